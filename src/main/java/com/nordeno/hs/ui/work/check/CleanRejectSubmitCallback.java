/*
 * Handles the reply to submitting a cleaning rejection from CleanRejectActivity. Code 0 toasts
 * success, posts LoadingEvent(false) and goes to MainActivity. Failures only show a toast.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CleanRejectSubmitCallback extends ResultCallback<BaseResult> {
    final CleanRejectActivity activity;

    CleanRejectSubmitCallback(CleanRejectActivity activity) {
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
            // Unlike CleanRejectSaveCallback, no RefreshListEvent is posted on success.
            EventBus.getDefault().post(new LoadingEvent(false));
            activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // The loading dismiss on the failure path comes only from onPreRequest; this method just
        // shows the toast.
        ToastUtil.show(activity.mContext, R.string.save_failed);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }

}
