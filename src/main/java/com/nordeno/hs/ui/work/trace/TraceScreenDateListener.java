/*
 * Receives a day in milliseconds and stores it as the screen's minDateMillis; a zero value leaves
 * the previous minimum unchanged.
 */
package com.nordeno.hs.ui.work.trace;

import com.nordeno.hs.b.ObjectListener;

class TraceScreenDateListener implements ObjectListener {
    final TraceScreenActivity activity;

    TraceScreenDateListener(TraceScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object result) {
        long timeMillis = (Long) result;
        if (timeMillis != 0) {
            activity.minDateMillis = timeMillis;
        }
    }
}
