package com.nordeno.hs.ui.todo;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

class RegisterDateSelectCallback implements ProgressListener {
    final TodoRegisterActivity activity;

    RegisterDateSelectCallback(TodoRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int type, String value, long timeChoose, long time) {
        String shownStr = DateUtil.format(timeChoose, "yyyy/MM/dd");
        // the chosen date must lie after today
        if (timeChoose < DateUtil.getDayStart(System.currentTimeMillis() + 24 * 60 * 60 * 1000L)) {
            ToastUtil.show(activity.mContext, R.string.past_time_error);
            return;
        }
        activity.tvTime.setText(shownStr);
        activity.tvTime.setTextColor(activity.getResources().getColor(R.color.colorLightGray));
        // expireTime changes only after the check passes, so a rejected pick keeps the previous
        // value.
        activity.expireTime = timeChoose;
    }
}
