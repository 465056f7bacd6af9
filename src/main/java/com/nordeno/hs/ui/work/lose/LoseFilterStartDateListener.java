/*
 * Mirrors the end-date handler. It always sets beginDate and its label, and it sets the end only
 * when the picker returns a range.
 */
package com.nordeno.hs.ui.work.lose;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class LoseFilterStartDateListener implements ProgressListener {
    final LoseFilterActivity activity;

    LoseFilterStartDateListener(LoseFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int type, String typeDesc, long begin, long end) {
        String bdate = DateUtil.format(begin, "yyyy/MM/dd");
        // begin is stored unshifted, so the filter starts at the picked moment.
        activity.beginDate = begin;
        activity.tvDateBegin.setText(bdate);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.Black));

        if (begin != end) {
            String edate = DateUtil.format(end, "yyyy/MM/dd");
            // This is the same end-of-day shift the end-date listener uses: end plus 86,399,000
            // ms, so a midnight end becomes 23:59:59.
            activity.endDate = end + 24 * 60 * 60 * 1000 - 1000;
            activity.tvDateEnd.setText(edate);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.Black));
        }
    }
}
