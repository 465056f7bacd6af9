/*
 * Receives a picked day in milliseconds for the trace list, and a value of zero is ignored.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class TraceDateListener implements ObjectListener {
    final TraceActivity activity;

    TraceDateListener(TraceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object value) {
        // Unboxing fails on a null value, so callers must pass a Long.
        long timeMillis = (Long) value;
        if (timeMillis != 0) {
            activity.pendingText = DateUtil.formatDate(timeMillis, "yyyy/MM/dd");
            // All three date fields are set before initViews so the views read the new day.
            activity.beginDate = activity.pendingText;
            activity.endDate = activity.pendingText;
            activity.initViews();
        }
    }
}
