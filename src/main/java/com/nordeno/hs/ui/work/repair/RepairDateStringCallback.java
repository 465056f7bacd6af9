package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class RepairDateStringCallback implements ObjectListener {
    final RepairAddActivity activity;

    RepairDateStringCallback(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        String date = (String) obj;
        activity.tvDateBegin.setText(date);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.textColor));
        // dateBegin is parsed from the same string shown, so it must match yyyy/MM/dd HH:mm.
        activity.dateBegin = DateUtil.parseDate(date, "yyyy/MM/dd HH:mm");
    }
}
