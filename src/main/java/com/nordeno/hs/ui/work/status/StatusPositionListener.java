/*
 * Handles a building chosen by position. The arrow icon always goes back to the down arrow, and a
 * non-negative position also shows loading and selects that entry of buildingList.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;

class StatusPositionListener implements IntListener {

    final StatusActivity activity;

    StatusPositionListener(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        activity.ivArrow.setImageResource(R.drawable.arrow_down_white);
        if (value >= 0){
            activity.showLoading();
            activity.selectBuilding(activity.buildingList.get(value));
        }
    }
}
