/*
 * Turns a maintenance-room response into the KV list extraKvs on RepairAddActivity and passes it
 * to setupMaintenanceRooms. A non-zero code in onSuccess does nothing. Failure data dismisses
 * loading and shows the edit-failed toast. Errors dismiss loading and show the raw error text.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class RepairAddMaintenanceCallback extends ResultCallback<MaintenanceRoomResult> {

    final RepairAddActivity activity;

    RepairAddMaintenanceCallback(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenanceRoomResult result) {
        if (result.getCode() == 0) {
            // An empty list keeps the previous extraKvs and areaId and only shows a toast.
            if (result.getData().size() > 0) {
                List<MaintenanceRoomResult.MaintenContentData> maintenContentNo = result.getData();
                activity.extraKvs = new ArrayList<>();
                // The first entry becomes areaId and is the only one marked chosen.
                boolean isFirst = true;
                for (MaintenanceRoomResult.MaintenContentData curr : maintenContentNo) {
                    KV kv = new KV();
                    // The key comes from getCode and the value from getLabel, so areaId holds a
                    // room code rather than its label.
                    kv.key = curr.getCode();
                    kv.value = curr.getLabel();
                    kv.choose = false;
                    if (isFirst) {
                        isFirst = false;
                        activity.areaId = kv.key;
                        kv.choose = true;
                    }
                    activity.extraKvs.add(kv);
                }
                // setupMaintenanceRooms receives the same list object that is stored in extraKvs.
                activity.setupMaintenanceRooms(activity.extraKvs);
            } else {
                // Shown only when the code is 0 and the list is empty.
                ToastUtil.showToast(activity.mContext, R.string.tip_room_empty);
            }

        }
    }

    @Override
    public void onFailureData(MaintenanceRoomResult result) {
        activity.dismissLoading();
        ToastUtil.showToast(activity.mContext, R.string.tip_edit_failed);
    }

    @Override
    public void onError(String error) {
        activity.dismissLoading();
        ToastUtil.showText(activity.mContext, error);
    }
}
