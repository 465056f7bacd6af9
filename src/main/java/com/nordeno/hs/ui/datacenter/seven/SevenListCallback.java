/*
 * Handles the reply to a seven-list request made for SevenActivity. A zero result code passes the
 * data to showData, a failure result shows a fixed toast, and an error shows the received message
 * as a toast.
 */
package com.nordeno.hs.ui.datacenter.seven;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.SevenListResult;
import com.nordeno.hs.util.ToastUtil;

class SevenListCallback extends ResultCallback<SevenListResult> {
    final SevenActivity activity;

    SevenListCallback(SevenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(SevenListResult result) {
        if (result.getCode() == 0) {
            // A non-zero code in a successful reply leaves the screen unchanged.
            activity.showData(result.getData());
        }
    }

    @Override
    public void onFailureData(SevenListResult result) {
        ToastUtil.show(activity.mContext, 2131689870);
    }

    @Override
    public void onError(String errorMsg) {
        ToastUtil.showMessage(activity.mContext, errorMsg);
    }
}
