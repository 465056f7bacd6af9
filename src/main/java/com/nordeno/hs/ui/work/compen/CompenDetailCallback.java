/*
 * Receives the remedy-detail response for CompenDetailActivity. The loading indicator is closed, a
 * zero code passes the data to bindDetail, and an error message is shown as a toast.
 */
package com.nordeno.hs.ui.work.compen;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CompenDetailResult;
import com.nordeno.hs.util.ToastUtil;

/**
 * 查询补救详情
 */
class CompenDetailCallback extends ResultCallback<CompenDetailResult> {
    final CompenDetailActivity activity;

    CompenDetailCallback(CompenDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(CompenDetailResult body) {
        if (body.getCode() == 0) {
            activity.bindDetail(body.getData());
        }
    }

    /**
     * A failure body is ignored: no message is shown and the detail view stays as it was.
     */
    @Override
    public void onFailureData(CompenDetailResult body) {
    }

    @Override
    public void onError(String errMsg) {
        ToastUtil.showText(activity.mContext, errMsg);
    }
}
