/*
 * Routes the maintenance detail response to MaintenDetailActivity. A result with code 0 goes to
 * showDetail, a failure result shows the generic data-error toast, and an error string is shown as
 * a toast unchanged. onPreRequest dismisses the activity's loading indicator.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.MaintenDetailResult;
import com.nordeno.hs.util.ToastUtil;

// 维修详情
class MaintenDetailCallback extends ResultCallback<MaintenDetailResult> {
    final MaintenDetailActivity activity;

    MaintenDetailCallback(MaintenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenDetailResult result) {
        // A non-zero code reaching onSuccess leaves the screen unchanged, with no toast.
        if(result.getCode() == 0) {
            activity.showDetail(result.getData());
        }
    }

    @Override
    public void onFailureData(MaintenDetailResult result) {
        ToastUtil.showToast(activity.mContext, R.string.hint_data_exception);
    }

    @Override
    public void onError(String error) {
        ToastUtil.showToast(activity.mContext, error);
    }
}
