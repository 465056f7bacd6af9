/*
 * Click handler for one person's row in the compensation room list. The first click marks that
 * row, stores the person's account number as compenAccount and hides every other row. The next
 * click clears compenAccount, then shows and unmarks all the other rows. The activity's shared
 * hasChosen flag decides which branch runs and is flipped after each click.
 */
package com.nordeno.hs.ui.work.check;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;

class CheckRoomManClickListener implements View.OnClickListener {
    final CheckCompenRoomCallback adapter;
    final ImageView imageView;
    final RoomManResult.RoomMan roomMan;
    final int childCount;
    final int position;

    CheckRoomManClickListener(CheckCompenRoomCallback checkCompenRoomCallback, ImageView imageView, RoomManResult.RoomMan roomMan, int childCount, int position) {
        this.adapter = checkCompenRoomCallback;
        this.imageView = imageView;
        this.roomMan = roomMan;
        this.childCount = childCount;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Selecting a man hides the other rows; clicking again shows them all
        if (!adapter.activity.hasChosen) {
            imageView.setImageResource(2131165392);
            adapter.activity.compenAccount = roomMan.accountNo;
            // Child index j corresponds to item position j - 1, so child 0 is never touched. For
            // example, with childCount 3 and position 1, children 3 and 1 are hidden and child 2
            // stays visible.
            for (int j = childCount; j > 0; j--) {
                if (position != j - 1) {
                    adapter.activity.llRoom.getChildAt(j).setVisibility(View.GONE);
                }
            }
            adapter.activity.svHolder.scrollTo(0, 0);
        } else {
            imageView.setImageResource(2131165393);
            adapter.activity.compenAccount = null;
            for (int j = childCount; j > 0; j--) {
                if (position != j - 1) {
                    View viewCurr = adapter.activity.llRoom.getChildAt(j);
                    viewCurr.setVisibility(View.VISIBLE);
                    ((ImageView) viewCurr.findViewById(R.id.iv_sign)).setImageResource(2131165393);
                }
            }
        }
        adapter.activity.hasChosen = !adapter.activity.hasChosen;
    }
}
