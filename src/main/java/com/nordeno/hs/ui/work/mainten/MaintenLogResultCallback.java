/*
 * Handles the repair-detail response for MaintenLogActivity. It dismisses the loading indicator,
 * passes the data to showDetail only when the code is 0, and shows a toast on failure data or on
 * an error.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FixDetailResult;
import com.nordeno.hs.util.ToastUtil;

class MaintenLogResultCallback extends ResultCallback<FixDetailResult> {

    final MaintenLogActivity activity;

    MaintenLogResultCallback(MaintenLogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(FixDetailResult body) {
        // A non-zero code is dropped with no toast, so the screen keeps whatever it showed before.
        if (body.getCode() == 0) {
            activity.showDetail(body.getData());
        }
    }

    @Override
    public void onFailureData(FixDetailResult body) {
        ToastUtil.showToast(activity.mContext, R.string.req_fail);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
    }
}
