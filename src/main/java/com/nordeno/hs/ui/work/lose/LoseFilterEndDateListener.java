/*
 * Handles the date picker's result for the end date of LoseFilterActivity. It stores the picked
 * day in milliseconds and shows it as yyyy/MM/dd in black.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class LoseFilterEndDateListener implements ProgressListener {
    final LoseFilterActivity activity;

    LoseFilterEndDateListener(LoseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int type, String typeDesc, long begin, long end) {
        // A range result, where begin differs from end, also sets the begin date. A single-day
        // pick leaves the begin date unchanged.
        if (begin != end) {
            String bdate = DateUtil.format(begin, "yyyy/MM/dd");
            activity.beginDate = begin;
            activity.tvDateBegin.setText(bdate);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.Black));
        }
        String edate = DateUtil.format(end, "yyyy/MM/dd");
        // Moves the end to the last second of that day. A midnight end plus 86,400,000 minus 1,000
        // ms gives 23:59:59 of the same date.
        activity.endDate = end + 24*60*60*1000 - 1000;
        activity.tvDateEnd.setText(edate);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.Black));
    }
}
