/*
 * This callback handles the tag-list response for the screen activity. The loading indicator is
 * dismissed in onPreRequest. On code 0, the returned data is stored as the activity's tags and
 * passed to setupTags. Failures and errors only show a toast.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ListDataResult;
import com.nordeno.hs.util.ToastUtil;

class StatusScreenDataCallback extends ResultCallback<ListDataResult> {
    final StatusScreenActivity activity;

    StatusScreenDataCallback(StatusScreenActivity a) {activity = a;}

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(ListDataResult result) {
        // With a nonzero code, the previous tags and their views are left unchanged.
        if (result.getCode() == 0) {
            activity.tags = result.getData();
            activity.setupTags(activity.tags);
        }
    }

    @Override
    public void onFailureData(ListDataResult result) {
        ToastUtil.show(activity.mContext, R.string.no_data);
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showMessage(activity.mContext, msg);
    }
}
