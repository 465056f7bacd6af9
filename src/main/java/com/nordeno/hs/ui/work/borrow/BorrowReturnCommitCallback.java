/*
 * Reports the result of committing returns from BorrowReturnMuiltiActivity. A body with code 0
 * shows a toast, posts a CloseEvent on the default EventBus and opens BorrowActivity. Failure
 * codes 11 and 12 each map to their own toast, and any other failure code maps to a shared one. An
 * error shows its message text.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BorrowReturnCommitCallback extends ResultCallback<BaseResult> {
    final BorrowReturnMuiltiActivity activity;

    BorrowReturnCommitCallback(BorrowReturnMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Loading is dismissed here in the pre-request hook; none of the result handlers touch it.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, 2131689681);
            EventBus.getDefault().post(new CloseEvent());

            activity.goActivity(BorrowActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        // Code 11 and code 12 are checked before the fallback, so only codes other than these two
        // reach the shared failure toast.
        if (body.getCode() == 11) {
            ToastUtil.showToast(activity.mContext, 2131689682);
        } else if (body.getCode() == 12) {
            ToastUtil.showToast(activity.mContext, 2131689671);
        } else {
            ToastUtil.showToast(activity.mContext, 2131689680);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
