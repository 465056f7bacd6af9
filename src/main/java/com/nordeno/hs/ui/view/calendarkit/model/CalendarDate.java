package com.nordeno.hs.ui.view.calendarkit.model;

import java.util.Calendar;

/**
 * A day of the calendar: year, month (1 to 12) and day of the month. new CalendarDate() is today.
 */
public class CalendarDate {
    private int year;
    private int month;
    private int day;

    public CalendarDate() {
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH) + 1;
        day = c.get(Calendar.DAY_OF_MONTH);
    }

    public CalendarDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** The day that contains the given instant, in the default time zone. */
    public static CalendarDate fromMillis(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return new CalendarDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Midnight at the start of this day, in the default time zone (an out-of-range day rolls over). */
    public long getMillis() {
        return toCalendar().getTimeInMillis();
    }

    public CalendarDate plusDays(int days) {
        Calendar c = toCalendar();
        c.add(Calendar.DAY_OF_MONTH, days);
        return fromMillis(c.getTimeInMillis());
    }

    /** The first day of the month that lies months after this one. */
    public CalendarDate firstOfMonthPlus(int months) {
        Calendar c = toCalendar();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        return fromMillis(c.getTimeInMillis());
    }

    /** 0 for Sunday to 6 for Saturday. */
    public int getDayOfWeek() {
        return toCalendar().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** The Sunday that starts this day's week. */
    public CalendarDate weekStart() {
        return plusDays(-getDayOfWeek());
    }

    public boolean isSameMonth(CalendarDate other) {
        return other != null && other.year == year && other.month == month;
    }

    private Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CalendarDate)) {
            return false;
        }
        CalendarDate other = (CalendarDate) o;
        return other.year == year && other.month == month && other.day == day;
    }

    @Override
    public int hashCode() {
        return (year * 13 + month) * 32 + day;
    }

    /** The form the mark data is keyed by, e.g. "2024-3-5". */
    @Override
    public String toString() {
        return year + "-" + month + "-" + day;
    }
}
