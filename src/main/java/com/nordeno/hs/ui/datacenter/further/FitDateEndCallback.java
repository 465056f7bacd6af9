/*
 * Applies a picked date range to FurtherFitActivity, writing beginDate and endDate and their
 * labels. When begin differs from end, the start is checked first and a rejected start stops the
 * whole update. When they are equal, the start is left as it was and only the end is processed.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class FitDateEndCallback implements ProgressListener {
    final FurtherFitActivity activity;

    FitDateEndCallback(FurtherFitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long begin, long end) {
        if (begin != end) {
            String dateStrBegin = DateUtil.formatDate(begin, "yyyy/MM/dd");
            // 开始日期不能早于今天
            if ((begin < activity.time && DateUtil.isSameDay(activity.time, begin))
                    || begin >= activity.time) {
                // Accepted for any begin on the same calendar day as activity.time or later.
                activity.beginDate = begin;
                activity.tvDateBegin.setText(dateStrBegin);
                activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.tc_primary));
            } else {
                ToastUtil.showToast(activity.mContext, R.string.filter_after_curr);
                // Returning here leaves endDate and tvDateEnd unchanged as well.
                return;
            }
        }
        String dateStrEnd = DateUtil.formatDate(end, "yyyy/MM/dd");
        // 结束时间取当天最后一秒
        long endNew = end + 86399000L;
        // 结束日期不能早于今天
        if ((endNew < activity.time && DateUtil.isSameDay(activity.time, endNew))
                || endNew >= activity.time) {
            // endNew is accepted under the same rule as the start. If end is the first instant of
            // a day, adding 86399000 ms (23 h 59 min 59 s) gives 23:59:59 of that same day, and
            // the label still shows end's day.
            activity.endDate = endNew;
            activity.tvDateEnd.setText(dateStrEnd);
            activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.tc_primary));
        } else {
            ToastUtil.showToast(activity.mContext, R.string.filter_after_curr);
        }
    }
}
