/*
 * Handles the submit reply for CleanDetailActivity, dismissing the loading indicator first. On a
 * zero code it shows a success toast, posts LoadingEvent(false) on the default EventBus and
 * returns to MainActivity. Failure data shows a different toast, and errors show the server
 * message.
 */
package com.nordeno.hs.ui.work.check;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.LoadingEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.ui.MainActivity;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class CleanDetailSubmitCallback extends ResultCallback<BaseResult> {
    final CleanDetailActivity activity;

    CleanDetailSubmitCallback(CleanDetailActivity cleanDetailActivity) {
        this.activity = cleanDetailActivity;
    }

    @Override
    public void onPreRequest() {
        this.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult baseResult) {
        if (baseResult.getCode() == 0) {
            ToastUtil.show(this.activity.mContext, 2131689818);
            EventBus.getDefault().post(new LoadingEvent(false));
            this.activity.goActivity(MainActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult baseResult) {
        ToastUtil.show(this.activity.mContext, 2131689817);
    }

    @Override
    public void onError(String str) {
        ToastUtil.showMessage(this.activity.mContext, str);
    }
}
