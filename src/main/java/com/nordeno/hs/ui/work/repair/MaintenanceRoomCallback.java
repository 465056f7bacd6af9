/*
 * Builds the repair-type choices from the response. A zero code with entries turns each item into
 * a KV of its code and label, preselects the first, and shows them through showRepairTypes. A zero
 * code with no entries only shows a toast. An error or a failure body hides the loading indicator
 * and shows a message.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class MaintenanceRoomCallback extends ResultCallback<MaintenanceRoomResult> {
    final RepairFilterActivity activity;

    MaintenanceRoomCallback(RepairFilterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onError(String msg) {
        activity.dismissLoading();
        ToastUtil.showMessage(activity.mContext, msg);
    }

    @Override
    public void onSuccess(MaintenanceRoomResult body) {
        if (body.getCode() == 0) {
            // An empty list leaves repairTypes and the grid unchanged.
            if (body.getData().size() > 0) {
                List<MaintenanceRoomResult.MaintenContentData> data = body.getData();
                activity.repairTypes = new ArrayList<>();
                boolean first = true;
                for (MaintenanceRoomResult.MaintenContentData bean : data) {
                    KV kv = new KV();
                    kv.key = bean.getCode();
                    kv.value = bean.getLabel();
                    kv.choose = false;
                    // The first entry becomes chosen and its code is written to repairType,
                    // replacing any value restored from preferences; for codes A then B,
                    // repairType ends as A and only A is marked.
                    if (first) {
                        first = false;
                        activity.repairType = kv.key;
                        kv.choose = true;
                    }
                    activity.repairTypes.add(kv);
                }
                activity.showRepairTypes(activity.repairTypes);
            } else {
                ToastUtil.showToast(activity.mContext, R.string.maintenance_null);
            }
        }
    }

    @Override
    public void onFailureData(MaintenanceRoomResult body) {
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.data_failure);
    }
}
