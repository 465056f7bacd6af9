/*
 * Receives the day chosen in the single-day picker and stores it as the activity's begin date. If
 * it falls before minDate, a toast is shown and the previous date is kept.
 */
package com.nordeno.hs.ui.datacenter.seven;

import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class DateSelectedHandler implements ProgressListener {
    final SevenFilterActivity activity;

    DateSelectedHandler(SevenFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long begin, long end) {
        String time = DateUtil.format(begin, "yyyy/MM/dd");
        // Only begin is checked and stored; dateType, typeHint and end are ignored.
        if (begin < activity.minDate) {
            ToastUtil.show(activity.mContext, 2131689700);
        } else {
            activity.beginDate = begin;
            activity.tvDateBegin.setText(time);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(2131034317));
        }
    }
}
