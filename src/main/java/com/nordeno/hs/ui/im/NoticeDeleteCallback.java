/*
 * Handles the reply to deleting a group notice and reaches GroupNoticeDetailActivity through the
 * listener that sent the request. A zero code shows a success toast and closes the screen; a
 * failure or an error only shows a toast.
 */
package com.nordeno.hs.ui.im;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class NoticeDeleteCallback extends ResultCallback<BaseResult> {
    final NoticeDeleteConfirmListener owner;

    NoticeDeleteCallback(NoticeDeleteConfirmListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPreRequest() {
        // Closes the loading that NoticeDeleteConfirmListener showed before sending.
        owner.activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(owner.activity.mContext, R.string.delete_success);
            // The detail screen closes only on code 0. A nonzero code reaching onSuccess keeps it
            // open with no toast.
            owner.activity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult result) {
        ToastUtil.showToast(owner.activity.mContext, R.string.delete_fail);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showMessage(owner.activity.mContext, errorMsg);
    }
}
