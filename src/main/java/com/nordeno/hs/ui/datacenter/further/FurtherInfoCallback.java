/*
 * Network callback for FurtherActivity's info request. It dismisses the loading indicator in
 * onPreRequest, and on success passes the data to showFurtherInfo only when the code is 0. A
 * failure body shows a fixed toast, and an error shows the message text it receives.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.FurtherInfoResult;
import com.nordeno.hs.util.ToastUtil;

class FurtherInfoCallback extends ResultCallback<FurtherInfoResult> {
    final FurtherActivity activity;

    FurtherInfoCallback(FurtherActivity activity) {
        this.activity = activity;
    }

    @Override public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override public void onSuccess(FurtherInfoResult body) {
        // A success body with any other code is ignored here, with no toast.
        if (body.getCode() == 0) {// 抽取数据
            activity.showFurtherInfo(body.getData());
        }
    }

    @Override public void onFailureData(FurtherInfoResult body) {
        // 错误描述
        ToastUtil.showToast(activity.mContext, 2131689870);
    }

    @Override public void onError(String msg) {
        // 错误描述
        ToastUtil.showText(activity.mContext, msg);
    }

}
