package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

/**
 * Applies a picked begin/end range to CalendarAddActivity with the end time always checked: a time
 * is accepted only if it is at or after createdTime or on the same day as it, and an accepted time
 * is stored in beginTime or endTime and shown as yyyy/MM/dd.
 */
class DateRangeEndListener implements ProgressListener {
    final CalendarAddActivity activity;

    DateRangeEndListener(CalendarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String dateString, long timeMills, long timeMills2) {
        // When both times are equal, only the end is updated; a begin before createdTime's day
        // toasts the error and returns without touching the end.
        if (timeMills != timeMills2) {
            String dateShortString = DateUtil.formatDate(timeMills, "yyyy/MM/dd");
            if (timeMills < activity.createdTime && DateUtil.isSameDay(activity.createdTime, timeMills)
                    || timeMills >= activity.createdTime) {
                activity.beginTime = timeMills;
                activity.tvDateBegin.setText(dateShortString);
                activity.tvDateBegin.setTextColor(activity.getResources().getColor(2131034317));

            } else {
                ToastUtil.show(activity.mContext, 2131689700);
                return;
            }
        }

        String dateShortString2 = DateUtil.formatDate(timeMills2, "yyyy/MM/dd");
        if (timeMills2 < activity.createdTime && DateUtil.isSameDay(activity.createdTime, timeMills2)
                || timeMills2 >= activity.createdTime) {
            activity.endTime = timeMills2;
            activity.tvDateEnd.setText(dateShortString2);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(2131034317));

        } else {
            ToastUtil.show(activity.mContext, 2131689700);
        }
    }
}
