/*
 * Builds activity.rooms from a maintenance-room response for RepairEditActivity and passes the
 * list to showMaintenanceRooms. Unlike the add-screen callback, the chosen room is the one whose
 * code equals activity.keyType, not the first entry. When no code matches, roomId keeps its
 * earlier value. Failure data and errors dismiss loading and show a toast.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.normal.KV;
import com.nordeno.hs.model.result.MaintenanceRoomResult;
import com.nordeno.hs.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

class RepairEditMaintenanceCallback extends ResultCallback<MaintenanceRoomResult> {

    final RepairEditActivity activity;

    RepairEditMaintenanceCallback(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
        activity.dismissLoading();
    }

    @Override
    public void onSuccess(MaintenanceRoomResult result) {
        if (result.getCode() == 0) {
            // An empty list keeps the previous rooms and only shows the room-empty toast.
            if (result.getData().size() > 0) {
                List<MaintenanceRoomResult.MaintenContentData> maintenContentNo = result.getData();
                activity.rooms = new ArrayList<>();
                for (MaintenanceRoomResult.MaintenContentData curr : maintenContentNo) {
                    KV kv = new KV();
                    kv.key = curr.getCode();
                    kv.value = curr.getLabel();
                    kv.choose = false;
                    // Each entry needs a non-null code here. If several codes equal keyType, all
                    // of them are marked chosen and roomId ends with the last match.
                    if (kv.key.equals(activity.keyType)) {
                        activity.roomId = kv.key;
                        kv.choose = true;
                    }
                    activity.rooms.add(kv);
                }

                activity.showMaintenanceRooms(activity.rooms);
            } else {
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
