/*
 * Receives the content list for the add-trace screen. A response with code 0 replaces
 * activity.contentList with its data, and any other code keeps the previous list. Either way the
 * content picker then opens with whatever list the activity holds. Failures and errors only show a
 * toast and dismiss loading.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.VipTraceDepeartList;
import com.nordeno.hs.util.ToastUtil;

class AddTraceFloorCallback extends ResultCallback<VipTraceDepeartList> {
    final AddTraceActivity activity;

    AddTraceFloorCallback(AddTraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(VipTraceDepeartList result) {
        if (result.getCode() == 0) {
            activity.contentList = result.getData();
        }
        activity.dismissLoading();
        activity.showContentPicker(activity.contentList);
    }

    @Override
    public void onFailureData(VipTraceDepeartList result) {
        ToastUtil.showToast(activity.mContext, R.string.service_data_error);
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showToast(activity.mContext, msg);
        activity.dismissLoading();
    }
}
