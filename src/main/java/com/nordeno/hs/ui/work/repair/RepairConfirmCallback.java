/*
 * Holds the two id strings until the user answers the confirm dialog. It calls cancelRepairs only
 * on a positive answer, and a negative answer does nothing.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.BoolResultListener;

class RepairConfirmCallback implements BoolResultListener {
    final RepairActivity activity;
    final String unHandleIds;
    final String handleIds;

    RepairConfirmCallback(RepairActivity activity, String unHandleIds, String handleIds) {
        this.activity = activity;
        this.unHandleIds = unHandleIds;
        this.handleIds = handleIds;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            activity.cancelRepairs(unHandleIds, handleIds);
        }
    }
}
