package com.nordeno.hs.ui.view.calendarkit;

import android.view.View;
import android.view.ViewGroup;

/**
 * Places the list under the calendar: the list's top edge is moved to y (its top margin in the
 * parent). For example y = the pager height shows the whole month, y = one row height leaves only
 * the selected week visible. The callers pass duration 0: the list moves at once.
 */
public class CalendarAnimHelper {

    private CalendarAnimHelper() {
    }

    public static void animateList(ViewGroup parent, View child, int y, int duration) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        lp.topMargin = y;
        child.setLayoutParams(lp);
    }
}
