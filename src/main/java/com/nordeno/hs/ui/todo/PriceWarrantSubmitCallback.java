/*
 * Handles the reply to a price warrant authorization submit. Code 0 closes the activity, and any
 * other success code shows the server message. Failure data with code 102 opens a confirm dialog
 * whose PriceWarrantConfirmListener submits again with the same flag; other failures and errors
 * are shown as toasts.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PriceWarrantResult;
import com.nordeno.hs.ui.view.PopupDialogs;
import com.nordeno.hs.util.ToastUtil;

class PriceWarrantSubmitCallback extends ResultCallback<PriceWarrantResult> {
    final PriceWarrantActivity activity;
    /**
     * Kept so that a resubmit after confirmation sends the same value as the first submit.
     */
    final boolean flag;

    PriceWarrantSubmitCallback(PriceWarrantActivity activity, boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PriceWarrantResult result) {
        if (result.getCode() == 0) {
            activity.finish();
        } else {
            ToastUtil.showText(activity.mContext, result.getMsg());
        }
    }

    @Override
    public void onFailureData(PriceWarrantResult result) {
        if (result.getCode() == 102) {
            // Passing this callback lets the dialog listener reach both the activity and the flag.
            PopupDialogs.showConfirm(activity.mContext, result.getMsg(), new PriceWarrantConfirmListener(this));
        } else {
            ToastUtil.showText(activity.mContext, result.getMsg());
        }
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
