/*
 * Handles a QR lookup result for ContainActivity, dismissing loading before anything else. On code
 * 0 it opens ContainDetailActivity for a result with retryScanRequest as the request code. Other
 * codes do nothing, while failure data and errors show their message in a confirm dialog without a
 * cancel button.
 */
package com.nordeno.hs.ui.work.contain;

import android.os.Bundle;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.ContainUseQRResult;
import com.nordeno.hs.ui.view.PopupDialogs;

class UseQrCallback extends ResultCallback<ContainUseQRResult> {
    final ContainActivity activity;

    UseQrCallback(ContainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(ContainUseQRResult body) {
        if (body.getCode() != 0) {
            return;
        }
        // The bundle carries the current origin and type names and keys, plus the room number,
        // account number and name from the response, and key_bool set to true.
        Bundle bd = new Bundle();
        bd.putString("name1", activity.originName);
        bd.putString("name2", activity.typeName);
        bd.putString("id1", activity.originKey);
        bd.putString("id2", activity.typeKey);
        bd.putString("roomNo", body.getData().roomNo);
        bd.putString("accNo", body.getData().accNo);
        bd.putString("name", body.getData().name);
        bd.putBoolean("key_bool", true);
        activity.goActivityForResult(ContainDetailActivity.class, bd, activity.retryScanRequest);
    }

    @Override
    public void onFailureData(ContainUseQRResult body) {
        PopupDialogs.showConfirmNoCancel(activity.mContext, body.getMsg(), null);
    }

    @Override
    public void onError(String error) {
        PopupDialogs.showConfirmNoCancel(activity.mContext, error, null);
    }
}
