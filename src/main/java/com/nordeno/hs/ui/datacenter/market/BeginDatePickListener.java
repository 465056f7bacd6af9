/*
 * Applies a date chosen in the begin-date picker to MarketComeFilterActivity, storing the
 * timestamp in beginDate and showing it as yyyy/MM/dd in the highlight colour.
 */
package com.nordeno.hs.ui.datacenter.market;

import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class BeginDatePickListener implements ProgressListener {
    final MarketComeFilterActivity filterActivity;

    BeginDatePickListener(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long dateBegin, long dateEnd) {
        filterActivity.beginDate = dateBegin;
        String dateStringBegin = DateUtil.format(dateBegin, "yyyy/MM/dd");
        filterActivity.tvDateBegin.setText(dateStringBegin);
        filterActivity.tvDateBegin.setTextColor(filterActivity.getResources().getColor(2131034318));
        // When the picker reports a range, meaning begin differs from end, endDate and the end
        // label are filled as well. A single day leaves any earlier end choice untouched.
        if (dateBegin != dateEnd) {
            // end of the chosen day, one second before midnight
            filterActivity.endDate = 86399000L + dateEnd;
            String dateStringEnd = DateUtil.format(dateEnd, "yyyy/MM/dd");
            filterActivity.tvDateEnd.setText(dateStringEnd);
            filterActivity.tvDateEnd.setTextColor(filterActivity.getResources().getColor(2131034318));
        }
    }
}
