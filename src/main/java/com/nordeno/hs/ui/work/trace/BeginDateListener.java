/*
 * Checks a begin date from the day picker and, if it passes, writes it into TraceScreenActivity's
 * date fields and labels. A date before minDateMillis, or a span of more than seven days, is
 * refused with a toast. A range pick (begin differs from end) also sets the end.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class BeginDateListener implements ProgressListener {
    final TraceScreenActivity activity;
    BeginDateListener(TraceScreenActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onProgress(int which, String type, long begin, long end) {
        if (begin < (activity).minDateMillis) {
            ToastUtil.show(activity.mContext, R.string.toast_able_trace_date);
            return;
        }

        // On a single-day pick (begin equals end) with an end already stored, the span runs to
        // that stored end; otherwise it runs to the picked end. A stored end on the 10th and a new
        // begin on the 1st are more than a week apart, so the pick is refused.
        if (DateUtil.daysBetween(DateUtil.toDate(begin), DateUtil.toDate
                (begin != end || activity.endDateMillis == 0 ? end : activity.endDateMillis)) > 7) {
            ToastUtil.show(activity.mContext, R.string.toast_trace_screen_date);
            return;
        }

        // Only a begin that passes the checks is stored, so a refused pick leaves the shown one.
        activity.beginDateMillis = begin;
        String beginValue = DateUtil.format(begin, "yyyy/MM/dd");
        activity.tvDateBegin.setText(beginValue);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.font_child_content_1));

        if (begin != end) {
            // The stored end is the picked end plus 86,399,000 ms, one second short of a full day
            // later. The label shows the unshifted day.
            activity.endDateMillis = end + 1000 * 60 * 60 * 24 - 1000;
            String endValue = DateUtil.format(end, "yyyy/MM/dd");
            activity.tvDateEnd.setText(endValue);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.font_child_content_1));
        }

    }
}
