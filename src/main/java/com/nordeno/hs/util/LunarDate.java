/*
 * Converts a Gregorian Calendar to a lunar month, day and leap flag once, in the constructor.
 * toString only formats those three values.
 */
package com.nordeno.hs.util;

import android.icu.util.ChineseCalendar;

import java.util.Calendar;

/**
 * The Chinese lunar date of a day, e.g. "农历腊月初八" or "农历闰四月十五" (toString). The
 * conversion is the platform's ChineseCalendar.
 */
public class LunarDate {

    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"", "一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private final int month;
    private final int day;
    private final boolean leapMonth;

    public LunarDate(Calendar calendar) {
        ChineseCalendar chinese = new ChineseCalendar(calendar.getTime());
        // ChineseCalendar counts months from 0, so 1 is added here, and toString indexes MONTHS
        // with month - 1.
        month = chinese.get(ChineseCalendar.MONTH) + 1;
        day = chinese.get(ChineseCalendar.DAY_OF_MONTH);
        leapMonth = chinese.get(ChineseCalendar.IS_LEAP_MONTH) == 1;
    }

    private static String dayText(int day) {
        if (day == 10) {
            return "初十";
        } else if (day == 20) {
            return "二十";
        } else if (day == 30) {
            return "三十";
        }
        // The tens prefix is chosen by day / 10, e.g. 15 gives tens[1] + DIGITS[5] = 十五, and 23
        // gives 廿三. Round tens are handled above, because DIGITS[0] is empty.
        String[] tens = {"初", "十", "廿", "三"};
        return tens[day / 10] + DIGITS[day % 10];
    }

    @Override
    public String toString() {
        return "农历" + (leapMonth ? "闰" : "") + MONTHS[month - 1] + "月" + dayText(day);
    }
}
