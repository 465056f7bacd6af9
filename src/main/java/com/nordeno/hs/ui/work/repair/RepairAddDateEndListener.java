/*
 * Receives the picked end date string, shows it in tvDateEnd in the default text colour, and
 * stores it in dateEnd parsed with the pattern yyyy/MM/dd HH:mm.
 */
package com.nordeno.hs.ui.work.repair;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class RepairAddDateEndListener implements ObjectListener {

    final RepairAddActivity activity;

    RepairAddDateEndListener(RepairAddActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a String; any other type throws ClassCastException.
        String date = (String) object;
        activity.tvDateEnd.setText(date);
        activity.tvDateEnd.setTextColor(activity.getResources().getColor(R.color.def_text));
        activity.dateEnd = DateUtil.parseTime(date, "yyyy/MM/dd HH:mm");
    }
}
