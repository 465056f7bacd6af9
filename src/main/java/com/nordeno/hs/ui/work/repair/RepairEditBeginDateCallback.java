/*
 * Takes a picked date-time string and shows it in tvDateBegin in the default text colour. It
 * stores the value in beginTime parsed with yyyy/MM/dd HH:mm, the same pattern the end-date
 * callback uses.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class RepairEditBeginDateCallback implements ObjectListener {

    final RepairEditActivity activity;

    RepairEditBeginDateCallback(RepairEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a String; any other type throws ClassCastException.
        String date = (String) object;
        activity.tvDateBegin.setText(date);
        activity.tvDateBegin.setTextColor(activity.getResources().getColor(R.color.def_text));
        activity.beginTime = DateUtil.parseTime(date, "yyyy/MM/dd HH:mm");
    }
}
