/*
 * Handles the response to a sheet item request for SheetItemActivity. Code 0 stores the data in
 * activity.item and shows it with showSummary; data failures show a fixed toast and errors show
 * the returned message.
 */
package com.nordeno.hs.ui.datacenter.income;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SheetItemResult;
import com.nordeno.hs.util.ToastUtil;

class SheetItemCallback extends ResultCallback<SheetItemResult> {
    final SheetItemActivity activity;

    SheetItemCallback(SheetItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(SheetItemResult body) {
        // Nonzero codes change nothing on screen.
        if (body.getCode() == 0) {
            activity.item = body.getData();
            activity.showSummary();
        }
    }

    @Override
    public void onFailureData(SheetItemResult body) {
        ToastUtil.showToast(activity.mContext, 2131689870);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
