package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ProgressListener;
import com.nordeno.hs.util.DateUtil;

class RepairBeginDateListener implements ProgressListener {
    final RepairAddActivity activity;

    RepairBeginDateListener(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int dateType, String typeHint, long begin, long end) {
        // Shows only the day, but dateBegin keeps the full begin millis; end, dateType and
        // typeHint are ignored.
        String date = DateUtil.formatDate(begin, "yyyy/MM/dd");
        activity.tvDateBegin.setText(date);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.textColor));
        activity.dateBegin = begin;
    }
}
