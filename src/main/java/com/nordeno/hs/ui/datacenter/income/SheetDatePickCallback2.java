/*
 * Receives the server's current time as a boxed long for SheetItemActivity. When the time is
 * nonzero, it sets up the date picker, caps selectable dates at today, and reads the range and
 * type from the launching intent before redrawing the date label.
 */
package com.nordeno.hs.ui.datacenter.income;

import android.content.Intent;

import com.nordeno.hs.b.ObjectListener;
import com.nordeno.hs.util.DateUtil;

class SheetDatePickCallback2 implements ObjectListener {
    final SheetItemActivity activity;

    SheetDatePickCallback2(SheetItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onObject(Object obj) {
        long today = (long) obj;
        // Zero means there is no usable date, so nothing is set up.
        if (today != 0) {
            activity.datePicker.initWithDate(activity.mContext, today, false, activity);
            // maxDate is today formatted as a date string and parsed back, not the raw timestamp.
            activity.maxDate = DateUtil.parse(DateUtil.formatDate(today));
            Intent intent = activity.getIntent();
            activity.startDate = intent.getLongExtra("date_begin", 0);
            activity.endDate = intent.getLongExtra("date_end", 0);
            activity.dateType = intent.getIntExtra("date_type", 0);
            activity.refreshDateLabel();
        }
    }
}
