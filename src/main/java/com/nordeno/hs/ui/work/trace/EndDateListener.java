/*
 * Mirrors the begin check for the end date. It refuses an end before the stored begin, or more
 * than seven days after the effective begin. Otherwise it stores the end and updates its label,
 * and a range pick also sets the begin.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class EndDateListener implements ProgressListener {
    final TraceScreenActivity activity;
    EndDateListener(TraceScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int which, String type, long begin, long end) {
        // When no begin is stored (0), every end passes this check.
        if (end < (activity).beginDateMillis) {
            ToastUtil.show(activity.mContext, R.string.toast_trace_screen_date_error);
            return;
        }

        // On a single-day pick with a begin already stored, the span starts from that stored
        // begin; otherwise it starts from the picked begin.
        if (DateUtil.daysBetween(DateUtil.toDate(begin != end || activity.beginDateMillis == 0 ? begin : activity.beginDateMillis), DateUtil.toDate
                (end)) > 7) {
            ToastUtil.show(activity.mContext, R.string.toast_trace_screen_date);
            return;
        }

        if (begin != end) {
            activity.beginDateMillis = begin;
            String beginValue = DateUtil.format(begin, "yyyy/MM/dd");
            activity.tvDateBegin.setText(beginValue);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.font_child_content_1));
        }

        String endValue = DateUtil.format(end, "yyyy/MM/dd");
        // The end is shifted by 86,399,000 ms, one second short of a day, before it is stored. The
        // label above is formatted from the unshifted value.
        activity.endDateMillis = end + 1000 * 60 * 60 * 24 - 1000;
        activity.tvDateEnd.setText(endValue);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.font_child_content_1));
    }
}
