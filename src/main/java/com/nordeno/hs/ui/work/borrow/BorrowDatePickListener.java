/*
 * Accepts a start date picked in DoBorrowActivity only if it is not before the activity's
 * selectedDate. For example, with a selectedDate of 1000, a begin of 900 only shows a toast, while
 * 1000 or more is stored and shown as yyyy/MM/dd.
 */
package com.nordeno.hs.ui.work.borrow;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class BorrowDatePickListener implements ProgressListener {
    DoBorrowActivity activity;

    BorrowDatePickListener(DoBorrowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int i, String title, long begin, long end) {
        String date = DateUtil.format(begin, "yyyy/MM/dd");

        if (begin < activity.selectedDate) {
            ToastUtil.show(activity.mContext, R.string.no_later_start_date);
        } else {
            activity.startDate = begin;
            activity.tvDate.setText(date);
        }
    }
}
