/*
 * Applies a picked date range to FurtherFitActivity, checking the start first. The end is looked
 * at only when the start is accepted and differs from end.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class FitDateRangeCallback implements ProgressListener {
    final FurtherFitActivity activity;

    FitDateRangeCallback(FurtherFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long begin, long end) {
        String dateStrBegin = DateUtil.formatDate(begin, "yyyy/MM/dd");
        // 开始日期不能早于今天
        if ((begin < activity.time && DateUtil.isSameDay(activity.time, begin))
                || begin >= activity.time) {
            // Accepted when begin falls on the same calendar day as activity.time or later.
            activity.beginDate = begin;
            activity.tvDateBegin.setText(dateStrBegin);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.tc_primary));
            // When begin and end are equal, endDate and its label keep their previous values.
            if (begin != end) {
                String dateStrEnd = DateUtil.formatDate(end, "yyyy/MM/dd");
                // 结束时间取当天最后一秒
                long endNew = end + 86399000L;
                // 结束日期不能早于今天
                if ((endNew < activity.time && DateUtil.isSameDay(activity.time, endNew))
                        || endNew >= activity.time) {
                    // Adding 86399000 ms moves an end at the start of a day to 23:59:59 of that
                    // day before the same day-or-later rule is applied.
                    activity.endDate = endNew;
                    activity.tvDateEnd.setText(dateStrEnd);
                    activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.tc_primary));
                } else {
                    // beginDate was already stored above, so a rejected end still leaves the new
                    // start in place.
                    ToastUtil.showToast(activity.mContext, R.string.filter_after_curr);
                }
            }
        } else {
            // Rejected start, so neither date is changed.
            ToastUtil.showToast(activity.mContext, R.string.filter_after_curr);
        }
    }
}
