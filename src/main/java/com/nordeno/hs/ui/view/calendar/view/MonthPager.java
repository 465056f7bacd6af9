package com.nordeno.hs.ui.view.calendar.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * The pager of a calendar (pages from CalendarViewAdapter). It starts at DEFAULT_POSITION, the page
 * of the seed date, and can move that many pages either way. setViewHeight fixes its height; a
 * week row is a sixth of it, and the whole height while the pages show single weeks.
 */
public class MonthPager extends ViewPager {

    public static final int DEFAULT_POSITION = 1000;

    private int viewHeight;

    public MonthPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Page events; the positions are pager positions. */
    public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    }

    public void addPageChangeListener(PageChangeListener listener) {
        addOnPageChangeListener(listener);
    }

    public void setViewHeight(int height) {
        viewHeight = height;
        requestLayout();
    }

    /** The height the pager shows: the set height, or one week row once its pages show single weeks. */
    public int getViewHeight() {
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CalendarViewAdapter && ((CalendarViewAdapter) adapter).showsWeeks()) {
            return getMonthRowHeight();
        }
        return viewHeight > 0 ? viewHeight : getHeight();
    }

    /** Height of one week row. */
    public int getMonthRowHeight() {
        return (viewHeight > 0 ? viewHeight : getHeight()) / CalendarPage.ROWS;
    }

    public int getCurrentPosition() {
        return getCurrentItem();
    }

    /** Moves offset pages (months) from the current one. */
    public void moveMonth(int offset) {
        setCurrentItem(getCurrentItem() + offset);
    }

    /** The row (0 to 5) of the selected day, or of today, in its month. */
    public int getSelectedRow() {
        CalendarDate date = null;
        PagerAdapter adapter = getAdapter();
        if (adapter instanceof CalendarViewAdapter) {
            date = ((CalendarViewAdapter) adapter).getSelectedDate();
        }
        if (date == null) {
            date = new CalendarDate();
        }
        CalendarDate first = date.firstOfMonthPlus(0);
        return (first.getDayOfWeek() + date.getDay() - 1) / 7;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewHeight > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getViewHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
