/*
 * Toggles the selection of one guest row in AddMealActivity's room search results, using the
 * activity's roomChosen flag as shared state. Selecting copies the guest's client id, room number,
 * member number, name and phone into the activity, hides every other row in llRoom and scrolls to
 * the top. Deselecting clears roomId and shows the other rows again. The flag is flipped at the
 * end in both cases.
 */
package com.nordeno.hs.ui.work.meal;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;

import lib.log.core.Logger;

class RoomChooseClickListener implements View.OnClickListener {

    final RoomListCallback outer;
    final ImageView chooseView;
    final RoomManResult.RoomMan roomMan;
    final int roomCount;
    final int position;

    /**
     * roomCount must not exceed the number of children in llRoom, since each index below it is
     * fetched with getChildAt.
     */
    RoomChooseClickListener(RoomListCallback imgOuter, ImageView imgChoose, RoomManResult.RoomMan roomMan, int count, int position) {
        this.outer = imgOuter;

        this.chooseView = imgChoose;
        this.roomMan = roomMan;
        this.roomCount = count;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (!outer.activity.roomChosen) {
            chooseView.setImageResource(R.drawable.btn_checked);
            outer.activity.roomId = roomMan.clientId;
            outer.activity.roomNo = roomMan.roomNo;
            outer.activity.borrowAccount = roomMan.memberNo;
            outer.activity.clientName = roomMan.name;
            outer.activity.clientPhoneNumber = roomMan.phone;
            // Walks children from roomCount-1 down to 0, skipping the tapped row; for example,
            // with 3 rows and position 1 it touches children 2 and 0.
            for (int j = roomCount; j > 0; j--) {
                Logger.log("index: " + position);
                Logger.log("j-1: " + (j - 1));
                if (position != j - 1) {
                    View viewCurr = outer.activity.llRoom.getChildAt(j - 1);
                    viewCurr.setVisibility(View.GONE);
                }
            }
            outer.activity.svHolder.scrollTo(0, 0);
        } else {
            chooseView.setImageResource(R.drawable.btn_check_off);
            outer.activity.roomId = null;
            for (int j = roomCount; j > 0; j--) {
                if (position != j - 1) {
                    View viewCurr = outer.activity.llRoom.getChildAt(j - 1);
                    viewCurr.setVisibility(View.VISIBLE);
                    ((ImageView) v.findViewById(R.id.img_choose)).setImageResource(R.drawable.btn_check_off);
                }
            }
        }
        outer.activity.roomChosen = !outer.activity.roomChosen;
    }
}
