/*
 * Handles a tap on one month or quarter cell of the date picker: resets every cell's style,
 * highlights the tapped one, then writes the picker's startTime and endTime for the chosen span of
 * currentYear.
 */
package com.nordeno.hs.ui.view;

import android.view.View;
import android.widget.TextView;

import com.nordeno.hs.R;
import com.nordeno.hs.util.DateUtil;

class MonthSelectClickListener implements View.OnClickListener {
    final SheetDatePicker picker;
    final TextView view;
    final int month;

    MonthSelectClickListener(SheetDatePicker picker, TextView view, int month) {
        this.picker = picker;
        this.view = view;
        this.month = month;
    }

    @Override
    public void onClick(View view) {
        // Each child of choiceLayout must contain a TextView with id month, or findViewById
        // returns null and setTextColor fails.
        int count = picker.choiceLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            TextView textView = picker.choiceLayout.getChildAt(i).findViewById(R.id.month);
            textView.setTextColor(picker.context.getResources().getColor(R.color.text_color));
            textView.setBackgroundResource(R.drawable.bg_month_normal);
        }
        this.view.setTextColor(picker.context.getResources().getColor(R.color.text_white));
        this.view.setBackgroundResource(R.drawable.bg_month_selected);
        if (picker.pickMode == SheetDatePicker.MODE_MONTH) {
            //只选一个月数据
            int month = this.month;
            picker.startTime = DateUtil.parseToMillis(picker.currentYear + "-" + month + "-1", "yyyy-M-d");
            // The end bound is the first of the next month minus one day in milliseconds, which is
            // the start of the month's last day; month 12 first rolls over to month 1 of the next
            // year.
            month++;
            int year = picker.currentYear;
            if (month == 13) {
                month = 1;
                year += 1;
            }
            picker.endTime = DateUtil.parseToMillis(year + "-" + month + "-1", "yyyy-M-d") - 86400000;
        } else {
            //选择季度
            String start_date, end_date;
            // In quarter mode, month holds a quarter number, with 1 to 3 matched here and any
            // other value selecting the fourth quarter; end dates are parsed at the start of the
            // last day, as in month mode.
            if (this.month == 1) {
                start_date = "1-1";
                end_date = "3-31";
            } else if (this.month == 2) {
                start_date = "4-1";
                end_date = "6-30";
            } else if (this.month == 3) {
                start_date = "7-1";
                end_date = "9-30";
            } else {
                start_date = "10-1";
                end_date = "12-31";
            }

            picker.startTime = DateUtil.parseToMillis(picker.currentYear + "-" + start_date, "yyyy-M-d");
            picker.endTime = DateUtil.parseToMillis(picker.currentYear + "-" + end_date, "yyyy-M-d");
        }
    }
}
