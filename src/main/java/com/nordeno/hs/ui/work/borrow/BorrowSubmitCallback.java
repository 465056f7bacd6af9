/*
 * Reports the result of submitting a borrow from BorrowMuiltiActivity. A body with code 0 shows a
 * toast, posts a CloseEvent and opens BorrowActivity. Failure code 10 shows the same string
 * resource that BorrowCancelFailCallback appends to its dialog, and any other failure code shows a
 * general one.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.c.CloseEvent;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

class BorrowSubmitCallback extends ResultCallback<BaseResult> {
    final BorrowMuiltiActivity activity;

    BorrowSubmitCallback(BorrowMuiltiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        // Loading is cleared here in the pre-request hook; the result handlers leave it alone.
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, 2131689661);
            EventBus.getDefault().post(new CloseEvent());

            activity.goActivity(BorrowActivity.class);
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        if (body.getCode() == 10) {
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
