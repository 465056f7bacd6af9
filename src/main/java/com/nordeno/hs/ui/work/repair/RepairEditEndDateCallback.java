/*
 * Counterpart of the begin-date callback for the end field: the picked string is shown in
 * tvDateEnd in the default colour and parsed with yyyy/MM/dd HH:mm into endTime.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class RepairEditEndDateCallback implements ObjectListener {

    final RepairEditActivity activity;

    RepairEditEndDateCallback(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a String; any other type throws ClassCastException.
        String date = (String) object;
        activity.tvDateEnd.setText(date);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.def_text));
        activity.endTime = DateUtil.parseTime(date, "yyyy/MM/dd HH:mm");
    }
}
