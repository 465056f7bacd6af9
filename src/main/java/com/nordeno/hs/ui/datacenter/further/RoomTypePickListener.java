/*
 * Applies a picked room type index to FurtherActivity. Indexes 0, 1 and 2 set the tvRoomType label
 * and statusType to "01", "02" or "03". Any non-negative value then shows loading and calls
 * requestData.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.IntListener;

class RoomTypePickListener implements IntListener {
    final FurtherActivity activity;

    RoomTypePickListener(FurtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValue(int value) {
        // 更新图标
        activity.ivArrow.setImageResource(R.drawable.b_line_pick_down);
        // A negative value only resets the arrow icon. A value above 2 keeps the previous label
        // and statusType but still reloads.
        if (value >= 0) {
            switch (value) {
                case 0:
                    activity.tvRoomType.setText(R.string.furtherlongstay);
                    activity.statusType = "01";
                    break;
                case 1:
                    activity.tvRoomType.setText(R.string.furtherfinance);
                    activity.statusType = "02";
                    break;
                case 2:
                    activity.tvRoomType.setText(R.string.furtherrunning);
                    activity.statusType = "03";
                    break;
            }
            activity.showLoading();
            activity.requestData();
        }
    }
}
