/*
 * Network callback for a completion request from LoseMuiltiActivity. A success code of 0 shows a
 * toast, posts a SearchEvent on the default EventBus so subscribers can refresh, and closes the
 * activity; failure and error only show messages.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class FinishCallback extends com.nordeno.hs.b.ResultCallback<BaseResult> {

    final LoseMuiltiActivity activity;

    FinishCallback(LoseMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // The loading indicator is hidden here rather than in each result handler.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult response) {
        // Any nonzero code skips the toast, the event and finish, so the screen stays open.
        if (response.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.finish_success);
            EventBus.getDefault().post(new SearchEvent());
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult response) {
        ToastUtil.showToast(activity.mContext, R.string.operation_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
