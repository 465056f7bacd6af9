package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class StartDatePickListener implements ProgressListener {

    final TodoFilterActivity activity;

    StartDatePickListener(TodoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String result, long time1, long time2) {
        String begin = DateUtil.formatDate(time1, "yyyy/MM/dd");
        activity.beginDate = time1;
        activity.tvDateBegin.setText(begin);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.color_normal_orange));
        // Equal timestamps mean a single day was picked, which leaves the current end date
        // untouched.
        if (time1 != time2) {
            String end = DateUtil.formatDate(time2, "yyyy/MM/dd");
            // Pushes the end to 23:59:59 of its day so that day is included. For example, midnight
            // plus 86,400,000 minus 1,000 ms.
            activity.endDate = time2 + 24 * 60 * 60 * 1000L - 1000;
            activity.tvDateEnd.setText(end);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.color_normal_orange));
        }
    }
}
