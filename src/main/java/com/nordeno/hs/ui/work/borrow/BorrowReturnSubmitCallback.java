/*
 * Reports the result of submitting a return from BorrowReturnActivity. A body with code 0 shows a
 * toast, posts a CloseEvent on the default EventBus and opens BorrowActivity. Failure code 11 has
 * its own toast, and every other failure code shares one. An error shows its message text.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BorrowReturnSubmitCallback extends ResultCallback<BaseResult> {
    final BorrowReturnActivity activity;

    BorrowReturnSubmitCallback(BorrowReturnActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Loading is dismissed in the pre-request hook rather than in the result handlers.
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
        if (body.getCode() == 11) {
            ToastUtil.showToast(activity.mContext, 2131689682);
        } else {
            ToastUtil.showToast(activity.mContext, 2131689680);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
