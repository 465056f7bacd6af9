/*
 * Handles clicks on the repair list's swipe menu items. Only index 0 has an action, which passes
 * the repair's id to confirmCancel.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.ui.view.SwipeView.SwipeMenu;
import com.nordeno.hs.ui.view.SwipeView.SwipeMenuListView;
import lib.log.core.Logger;

class RepairSwipeMenuItemListener implements SwipeMenuListView.OnMenuItemClickListener {
    final RepairActivity activity;

    RepairSwipeMenuItemListener(RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMenuItemClick(int position, SwipeMenu menu, int index) {
        switch (index) {
            case 0:
                Logger.log("position: " + position);
                String unHandleIds = null, handleIds = null;
                // The id goes into handleIds when status is "01" and into unHandleIds otherwise,
                // so exactly one of the pair is non-null. position indexes repairs directly.
                if (activity.repairs.get(position).status.equals("01")) {
                    handleIds = activity.repairs.get(position).id;
                } else {
                    unHandleIds = activity.repairs.get(position).id;
                }
                activity.confirmCancel(unHandleIds, handleIds, false);
                break;
        }
    }
}
