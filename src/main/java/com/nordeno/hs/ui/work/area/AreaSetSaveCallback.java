/*
 * Handles the response to saving the area selection. On code 0 it shows a success toast, calls
 * saveSelectedIds, binds the device through LoginHelper and finishes the activity, in that order.
 * A failure response or error only shows the submit-error toast and leaves the screen open. The
 * loading dialog is dismissed when the request starts.
 */
package com.nordeno.hs.ui.work.area;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.LoginHelper;
import com.nordeno.hs.util.ToastUtil;

class AreaSetSaveCallback extends ResultCallback<BaseResult> {
    final AreaSetActivity outerActivity;

    AreaSetSaveCallback(AreaSetActivity outerActivity) {
        this.outerActivity = outerActivity;
    }

    @Override
    public void onPreRequest() {
        outerActivity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult model) {
        if (model.getCode() == 0) {
            ToastUtil.show(outerActivity.mContext, R.string.submit_success);
            outerActivity.saveSelectedIds();
            LoginHelper.bindDevice(outerActivity);
            outerActivity.finish();
        }
    }

    @Override
    public void onFailureData(BaseResult model) {
        ToastUtil.show(outerActivity.mContext, R.string.error_submit);
    }

    @Override
    public void onError(String str) {
        ToastUtil.show(outerActivity.mContext, R.string.error_submit);
    }
}
