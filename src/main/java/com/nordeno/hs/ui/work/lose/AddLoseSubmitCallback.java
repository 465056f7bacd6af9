/*
 * Handles the server reply to the add-lose submit request for AddLoseActivity. Every path
 * re-enables the OK button so the form can be sent again, and the screen closes only when the
 * reply code is 0.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.SearchEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class AddLoseSubmitCallback extends ResultCallback<BaseResult> {
    final AddLoseActivity activity;

    AddLoseSubmitCallback(AddLoseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
        activity.btnOk.setClickable(true);
        EventBus.getDefault().post(new SearchEvent());
    }

    @Override
    public void onSuccess(BaseResult brst) {
        // A reply with a nonzero code leaves the screen open, and this method shows no toast for
        // it.
        if (brst.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.submit_success);
            activity.btnOk.setClickable(true);
            activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult brst) {
        activity.btnOk.setClickable(true);
        ToastUtil.showToast(activity.mContext, R.string.submit_fail);
    }

    @Override
    public void onError(String msg) {
        activity.btnOk.setClickable(true);
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
