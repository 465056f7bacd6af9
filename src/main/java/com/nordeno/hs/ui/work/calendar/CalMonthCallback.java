/*
 * Marks calendar days from a month request: on code 0 each returned entry's date is formatted and
 * passed with its flag to activity.markDate, failure data is ignored, and an error only toasts its
 * message.
 */
package com.nordeno.hs.ui.work.calendar;

import com.nordeno.hs.b.ResultCallback;
import com.nordeno.hs.model.result.CalMonthResult;
import com.nordeno.hs.util.DateUtil;
import com.nordeno.hs.util.ToastUtil;

import java.util.List;

class CalMonthCallback extends ResultCallback<CalMonthResult> {
    final CalendarActivity activity;

    CalMonthCallback(CalendarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(CalMonthResult t) {
        if (t.getCode() == 0) {
            List<CalMonthResult.CalMonth> listDate = t.getData();
            for (CalMonthResult.CalMonth curr : listDate) {
                // The yyyy-M-d pattern drops leading zeros, so markDate receives keys ending in
                // -3-5 rather than -03-05.
                activity.markDate(DateUtil.format(curr.date, "yyyy-M-d"), curr.flag);
            }
        }
    }

    @Override
    public void onFailureData(CalMonthResult t) {
    }

    @Override
    public void onError(String msg) {
        ToastUtil.showText(activity.mContext, msg);
    }
}
