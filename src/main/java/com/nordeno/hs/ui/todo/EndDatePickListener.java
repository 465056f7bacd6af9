package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class EndDatePickListener implements ProgressListener {

    final TodoFilterActivity activity;

    EndDatePickListener(TodoFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String result, long time1, long time2) {
        // Differing timestamps mean a range was picked, so the begin date is updated too. Equal
        // values leave the begin date as it was.
        if (time1 != time2) {
            String begin = DateUtil.formatDate(time1, "yyyy/MM/dd");
            activity.beginDate = time1;
            activity.tvDateBegin.setText(begin);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.color_normal_orange));
        }
        String end = DateUtil.formatDate(time2, "yyyy/MM/dd");
        // Moves the end to one second before the next day, so the whole day is included. For
        // example, midnight plus 86,400,000 minus 1,000 ms gives 23:59:59 of that day.
        activity.endDate = time2 + 24 * 60 * 60 * 1000L - 1000;
        activity.tvDateEnd.setText(end);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.color_normal_orange));
    }
}
