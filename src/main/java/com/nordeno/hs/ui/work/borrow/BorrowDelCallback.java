/*
 * Handles the server reply to a borrow deletion made from BorrowDelActivity. Code 0 shows a
 * success toast, posts a CloseEvent on the default EventBus so subscribers can close, then opens
 * BorrowActivity; failure replies pick between two toasts.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BorrowDelCallback extends ResultCallback<BaseResult> {

    final BorrowDelActivity activity;

    BorrowDelCallback(BorrowDelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Clears the activity's loading indicator; no other handler here hides it.
        activity. dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, 2131689661);

            EventBus.getDefault()
                    .post(new CloseEvent());

            // 回到借物列表页面
            activity.goActivity(BorrowActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Code 10 gets its own message; every other failure code shares the generic one.
        if (body.getCode() == 10){
            ToastUtil.showToast(activity.mContext, 2131689660);
        } else {
            ToastUtil.showToast(activity.mContext, 2131689659);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
