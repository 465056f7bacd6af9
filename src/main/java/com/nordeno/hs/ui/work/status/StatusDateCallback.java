/*
 * Receives a time as a Long and, unless it is 0, writes it to tvDate in yyyy.MM.dd form. A zero
 * value leaves the previous text in place.
 */
package com.nordeno.hs.ui.work.status;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class StatusDateCallback implements ObjectListener {

    final StatusActivity activity;

    StatusDateCallback(StatusActivity activity){
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        long time = (Long) obj;
        if (time != 0){
            activity.tvDate.setText(DateUtil.formatDate(time, "yyyy.MM.dd"));
        }
    }
}
