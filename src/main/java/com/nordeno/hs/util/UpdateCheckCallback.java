/*
 * Handles the version-check result for an UpdateHelper. Only code 0 is processed, by reading
 * upgradePolicy. "0" reports a null version to the listener and stops. "2" reports and stores the
 * version as an optional update. "1" does the same after setting forceUpdate. For "1" and "2" the
 * dialog opens only when the helper is silent and isServiceRunning is false. Other codes, failure
 * data and errors do nothing. Exceptions thrown while handling are printed and swallowed.
 */
package com.nordeno.hs.util;

import android.util.Log;

import com.nordeno.hs.model.result.UpdateResult;
import com.nordeno.hs.b.ResultCallback;

class UpdateCheckCallback extends ResultCallback<UpdateResult> {
    final UpdateHelper owner;

    UpdateCheckCallback(UpdateHelper helper) {
        this.owner = helper;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(UpdateResult updateResult) {
        if (updateResult.getCode() == 0) {
            try {
                UpdateResult.Version version = updateResult.getData();
                Log.e("TAG", "版本升级*************" + version.apiUrl);
                if ("0".equals(version.upgradePolicy)) {
                    if (owner.listener != null) {
                        owner.listener.onVersion(null);
                    }
                    return;
                }
                if ("2".equals(version.upgradePolicy)) {
                    if (owner.listener != null) {
                        owner.listener.onVersion(version);
                    }
                    owner.version = version;
                    if (owner.silent && !owner.isServiceRunning()) {
                        owner.showUpdateDialog();
                        return;
                    }
                } else if ("1".equals(version.upgradePolicy)) {
                    // forceUpdate must be set before the dialog appears, because its close and
                    // upgrade click listeners read it.
                    owner.forceUpdate = true;

                    if (owner.listener != null) {
                        owner.listener.onVersion(version);
                    }
                    owner.version = version;
                    if (owner.silent && !owner.isServiceRunning()) {
                        owner.showUpdateDialog();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onFailureData(UpdateResult updateResult) {
    }

    @Override
    public void onError(String message) {
    }
}
