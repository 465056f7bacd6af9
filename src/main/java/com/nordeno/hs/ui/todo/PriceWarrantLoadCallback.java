/*
 * Loads price warrant data into PriceWarrantActivity: code 0 binds the returned data and keeps its
 * rsvInfo on the activity, while failure data and transport errors are ignored.
 */
package com.nordeno.hs.ui.todo;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.PriceWarrantResult;

class PriceWarrantLoadCallback extends ResultCallback<PriceWarrantResult> {
    final PriceWarrantActivity activity;

    PriceWarrantLoadCallback(PriceWarrantActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(PriceWarrantResult result) {
        if (result.getCode() == 0) {
            activity.bindData(result.getData());
            // rsvInfo is taken from the same data object just passed to bindData.
            activity.rsvInfo = result.getData().getRsvInfo();
        }
    }

    @Override
    public void onFailureData(PriceWarrantResult result) {

    }

    @Override
    public void onError(String errorMsg) {

    }
}
