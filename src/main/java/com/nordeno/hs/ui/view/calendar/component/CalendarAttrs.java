package com.nordeno.hs.ui.view.calendar.component;

/**
 * Settings of a calendar.
 */
public class CalendarAttrs {

    /** MONTH pages show a month of six week rows; WEEK pages show a single week. */
    public enum CalendarType {
        WEEK, MONTH
    }
}
