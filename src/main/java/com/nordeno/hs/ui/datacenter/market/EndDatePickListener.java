/*
 * Applies a date chosen in the end-date picker. endDate becomes the picked day plus 86,399,000 ms
 * so the range covers that whole day, and the end label shows it as yyyy/MM/dd.
 */
package com.nordeno.hs.ui.datacenter.market;

import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class EndDatePickListener implements ProgressListener {
    final MarketComeFilterActivity filterActivity;

    EndDatePickListener(MarketComeFilterActivity filterActivity) {
        this.filterActivity = filterActivity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long dateBegin, long dateEnd) {
        // If the picker reports a range, its start also replaces beginDate and the begin label; a
        // single day keeps the current begin choice.
        if (dateBegin != dateEnd) {
            filterActivity.beginDate = dateBegin;
            String dateStringBegin = DateUtil.format(dateBegin, "yyyy/MM/dd");
            filterActivity.tvDateBegin.setText(dateStringBegin);
            filterActivity.tvDateBegin.setTextColor(filterActivity.getResources().getColor(2131034318));
        }
        String dateStringEnd = DateUtil.format(dateEnd, "yyyy/MM/dd");
        // end of the chosen day, one second before midnight
        filterActivity.endDate = 86399000L + dateEnd;
        filterActivity.tvDateEnd.setText(dateStringEnd);
        filterActivity.tvDateEnd.setTextColor(filterActivity.getResources().getColor(2131034318));
    }
}
