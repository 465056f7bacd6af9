package com.nordeno.hs.util;

import android.content.Context;

import com.nordeno.hs.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers on epoch milliseconds in the device's time zone. Parsing returns 0 for text that
 * does not parse, which the callers treat as "no date".
 */
public class DateUtil {

    public static final long DAY_MILLIS = 86400000L;

    /** The forms server date strings come in, tried in turn by parse(String). */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd"
    };

    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(long millis, String pattern) {
        return format(millis, pattern);
    }

    /**
     * yyyy-MM-dd.
     */
    public static String formatDate(long millis) {
        return format(millis, "yyyy-MM-dd");
    }

    /**
     * A stored date (epoch milliseconds or a date string) as yyyy-MM-dd; text that is no date is
     * returned as it is.
     */
    public static String formatDate(String date) {
        long millis = parse(date);
        return millis == 0 ? date : formatDate(millis);
    }

    /**
     * yyyy-MM-dd HH:mm.
     */
    public static String formatDateTime(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm");
    }

    public static String formatTime(long millis) {
        return formatDateTime(millis);
    }

    /**
     * yyyy-MM-dd HH:mm:ss.
     */
    public static String formatFull(long millis) {
        return format(millis, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A number of seconds as minutes and seconds, e.g. "12分钟5秒"; compact gives only the larger
     * unit that is not zero.
     */
    public static String formatDuration(Context context, int seconds, boolean compact) {
        int minutes = seconds / 60;
        int rest = seconds % 60;
        String minute = context.getString(R.string.minute);
        String second = context.getString(R.string.second);
        if (compact) {
            return minutes > 0 ? minutes + minute : rest + second;
        }
        return minutes + minute + rest + second;
    }

    /**
     * Epoch milliseconds of text in the given pattern, or 0 when it does not parse.
     */
    public static long parse(String text, String pattern) {
        if (text == null || text.isEmpty()) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long parseTime(String text, String pattern) {
        return parse(text, pattern);
    }

    public static long parseToMillis(String text, String pattern) {
        return parse(text, pattern);
    }

    /**
     * A server date: epoch milliseconds as digits, or a date string with "-" or "/" and an optional
     * time; 0 when it is none of these.
     */
    public static long parse(String text) {
        if (text == null || text.trim().isEmpty()) {
            return 0;
        }
        String s = text.trim();
        if (s.matches("\\d{9,}")) {
            return Long.parseLong(s);
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            format.setLenient(false);
            try {
                return format.parse(s).getTime();
            } catch (ParseException e) {
                // try the next form
            }
        }
        return 0;
    }

    /**
     * The day number (days since 1970-01-01 in the local time zone) of a date string, so two dates
     * can be compared by day.
     */
    public static long dayNumber(String text, String pattern) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(parse(text, pattern));
        return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / DAY_MILLIS;
    }

    /**
     * Reformats a date string, e.g. ("2024-03-01", "yyyy-MM-dd", "yyyy/MM/dd") -> "2024/03/01";
     * text that does not parse is returned as it is.
     */
    public static String convertFormat(String text, String fromPattern, String toPattern) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(text);
            return format(date, toPattern);
        } catch (ParseException e) {
            return text;
        }
    }

    /**
     * The later of two yyyy/MM/dd dates (either may be null).
     */
    public static String pickDate(String first, String second) {
        if (first == null || first.isEmpty()) {
            return second;
        }
        if (second == null || second.isEmpty()) {
            return first;
        }
        return parse(first, "yyyy/MM/dd") >= parse(second, "yyyy/MM/dd") ? first : second;
    }

    /**
     * True when date lies between start and end, both included; all three in the given pattern.
     */
    public static boolean isInRange(String date, String start, String end, String pattern) {
        long d = parse(date, pattern);
        return d >= parse(start, pattern) && d <= parse(end, pattern);
    }

    public static Date toDate(long millis) {
        return new Date(millis);
    }

    /**
     * Whole calendar days from begin to end (negative when end is earlier).
     */
    public static int daysBetween(long begin, long end) {
        return (int) Math.round((startOfDay(end) - startOfDay(begin)) / (double) DAY_MILLIS);
    }

    public static int daysBetween(Date begin, Date end) {
        return daysBetween(begin.getTime(), end.getTime());
    }

    public static boolean isSameDay(long first, long second) {
        return startOfDay(first) == startOfDay(second);
    }

    /**
     * 00:00:00.000 of the day that contains millis.
     */
    public static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    public static long getDayStart(long millis) {
        return startOfDay(millis);
    }

    public static long toDayStart(long millis) {
        return startOfDay(millis);
    }

    public static long getYesterday(long today) {
        return addDays(startOfDay(today), -1);
    }

    /**
     * 00:00 of the Monday of the week that contains date.
     */
    public static long thisWeekMonday(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(date.getTime()));
        int dayOfWeek = c.get(Calendar.DAY_OF_WEEK);
        // Sunday ends the week, so it is six days after Monday.
        int back = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        c.add(Calendar.DAY_OF_MONTH, -back);
        return c.getTimeInMillis();
    }

    public static long lastWeekMonday(Date date) {
        return addDays(thisWeekMonday(date), -7);
    }

    public static long thisMonthStart(long millis) {
        return monthStart(millis, 0);
    }

    public static long lastMonthStart(long millis) {
        return monthStart(millis, -1);
    }

    public static long nextMonthStart(long millis) {
        return monthStart(millis, 1);
    }

    /**
     * The first day of the month of the day before date: with the day before as the end, the
     * range is that month so far.
     */
    public static long beginDateOf(long date) {
        return thisMonthStart(date - DAY_MILLIS);
    }

    private static long monthStart(long millis, int monthOffset) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfDay(millis));
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, monthOffset);
        return c.getTimeInMillis();
    }

    private static long addDays(long millis, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
