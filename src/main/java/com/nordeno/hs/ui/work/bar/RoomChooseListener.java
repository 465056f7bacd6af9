/*
 * Toggles the choice of one guest row in BarActivity's room list. Choosing copies that row's
 * account, room and reservation into the activity and hides every other row. Choosing again clears
 * the guest and shows all the rows. The activity's hasRoomLock records which state is current and
 * is flipped at the end of every click.
 */
package com.nordeno.hs.ui.work.bar;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;

class RoomChooseListener implements View.OnClickListener {
    final RoomListCallback fragment;
    final ImageView chooseIcon;
    /**
     * count is the number of rows when the list was built, and index is this row's position; both
     * assume llRoom still holds those rows.
     */
    final RoomManResult.RoomMan roomMan;
    final int count;
    final int index;

    RoomChooseListener(RoomListCallback fragment, ImageView chooseIcon, RoomManResult.RoomMan roomMan,
                       int count, int index) {
        this.fragment = fragment;
        this.chooseIcon = chooseIcon;
        this.roomMan = roomMan;
        this.count = count;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.activity.hasRoomLock) {
            chooseIcon.setImageResource(R.drawable.common_btn_select);
            fragment.activity.guestId = roomMan.accountNo;
            fragment.activity.roomNo = roomMan.roomNo;
            fragment.activity.roomId = roomMan.rsvId;
            // Walks the rows from last to first and hides all except this one. For example, with
            // count 3 and index 1, rows 2 and 0 are hidden.
            for (int i = count; i > 0; i--) {
                lib.log.core.Logger.log("index: " + index);
                lib.log.core.Logger.log("j-1: " + (i - 1));
                if (index != (i - 1)) {
                    fragment.activity.llRoom.getChildAt(i - 1).setVisibility(View.GONE);
                }
            }
            // Scrolls back to the top so the one remaining row is in view.
            fragment.activity.svHolder.scrollTo(0, 0);
        } else {
            chooseIcon.setImageResource(R.drawable.common_btn_unselect);
            // Only guestId is cleared; roomNo and roomId keep their last values.
            fragment.activity.guestId = null;
            // Shows every row except this one again; this one is already visible.
            for (int i = count; i > 0; i--) {
                if (index != (i - 1)) {
                    View viewCurr = fragment.activity.llRoom.getChildAt(i - 1);
                    viewCurr.setVisibility(View.VISIBLE);
                    ((ImageView) v.findViewById(R.id.chooseIcon)).setImageResource(R.drawable.common_btn_unselect);
                }
            }
        }
        // Because the flip comes last, the test above always sees the state from before this
        // click.
        fragment.activity.hasRoomLock = !fragment.activity.hasRoomLock;
    }
}
