/*
 * Handles the reply to a PriceWarrantActivity request that should close the screen when it
 * succeeds. The loading indicator is hidden from onPreRequest, and transport errors are shown as a
 * toast with the text as received.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PriceWarrantResult;
import com.nordeno.hs.util.ToastUtil;

class PriceWarrantFinishCallback extends ResultCallback<PriceWarrantResult> {
    final PriceWarrantActivity activity;

    PriceWarrantFinishCallback(PriceWarrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PriceWarrantResult result) {
        // Closes only on code 0; other codes and failure data leave the screen open without a
        // message.
        if (result.getCode() == 0) {
            activity.finish();
        }
    }

    @Override
    public void onFailureData(PriceWarrantResult result) {

    }

    @Override
    public void onError(String errorMsg) {
        // errorMsg is shown as given, because no result object exists on this path.
        ToastUtil.showText(activity.mContext, errorMsg);
    }
}
