/*
 * Handles a tap on one account row in the room search results. It marks the row chosen and copies
 * the account and room number into DoBorrowActivity. It pre-fills the day count up to the guest's
 * checkout if that is after the start date. It then removes every other account row and disables
 * the choice. After this, only a new doFindRoom resets the choice.
 */
package com.nordeno.hs.ui.work.borrow;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;
import com.nordeno.hs.util.DateUtil;

class RoomChooseClickListener implements View.OnClickListener {
    final RoomQueryCallback parent;
    final ImageView chooseView;
    final RoomManResult.RoomMan roomMan;
    final int listSize;
    final int index;

    RoomChooseClickListener(RoomQueryCallback parent, ImageView chooseView, RoomManResult.RoomMan roomMan, int listSize, int index) {
        this.parent = parent;
        this.chooseView = chooseView;
        this.roomMan = roomMan;
        this.listSize = listSize;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        chooseView.setImageResource(R.drawable.radio_button_pressed);
        parent.activity.accountNo = roomMan.accountNo;
        // roomId receives the searched room number, not an id from the reply.
        parent.activity.roomId = parent.roomNumber;

        if (roomMan.checkoutDate > parent.activity.startDate) {
            parent.activity.etDays.setText(String.valueOf(DateUtil.daysBetween(parent.activity.startDate, roomMan.checkoutDate)));
        }

        // 去除其他项
        for (int k = listSize; k > 0; --k) {
            if (index != k - 1) {
                parent.activity.llRoom.removeViewAt(k);
            }
        }
        // 点击后不能再次点击
        chooseView.setEnabled(false);
    }
}
