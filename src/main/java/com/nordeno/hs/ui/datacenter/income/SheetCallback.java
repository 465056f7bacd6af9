/*
 * Handles the response to a sheet request for SheetActivity. A success with code 0 stores the
 * returned data in activity.sheet and redraws through refreshContent; failures only show a toast.
 */
package com.nordeno.hs.ui.datacenter.income;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SheetResult;
import com.nordeno.hs.util.ToastUtil;

class SheetCallback extends ResultCallback<SheetResult> {
    final SheetActivity activity;

    SheetCallback(SheetActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(SheetResult body) {
        // Any nonzero code is ignored, so the previous sheet and screen stay as they were.
        if (body.getCode() == 0) {
            activity.sheet = body.getData();
            activity.refreshContent();
        }
    }

    @Override
    public void onFailureData(SheetResult body) {
        ToastUtil.showToast(activity.mContext, 2131689870);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
