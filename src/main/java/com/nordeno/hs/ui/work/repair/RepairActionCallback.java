/*
 * Handles the response of a request sent from RepairActivity. A zero code shows a success toast
 * and reloads through resetFilters, while failures and errors only show a toast.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.BaseResult;
import com.nordeno.hs.util.ToastUtil;

class RepairActionCallback extends ResultCallback<BaseResult> {
    final RepairActivity activity;

    RepairActionCallback(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(BaseResult body) {
        // A non-zero code that arrives through onSuccess shows nothing and leaves the list as it
        // is.
        if (body.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, R.string.cancelxuanzhi);
            activity.resetFilters();
        }
    }

    @Override
    public void onFailureData(BaseResult body) {
        ToastUtil.showToast(activity.mContext, R.string.xuanzhichexiaoshibai);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
