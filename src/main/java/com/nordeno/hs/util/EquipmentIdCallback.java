/*
 * Checks the server's answer about which device last signed in to this account. If the user is
 * still logged in and the returned id differs from this device's UUID, it shows the kicked message
 * and calls ToastUtil.logout. Only onSuccess acts; the pre-request, failure-data and error hooks
 * are empty.
 */
package com.nordeno.hs.util;

import android.content.Context;

import lib.log.core.Logger;

import com.nordeno.hs.R;
import com.nordeno.hs.db.PrefStore;
import com.nordeno.hs.model.result.StringResult;
import com.nordeno.hs.b.ResultCallback;

final class EquipmentIdCallback extends ResultCallback<StringResult> {
    final Context context;

    EquipmentIdCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(StringResult result) {
        if (!PrefStore.isLoggedIn(context)) {
            return;
        }
        String equipmentId = result.getData();
        Logger.log("equipment id last: " + equipmentId);
        Logger.log("equipment id curr: " + new DeviceId(context).getDeviceUuid().toString());
        // A null id skips the comparison, so an empty answer never logs the user out; both sides
        // compare as strings.
        if (equipmentId != null && !equipmentId.equals(new DeviceId(context).getDeviceUuid().toString())) {
            ToastUtil.showToast(context, R.string.kicked);
            ToastUtil.logout(context);
        }
    }

    @Override
    public void onFailureData(StringResult result) {

    }

    @Override
    public void onError(String message) {

    }


}
