/*
 * Handles the date range picked for the end field of the add-trace screen. Both picked days must
 * pass DateUtil.isInRange against the activity's startTime and endTime, and the end must not come
 * before the stored startMillis. Any failed check shows a toast and changes nothing. Otherwise the
 * end date and endMillis are always written, and the begin field is written too when a distinct
 * begin day came with the pick.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class AddTraceEndDateListener implements ProgressListener {
    final AddTraceActivity activity;

    AddTraceEndDateListener(AddTraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int id, String tag, long beginTimeMillis, long endTimeMillis) {
        if (!DateUtil.isInRange(DateUtil.formatDate(beginTimeMillis, "yyyy/MM/dd"), activity.startTime,
                activity.endTime, "yyyy/MM/dd")) {
            ToastUtil.showToast(activity.mContext, R.string.now_date_unavailable);
            return;
        }
        if (!DateUtil.isInRange(DateUtil.formatDate(endTimeMillis, "yyyy/MM/dd"), activity.startTime,
                activity.endTime, "yyyy/MM/dd")) {
            ToastUtil.showToast(activity.mContext, R.string.now_date_unavailable);
            return;
        }
        // This compares against the start already stored, before this pick can change startMillis
        // below.
        if (endTimeMillis < activity.startMillis) {
            ToastUtil.showToast(activity.mContext, R.string.date_end_cannot_be_less_than_begin);
            return;
        }

        if (beginTimeMillis != endTimeMillis) {
            activity.startMillis = beginTimeMillis;
            String beginString = DateUtil.formatDate(beginTimeMillis, "yyyy/MM/dd");
            activity.mTvDateBegin.setText(beginString);
            activity.mTvDateBegin.setTextColor(activity.getResources().getColor(R.color.black));
        }
        String endString = DateUtil.formatDate(endTimeMillis, "yyyy/MM/dd");
        // extend to the last second of the end day
        activity.endMillis = endTimeMillis + 86399000L;
        activity.mTvDateEnd.setText(endString);
        activity.mTvDateEnd.setTextColor(activity.getResources().getColor(R.color.black));
    }
}
