package com.nordeno.hs.ui.view.calendar.component;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.nordeno.hs.ui.view.calendar.view.CalendarPage;
import com.nordeno.hs.ui.view.calendar.view.CustomDayView;
import com.nordeno.hs.ui.view.calendar.view.MonthPager;
import com.nordeno.hs.ui.view.calendarkit.listener.CalendarListener;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Pages of a MonthPager. The pager has 2 × MonthPager.DEFAULT_POSITION positions; position p shows
 * the month (or week) that lies p - seed position months (weeks) from the seed date, so paging
 * moves one month (week) at a time. Three CalendarPage views are reused: position p uses
 * getPageViews().get(p % 3).
 *
 * Mark data maps a day in the "yyyy-M-d" form (e.g. "2024-3-5") to a mark type; the cells draw
 * the marks after refresh().
 */
public class CalendarViewAdapter extends PagerAdapter {

    private final Context context;
    private final CalendarListener listener;
    private CalendarAttrs.CalendarType type;
    private CustomDayView dayView;
    private final ArrayList<CalendarPage> pages = new ArrayList<>();
    private HashMap<String, String> markData = new HashMap<>();
    private CalendarDate seedDate = new CalendarDate();
    private int seedPosition = MonthPager.DEFAULT_POSITION;
    private int currentPosition = MonthPager.DEFAULT_POSITION;
    private CalendarDate selectedDate;
    private int rowHeight;

    public CalendarViewAdapter(Context context, CalendarListener listener, CalendarAttrs.CalendarType type,
                               CustomDayView dayView) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.dayView = dayView;
        for (int i = 0; i < 3; i++) {
            pages.add(new CalendarPage(context, this));
        }
    }

    public CustomDayView getDayView() {
        return dayView;
    }

    /** The model cell for every day; call refresh() afterwards. */
    public void setDayView(CustomDayView dayView) {
        this.dayView = dayView;
        for (CalendarPage page : pages) {
            page.buildCells(dayView);
        }
    }

    /** The live map: changes to it show after refresh(). */
    public HashMap<String, String> getMarkData() {
        return markData;
    }

    public void setMarkData(HashMap<String, String> markData) {
        this.markData = markData == null ? new HashMap<String, String>() : markData;
    }

    /** Draws every page again from the current dates, selection and marks. */
    public void refresh() {
        for (CalendarPage page : pages) {
            if (page.getPosition() >= 0) {
                bindPage(page);
            }
        }
    }

    /** Selects date and shows its month (week) on the pager's current page. */
    public void setSelectedDate(CalendarDate date) {
        if (date == null) {
            return;
        }
        selectedDate = date;
        seedDate = date;
        seedPosition = currentPosition;
        refresh();
    }

    public CalendarDate getSelectedDate() {
        return selectedDate;
    }

    /** Drops the selected day and every "03" (picked) mark. Call refresh() to show it. */
    public void clearSelectState() {
        selectedDate = null;
        for (Iterator<Map.Entry<String, String>> it = markData.entrySet().iterator(); it.hasNext(); ) {
            if (CustomDayView.MARK_SELECTED.equals(it.next().getValue())) {
                it.remove();
            }
        }
    }

    /**
     * Shows a single week from now on: the week of the given row of the selected day's month (row 0
     * is the week holding the 1st), on the current page.
     */
    public void switchToRow(int row) {
        // Rows count in the selected day's month, as MonthPager.getSelectedRow does.
        CalendarDate basis = selectedDate != null ? selectedDate : dateForPosition(currentPosition);
        CalendarDate first = basis.firstOfMonthPlus(0);
        type = CalendarAttrs.CalendarType.WEEK;
        seedDate = first.weekStart().plusDays(Math.max(0, row) * 7);
        seedPosition = currentPosition;
        refresh();
    }

    /** Whether the pages show single weeks (WEEK) rather than months. */
    public boolean showsWeeks() {
        return type == CalendarAttrs.CalendarType.WEEK;
    }

    public ArrayList<CalendarPage> getPageViews() {
        return pages;
    }

    /** The first day of the month (MONTH) or week (WEEK) shown at a pager position. */
    public CalendarDate dateForPosition(int position) {
        int delta = position - seedPosition;
        if (type == CalendarAttrs.CalendarType.WEEK) {
            return seedDate.weekStart().plusDays(delta * 7);
        }
        return seedDate.firstOfMonthPlus(delta);
    }

    /** A tapped day: it becomes the selection; offset -1 / 1 when it lies in the previous / next month. */
    public void onDayClick(CalendarDate date, int offset) {
        selectedDate = date;
        if (listener != null) {
            if (offset != 0) {
                listener.onMonthScroll(offset);
            }
            listener.onDateSelected(date);
        }
        refresh();
    }

    private void bindPage(CalendarPage page) {
        page.bind(dateForPosition(page.getPosition()), type, rowHeight);
    }

    @Override
    public int getCount() {
        return MonthPager.DEFAULT_POSITION * 2;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        CalendarPage page = pages.get(position % pages.size());
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        if (container instanceof MonthPager) {
            rowHeight = ((MonthPager) container).getMonthRowHeight();
        }
        page.setPosition(position);
        bindPage(page);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        CalendarPage page = (CalendarPage) object;
        // The page may already show another position (three pages serve all positions).
        if (page.getPosition() == position) {
            container.removeView(page);
            page.setPosition(-1);
        }
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        currentPosition = position;
        super.setPrimaryItem(container, position, object);
    }
}
