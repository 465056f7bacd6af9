package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

/**
 * Applies a picked range to CalendarAddActivity with the begin time checked first: a time is valid
 * if it is at or after createdTime or on the same calendar day, so with createdTime at 15:00,
 * 09:00 that day still passes. A valid begin is stored and shown as yyyy/MM/dd; an invalid one
 * toasts an error and skips the end.
 */
class DateRangeStartListener implements ProgressListener {
    final CalendarAddActivity activity;

    DateRangeStartListener(CalendarAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String dateString, long timeMills, long timeMills2) {
        String dateShortString = DateUtil.formatDate(timeMills, "yyyy/MM/dd");
        if (timeMills < activity.createdTime && DateUtil.isSameDay(activity.createdTime, timeMills)
                || timeMills >= activity.createdTime) {
            activity.beginTime = timeMills;
            activity.tvDateBegin.setText(dateShortString);
            activity.tvDateBegin.setTextColor(
                    activity.getResources().getColor(2131034317));

            // An end equal to the begin is not applied, so endTime and its label keep their
            // previous values.
            if (timeMills != timeMills2) {
                String dateShortString2 = DateUtil.formatDate(timeMills2, "yyyy/MM/dd");
                if (timeMills2 < activity.createdTime && DateUtil.isSameDay(activity.createdTime, timeMills2)
                        || timeMills2 >= activity.createdTime) {
                    activity.endTime = timeMills2;
                    activity.tvDateEnd.setText(dateShortString2);
                    activity.tvDateEnd.setTextColor(
                            activity.getResources().getColor(2131034317));

                } else {
                    ToastUtil.show(activity.mContext, 2131689700);
                }
            }
        } else {
            ToastUtil.show(activity.mContext, 2131689700);
        }
    }
}
