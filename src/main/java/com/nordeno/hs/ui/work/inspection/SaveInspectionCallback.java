/*
 * Handles the save-inspection response for InspectionAddActivity. onPreRequest hides the loading
 * indicator. A success with code 0 shows a toast, posts HomeEvent and LoadingToggle(false), then
 * closes the screen. InspectionListFragment answers that toggle by reloading from page 1. Failure
 * code 25 shows the task-done message, other failures show a generic one, and errors show their
 * message text.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.HomeEvent;
import com.nordeno.hs.c.LoadingToggle;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class SaveInspectionCallback extends ResultCallback<BaseResult> {
  final InspectionAddActivity activity;

  SaveInspectionCallback(InspectionAddActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPreRequest() {
    this.activity.dismissLoading();
  }

  @Override
  public void onSuccess(BaseResult baseResult) {
      if (baseResult.getCode() == 0) {
          ToastUtil.showToast(this.activity.mContext, R.string.message_9819);
          EventBus.getDefault().post(new HomeEvent());
          // false keeps the list fragment from showing its loading overlay while it reloads.
          EventBus.getDefault().post(new LoadingToggle(false));
          this.activity.finish();
      }

  }

  @Override
  public void onFailureData(BaseResult baseResult) {
      if (baseResult.getCode() == 25) {
          ToastUtil.showToast(activity.mContext, R.string.error_task_done);
      } else {
          ToastUtil.showToast(activity.mContext, R.string.message_9817);
      }
  }

  @Override
  public void onError(String msg) {
    ToastUtil.showText(this.activity.mContext, msg);
  }
}
