/*
 * Handles the device-list response for DevicesListActivity. When the result code is zero, it
 * stores the returned groups and rebuilds the counts and tabs. On a failed body or a request
 * error, it shows a network error dialog that has no cancel button.
 */
package com.nordeno.hs.ui.work.mainten;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.DeviceResult;
import com.nordeno.hs.ui.view.PopupDialogs;

class DeviceListCallback extends ResultCallback<DeviceResult> {
    final DevicesListActivity activity;

    DeviceListCallback(DevicesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(DeviceResult body) {
        // Only code 0 changes state. groups is assigned first so that restoreCounts and setupTabs
        // both work from the new list.
        if (body.getCode() == 0) {
            activity.groups = body.getData();
            activity.restoreCounts();
            activity.setupTabs();
        }
    }

    @Override
    public void onFailureData(DeviceResult body) {
        PopupDialogs.showConfirmNoCancel(activity.mContext, activity.getString(R.string.network_intent_error), new FinishOnResultCallback(this));
    }

    @Override
    public void onError(String msg) {
        // A failed body and an error show the same message but pass different dialog callbacks,
        // FinishOnResultCallback above and FinishOnSuccessCallback here.
        PopupDialogs.showConfirmNoCancel(activity.mContext, activity.getString(R.string.network_intent_error), new FinishOnSuccessCallback(this));
    }
}
