/*
 * Handles the response to submitting a new trace. Only code 0 shows the confirmation toast and
 * finishes the activity. Any other code on the success path just dismisses loading and leaves the
 * form open. Failure data shows the server's message, and errors show the error text.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.util.ToastUtil;

class AddTraceSubmitCallback extends ResultCallback<StringResult> {
    final AddTraceActivity activity;

    AddTraceSubmitCallback(AddTraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(StringResult result) {
        if (result.getCode() == 0) {
            ToastUtil.showToast(activity.mContext, "添加成功");
            activity.finish();
        }
        activity.dismissLoading();
    }

    @Override
    public void onFailureData(StringResult result) {
        ToastUtil.showToast(activity.mContext, result.getMsg());
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
        activity.dismissLoading();
    }
}
