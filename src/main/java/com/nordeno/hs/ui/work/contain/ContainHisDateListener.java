/*
 * Takes the latest available date for ContainHisActivity. When that date is nonzero, it sets up
 * the picker with it and makes that single day both the start and the end of the range.
 */
package com.nordeno.hs.ui.work.contain;

import com.nordeno.hs.b.ObjectListener;

class ContainHisDateListener implements ObjectListener {
    final ContainHisActivity activity;

    ContainHisDateListener(ContainHisActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object object) {
        // The object must be a Long; a null or another type throws here on the cast or the
        // unboxing.
        activity.maxDate = (Long) object;

        if (activity.maxDate != 0L) {
            activity.datePicker.initWithDate(activity.mContext, activity.maxDate, false, activity);
            activity.dateBegin = activity.maxDate;
            activity.dateEnd = activity.dateBegin;
            activity.updateDateText();
        }
    }
}
