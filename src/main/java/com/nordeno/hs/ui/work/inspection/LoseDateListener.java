/*
 * Takes a date or range from a picker callback and stores it as dateBeginTime and dateEndTime on
 * InspectionScreeActivity, updating mTvDateBegin and mTvDateEnd to a dark text color. isEndDate
 * tells whether the end field opened the picker; a range (start different from end) fills both
 * ends.
 */
package com.nordeno.hs.ui.work.inspection;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class LoseDateListener implements ProgressListener {

    final InspectionScreeActivity activity;
    final boolean isEndDate;

    LoseDateListener(InspectionScreeActivity activity, boolean isEndDate) {
        this.activity = activity;
        this.isEndDate = isEndDate;
    }

    @Override
    public void onProgress(int type, String title, long start, long end) {
        // The begin time takes start unless the end field was chosen with a single day.
        if (!isEndDate || start != end) {
            activity.dateBeginTime = start;
        }
        if (start != end) {
            // Adding 86400000 ms and taking off 1000 ms gives the last second of end's day; e.g.
            // 00:00:00 becomes 23:59:59 of that day.
            activity.dateEndTime = end + 86400000 - 1000;
            String dateStr = DateUtil.format(end, "yyyy/MM/dd");
            activity.mTvDateEnd.setText(dateStr);
            activity.mTvDateEnd.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }
        // From the end field, a single day sets only the end time and label, keeping the earlier
        // begin time.
        if (isEndDate) {
            String dateStr = DateUtil.format(end, "yyyy/MM/dd");
            activity.dateEndTime = end + 86400000 - 1000;
            activity.mTvDateEnd.setText(dateStr);
            activity.mTvDateEnd.setTextColor(activity.getResources().getColor(R.color.color_333333));
        } else {
            String dateStr = DateUtil.format(start, "yyyy/MM/dd");
            activity.mTvDateBegin.setText(dateStr);
            activity.mTvDateBegin.setTextColor(activity.getResources().getColor(R.color.color_333333));
        }
    }
}
