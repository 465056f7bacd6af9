/*
 * Receives the latest available date and seeds the origin screen's date picker and default one-day
 * range from it.
 */
package com.nordeno.hs.ui.datacenter.origin;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class ClientOriginDateListener implements ObjectListener {

    private final ClientOriginActivity activity;

    ClientOriginDateListener(ClientOriginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        activity.maxDate = (Long) obj;
        // default range is the day before the latest available date
        activity.today = DateUtil.startOfDay(activity.maxDate - 86400000);
        // A zero maxDate skips picker setup and leaves beginDate and endDate untouched, although
        // today is still set; 86400000 ms is 24 hours.
        if (activity.maxDate != 0) {
            activity.datePicker.initWithDate(activity.mContext, activity.maxDate, true, activity);
            activity.beginDate = activity.today;
            activity.endDate = activity.beginDate;
            activity.updateDateText();
        }
    }
}
