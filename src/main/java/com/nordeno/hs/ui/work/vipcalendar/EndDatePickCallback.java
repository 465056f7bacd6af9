/*
 * Handles the end-date pick. A range over 30 days by DateUtil.daysBetween shows a toast and
 * changes nothing; otherwise the end date, and the begin date when it differs, are stored and
 * shown.
 */
package com.nordeno.hs.ui.work.vipcalendar;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class EndDatePickCallback implements ProgressListener {
    final VipScreenActivity activity;

    EndDatePickCallback(VipScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, String flag, long dateBegin, long dateEnd) {
        if (DateUtil.daysBetween(DateUtil.toDate(dateBegin), DateUtil.toDate(dateEnd)) > 30) {
            ToastUtil.showRes(activity.mContext, R.string.menu_box_eight_date_error);
            return;
        }

        // Unlike the begin-date callback, the span check here runs before any field is written, so
        // a rejected pick leaves both stored dates untouched.
        if (dateBegin != dateEnd) {
            activity.beginDateMillis = dateBegin;

            String s = DateUtil.formatDate(dateBegin, "yyyy/MM/dd");
            activity.tvDateBegin.setText(s);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.mainColor));
        }

        // The end label and endDateMillis are updated on every accepted pick, even a single-day
        // one.
        String s = DateUtil.formatDate(dateEnd, "yyyy/MM/dd");
        // 截止到结束日 23:59:59
        activity.endDateMillis = dateEnd + 86399000L;
        activity.tvDateEnd.setText(s);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.mainColor));
    }
}
