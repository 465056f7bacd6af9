/*
 * Handles a click on one room-person row. It marks the row's image, records the person's accountNo
 * and the callback's prefix as the selected room, and removes the other rows from llRoom. Finally
 * it disables the image view.
 */
package com.nordeno.hs.ui.work.compen;

import android.view.View;
import android.widget.ImageView;

import com.nordeno.hs.R;
import com.nordeno.hs.model.result.RoomManResult;

class RoomSelectListener implements android.view.View.OnClickListener {
    final RoomManCallback outer;
    final ImageView imageView;
    final RoomManResult.RoomMan man;
    /**
     * Number of person rows below the header, which sit at child indexes 1 to count.
     */
    final int count;
    /**
     * Zero-based row index of the chosen person; its view is at child index selected + 1.
     */
    final int selected;

    RoomSelectListener(RoomManCallback roomMancallback, ImageView imageview, RoomManResult.RoomMan roomman, int i, int j) {
        outer = roomMancallback;
        imageView = imageview;
        man = roomman;
        count = i;
        selected = j;
    }

    @Override
    public void onClick(View view) {
        imageView.setImageResource(R.drawable.bg_blue);
        outer.activity.selectedRoomId = man.accountNo;
        outer.activity.selectedRoomKey = outer.prefix;
        // keep only the chosen row below the header
        for (int k = count; k > 0; k--) {
            // Going from the last child down means each removal leaves lower indexes unchanged.
            // With count 3 and selected 1, k=3 removes row 2, k=2 keeps row 1 and k=1 removes row
            // 0, which leaves the header and row 1.
            if (selected != k - 1) {
                outer.activity.llRoom.removeViewAt(k);
            }
        }

        imageView.setEnabled(false);
    }
}
