/*
 * Handles the transfer-history response for MaintenMsgActivity. It dismisses the loading
 * indicator, passes the list to showMessages only when the code is 0, and toasts otherwise.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MaintenMsgResult;
import com.nordeno.hs.util.ToastUtil;

class MaintenMsgResultCallback extends ResultCallback<MaintenMsgResult> {

    final MaintenMsgActivity activity;

    MaintenMsgResultCallback(MaintenMsgActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenMsgResult body) {
        // With a non-zero code nothing is shown and there is no toast, so the rows from the last
        // successful load stay.
        if (body.getCode() == 0) {
            activity.showMessages(body.getData());
        }
    }

    @Override
    public void onFailureData(MaintenMsgResult body) {
        ToastUtil.showToast(activity.mContext, R.string.req_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
    }
}
