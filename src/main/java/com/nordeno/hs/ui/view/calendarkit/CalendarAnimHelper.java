package com.nordeno.hs.ui.view.calendarkit;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places the list under the calendar: the list's top edge is moved to y (its top margin in the
 * parent), over duration milliseconds (0 moves it at once). For example y = the pager height shows
 * the whole month, y = one row height leaves only the selected week visible.
 */
public class CalendarAnimHelper {

    private CalendarAnimHelper() {
    }

    public static void animateList(ViewGroup parent, final View child, int y, int duration) {
        if (child == null || !(child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        if (duration <= 0) {
            lp.topMargin = y;
            child.setLayoutParams(lp);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(lp.topMargin, y);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.topMargin = (Integer) animation.getAnimatedValue();
                child.setLayoutParams(lp);
            }
        });
        animator.start();
    }
}
