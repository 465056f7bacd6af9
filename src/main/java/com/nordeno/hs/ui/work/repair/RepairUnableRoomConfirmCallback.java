/*
 * Answers the confirm dialog that lists unableRoom. On a positive answer it commits the repair
 * again with true and the usable rooms joined from the same result. A negative answer does
 * nothing.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.b.BoolResultListener;
import com.nordeno.hs.model.result.AddRepairResult;

class RepairUnableRoomConfirmCallback implements BoolResultListener {
    final RepairAddCallback parent;
    final AddRepairResult result;

    RepairUnableRoomConfirmCallback(RepairAddCallback parent, AddRepairResult result) {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void onResult(boolean ifSuccess) {
        if (ifSuccess) {
            parent.activity.commitRepair(true,
                    parent.activity.joinRooms(result.getData().useableRoom));
        }
    }
}
