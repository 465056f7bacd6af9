/*
 * Turns a tap on a room row's swipe menu into a request: the row position picks the RoomStatus and
 * the menu index picks the action, either submitting the row's first repair record or submitting a
 * clean status for the row's room number with null as the steward status.
 */
package com.nordeno.hs.ui.work.room;

import lib.log.core.Logger;
import com.nordeno.hs.model.normal.RoomStatus;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenu;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;

/**
 * 右侧菜单监听
 */
class SwipeMenuItemClickListener implements SwipeMenuListView.OnMenuItemClickListener {
    final RoomActivity activity;

    SwipeMenuItemClickListener(RoomActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        Logger.debug("position: " + position);
        Logger.debug("index: " + index);

        // Position indexes roomStatuses directly; the menu holds 维修, a line, the 标记 label, D, C,
        // then P and/or I, so indexes 1 and 2 and any index above 6 send nothing.
        RoomStatus status = activity.roomStatuses.get(position);
        switch (index) {
            case 0:
                // Repair sends only when the row has at least one repair record, and then only the
                // first one.
                if (status.repair != null && status.repair.size() > 0) {
                    activity.submitRepairs(status.repair.get(0));
                }
                break;
            case 3:
                activity.submitRoomStatus(null, "D", status.roomno);
                break;
            case 4:
                activity.submitRoomStatus(null, "C", status.roomno);
                break;
            case 5:
                // P I
                if (activity.bizType.contains("P")) {
                    activity.submitRoomStatus(null, "P", status.roomno);
                } else {    // I
                    activity.submitRoomStatus(null, "I", status.roomno);
                }

                break;

            case 6:
                activity.submitRoomStatus(null, "I", status.roomno);
                break;
        }
    }
}
