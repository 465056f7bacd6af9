/*
 * Handles the begin-date pick by storing the begin time, rejecting ranges over 30 days by
 * DateUtil.daysBetween with a toast, and writing the formatted dates into the activity's labels.
 * The end date is set as well when the pick returns an end that differs from the begin.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class BeginDatePickCallback implements ProgressListener {
    final VipScreenActivity activity;

    BeginDatePickCallback(VipScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, String flag, long dateBegin, long dateEnd) {
        // This is stored before the span check, so a rejected range still changes beginDateMillis
        // while the labels keep their old text.
        activity.beginDateMillis = dateBegin;
        if (DateUtil.daysBetween(DateUtil.toDate(dateBegin), DateUtil.toDate(dateEnd)) > 30) {
            ToastUtil.showRes(activity.mContext, R.string.menu_box_eight_date_error);
            return;
        }

        String s = DateUtil.formatDate(dateBegin, "yyyy/MM/dd");
        activity.tvDateBegin.setText(s);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.mainColor));
        // When begin equals end, endDateMillis and its label stay as they were. Otherwise the end
        // gets 86,399,000 ms added, which is 86,400,000 minus 1,000.
        if (dateBegin != dateEnd) {
            // 截止到结束日 23:59:59
            activity.endDateMillis = dateEnd + 86399000L;
            s = DateUtil.formatDate(dateEnd, "yyyy/MM/dd");
            activity.tvDateEnd.setText(s);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.mainColor));
        }
    }
}
