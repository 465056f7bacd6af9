/*
 * Date picker callback for the profile screen; it formats the picked start time and shows it as
 * the birthday, unless that time lies in the future.
 */
package com.nordeno.hs.ui.account;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

/**
 * 生日选择的回调
 */
class BirthdayPickListener implements ProgressListener {
    final ProfileActivity activity;

    BirthdayPickListener(ProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progressType, String progressHint, long startMillions, long endMillions) {
        // cardNo is assigned before the future check, so it holds the picked date even when the
        // label is left unchanged.
        activity.cardNo = DateUtil.format(startMillions, "yyyy/MM/dd");

        // A start time after the current moment shows a toast and leaves the label untouched.
        if (startMillions > System.currentTimeMillis()) {
            ToastUtil.showRes(activity.mContext, R.string.checkOutAfterDate);
        } else {
            activity.tvBirthday.setText(activity.cardNo);
            activity.tvBirthday.setTextColor(activity.getResources().getColor(R.color.brown));
        }
    }
}
