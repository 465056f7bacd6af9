/*
 * Applies the date from the server to DoBorrowActivity. A non-zero timestamp becomes both
 * selectedDate and startDate and is shown in tvDate as yyyy/MM/dd. A value of 0 leaves the date
 * unset.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class DateSelectListener implements ObjectListener {
    final DoBorrowActivity activity;

    DateSelectListener(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        long timestamp = (Long) obj;
        if (timestamp != 0) {
            activity.selectedDate = timestamp;
            activity.dateText = DateUtil.format(activity.selectedDate, "yyyy/MM/dd");
            // startDate is what doCommit adds the number of days to, and what
            // RoomChooseClickListener compares with the checkout date.
            activity.startDate = activity.selectedDate;
            activity.tvDate.setText(activity.dateText);
        }
    }
}
