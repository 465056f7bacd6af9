package com.nordeno.hs.ui.view;

import com.nordeno.hs.ui.view.calendarcore.listener.DateSelectListener;
import com.nordeno.hs.ui.view.calendarcore.model.CalendarDay;

/**
 * Forwards calendar date taps to the picker and scrolls its month pager by the reported offset.
 */
class SheetDatePickerListener implements DateSelectListener {
    final SheetDatePicker picker;

    SheetDatePickerListener(SheetDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDateSelected(CalendarDay date) {
        picker.selectDate(date);
    }

    @Override
    public void onOffsetChanged(int offset) {
        picker.calendarPager.scrollMonths(offset);
    }
}
