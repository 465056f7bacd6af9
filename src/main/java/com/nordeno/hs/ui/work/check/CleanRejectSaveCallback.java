/*
 * Handles the reply to saving a cleaning rejection from CleanRejectActivity. Code 0 shows a
 * success toast, tells the app to hide loading and refresh its lists, and goes to MainActivity.
 * Failure data and errors dismiss loading and show a toast.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.c.RefreshListEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CleanRejectSaveCallback extends ResultCallback<BaseResult> {
    final CleanRejectActivity activity;

    CleanRejectSaveCallback(CleanRejectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.show(activity.mContext, R.string.save_success);
            // Both events are posted before goActivity, so subscribers hear of the change before
            // navigation.
            EventBus.getDefault().post(new LoadingEvent(false));
            EventBus.getDefault().post(new RefreshListEvent());
            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Loading is dismissed again here, as in onError, on top of the dismiss in onPreRequest.
        activity.dismissLoading();
        ToastUtil.show(activity.mContext, R.string.save_failed);
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showText(activity.mContext, msg);
    }

}
