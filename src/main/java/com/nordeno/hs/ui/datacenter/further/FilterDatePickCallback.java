/*
 * Handles the date picker result for FurtherFilterActivity. An accepted start day is stored in
 * beginDate and shown as yyyy/MM/dd in tvDateBegin; a rejected one only shows a toast.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class FilterDatePickCallback implements ProgressListener {
    final FurtherFilterActivity activity;

    FilterDatePickCallback(FurtherFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long begin, long end) {
        String dateStrBegin = DateUtil.formatDate(begin, "yyyy/MM/dd");
        // 开始日期不能早于今天
        if ((begin < activity.time && DateUtil.isSameDay(activity.time, begin))
                || begin >= activity.time) {
            // Reached for any begin on the same calendar day as activity.time or later. For
            // example, a begin of earlier today passes, while yesterday takes the else branch.
            activity.beginDate = begin;
            activity.tvDateBegin.setText(dateStrBegin);
            activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.tc_primary));
        } else {
            ToastUtil.showToast(activity.mContext, R.string.filter_after_curr);
        }
    }
}
