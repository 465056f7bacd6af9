package com.nordeno.hs.ui.view.calendar.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nordeno.hs.ui.view.calendar.component.CalendarAttrs;
import com.nordeno.hs.ui.view.calendar.component.CalendarViewAdapter;
import com.nordeno.hs.ui.view.calendarkit.model.CalendarDate;

/**
 * One page of the month pager: six WeekRows of seven days, Sunday first. A MONTH page shows the
 * weeks of one month (days of the neighbouring months greyed); a WEEK page shows only its first
 * row. CalendarViewAdapter keeps three pages and gives page p the date of pager position p.
 */
public class CalendarPage extends LinearLayout {

    static final int ROWS = 6;

    private final CalendarViewAdapter adapter;
    private final WeekRow[] weeks = new WeekRow[ROWS];
    private final LinearLayout[] rowViews = new LinearLayout[ROWS];
    private CalendarDate currentDate = new CalendarDate();
    private CalendarDate monthDate = new CalendarDate();
    /** The pager position this page shows now. */
    private int position = -1;

    public CalendarPage(Context context, CalendarViewAdapter adapter) {
        super(context);
        this.adapter = adapter;
        setOrientation(VERTICAL);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout rowView = new LinearLayout(context);
            rowView.setOrientation(HORIZONTAL);
            addView(rowView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
            rowViews[r] = rowView;
            weeks[r] = new WeekRow(r);
        }
        buildCells(adapter.getDayView());
    }

    /**
     * The day this page stands for: the selected day when it is on the page, otherwise the first
     * day of the page's month (MONTH) or of its week (WEEK).
     */
    public CalendarDate getCurrentDate() {
        return currentDate;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /** Makes the cells again from a new model cell. */
    public void buildCells(CustomDayView model) {
        for (int r = 0; r < ROWS; r++) {
            rowViews[r].removeAllViews();
            for (int c = 0; c < 7; c++) {
                CustomDayView cell = model.copy();
                rowViews[r].addView(cell, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
                weeks[r].days[c] = new ItemClickListener(this, cell);
            }
        }
    }

    /** Shows the days for pageDate, in rows of rowHeight pixels (0: the rows share the height). */
    public void bind(CalendarDate pageDate, CalendarAttrs.CalendarType type, int rowHeight) {
        CalendarDate gridStart;
        int visibleRows;
        if (type == CalendarAttrs.CalendarType.WEEK) {
            gridStart = pageDate.weekStart();
            visibleRows = 1;
            monthDate = pageDate;
        } else {
            CalendarDate first = pageDate.firstOfMonthPlus(0);
            gridStart = first.weekStart();
            visibleRows = ROWS;
            monthDate = first;
        }
        CalendarDate today = new CalendarDate();
        CalendarDate selected = adapter.getSelectedDate();
        currentDate = type == CalendarAttrs.CalendarType.WEEK ? gridStart : monthDate;
        for (int r = 0; r < ROWS; r++) {
            LayoutParams lp = (LayoutParams) rowViews[r].getLayoutParams();
            if (rowHeight > 0) {
                lp.height = rowHeight;
                lp.weight = 0;
            } else {
                lp.height = 0;
                lp.weight = 1;
            }
            rowViews[r].setLayoutParams(lp);
            rowViews[r].setVisibility(r < visibleRows ? View.VISIBLE : View.GONE);
            for (int c = 0; c < 7; c++) {
                ItemClickListener slot = weeks[r].days[c];
                CalendarDate date = gridStart.plusDays(r * 7 + c);
                slot.date = date;
                slot.inMonth = type == CalendarAttrs.CalendarType.WEEK || date.isSameMonth(monthDate);
                boolean isSelected = date.equals(selected);
                if (isSelected && r < visibleRows && slot.inMonth) {
                    currentDate = date;
                }
                slot.cell.render(date, slot.inMonth, date.equals(today), isSelected,
                        adapter.getMarkData().get(date.toString()));
            }
        }
    }

    void onDayClick(ItemClickListener slot) {
        int offset = 0;
        if (!slot.inMonth) {
            offset = slot.date.getMillis() < monthDate.getMillis() ? -1 : 1;
        }
        adapter.onDayClick(slot.date, offset);
    }
}
