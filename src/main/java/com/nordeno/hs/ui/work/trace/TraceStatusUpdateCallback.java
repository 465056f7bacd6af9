/*
 * Applies a status change to a trace row after the request returns. position and status are
 * captured when the request is made. On success the bean at that adapter index takes the new
 * status and the whole list is redrawn. Failure data and errors only show a toast and dismiss
 * loading.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.model.result.TraceListResult;
import com.nordeno.hs.util.ToastUtil;

class TraceStatusUpdateCallback extends ResultCallback<StringResult> {
    final TraceActivity activity;
    final int position;
    final int status;

    TraceStatusUpdateCallback(TraceActivity activity, int position, int status) {
        this.activity = activity;
        this.position = position;
        this.status = status;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(StringResult result) {
        TraceListResult.DataBean traceBean = (TraceListResult.DataBean)
                activity.adapter.getData().get(position);
        traceBean.setStatus(status);
        // Status 1 records the current user as operator, built from familyName followed by name in
        // the stored user info. Any other status sets the operator to an empty string.
        if (status == 1) {
            traceBean.setOperator(PrefStore.getUserInfo(activity.mContext).familyName + PrefStore.getUserInfo(activity.mContext).name);
        } else {
            traceBean.setOperator("");
        }
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailureData(StringResult result) {
        ToastUtil.showToast(activity.mContext, R.string.writ_error);
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
        activity.dismissLoading();
    }
}
