/*
 * Takes a picked date, delivered as a boxed Long of epoch milliseconds, and stores it on the
 * owning FurtherActivity. When the date is non-zero it also shows it as a yyyy/MM/dd label and
 * asks the activity for fresh data.
 */
package com.nordeno.hs.ui.datacenter.further;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class DateSelectedListener implements ObjectListener {
    final FurtherActivity activity;

    DateSelectedListener(FurtherActivity activity) {
        this.activity = activity;
    }

    @Override public void onObject(Object o) {
        activity.time = (Long) o;
        // A zero value still overwrites time, but beginDate, the label and the data stay as they
        // were.
        if (activity.time != 0) {
            activity.beginDate = activity.time;
            activity.lastDate = DateUtil.format(activity.time, "yyyy/MM/dd");
            activity.tvDate.setText(activity.lastDate);
            activity.requestData();
        }
    }
}
