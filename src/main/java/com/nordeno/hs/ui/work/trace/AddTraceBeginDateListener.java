/*
 * Handles the date range picked for the begin field of the add-trace screen. Both picked days must
 * pass DateUtil.isInRange against the activity's startTime and endTime in yyyy/MM/dd form. If
 * either fails, a toast is shown and no activity state changes. Otherwise it stores startMillis
 * and shows the begin date, and it fills the end field only when a distinct end day was picked.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class AddTraceBeginDateListener implements ProgressListener {
    final AddTraceActivity activity;

    AddTraceBeginDateListener(AddTraceActivity activity) {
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
        activity.startMillis = beginTimeMillis;
        String beginString = DateUtil.formatDate(beginTimeMillis, "yyyy/MM/dd");
        activity.mTvDateBegin.setText(beginString);
        activity.mTvDateBegin.setTextColor(activity.getResources().getColor(R.color.black));
        // A single-day pick, where begin equals end, leaves endMillis and the end text as they
        // were.
        if (beginTimeMillis != endTimeMillis) {
            // extend to the last second of the end day
            activity.endMillis = endTimeMillis + 86399000L;
            String endString = DateUtil.formatDate(endTimeMillis, "yyyy/MM/dd");
            activity.mTvDateEnd.setText(endString);
            activity.mTvDateEnd.setTextColor(activity.getResources().getColor(R.color.black));
        }
    }
}
