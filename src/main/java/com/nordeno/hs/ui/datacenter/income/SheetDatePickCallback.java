/*
 * Takes a date in milliseconds and, when it is non-zero, re-initialises the SheetActivity date
 * picker with it, sets the activity's max, begin and end dates to the start of that day, labels
 * the range as today and refreshes it.
 */
package com.nordeno.hs.ui.datacenter.income;

import com.nordeno.hs.R;
import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class SheetDatePickCallback implements ObjectListener {
    final SheetActivity activity;

    SheetDatePickCallback(SheetActivity sheetActivity) {
        activity = sheetActivity;
    }

    @Override
    public void onObject(Object arg0) {
        long currentDate = (Long) arg0;
        // A zero date leaves every field of the activity as it was.
        if (currentDate != 0) {
            activity.datePicker.initWithDate(activity.mContext, currentDate, true, activity);
            activity.maxDate = DateUtil.startOfDay(currentDate);
            activity.beginDate = activity.maxDate;
            activity.endDate = activity.maxDate;
            activity.typeHint = activity.getString(R.string.extra_today);
            activity.refreshDateRange();
        }
    }
}
