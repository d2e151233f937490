/*
 * Wraps the platform date and time dialogs so the chosen value reaches a SetTimeListener as a
 * zero-padded string. It compares such strings by parsing them with strict SimpleDateFormat
 * patterns. Parsing tries the listed patterns in order, and text that fits none counts as equal to
 * anything in a comparison.
 */
package com.example.skapplication.Utils;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time pickers (results "yyyy-MM-dd" and "HH:mm") and date comparisons.
 */
public class DateUtils {

    public interface SetTimeListener {
        void setTime(String time);
    }

    /**
     * A date picker starting at year-month-day (month from 1); the chosen date goes to the listener.
     */
    public static void datePicker(Context context, int year, int month, int day, SetTimeListener listener) {
        // Theme 0 lets the dialog use the context's default theme.
        datePicker(context, 0, year, month, day, listener);
    }

    public static void datePicker(Context context, int themeResId, int year, int month, int day, SetTimeListener listener) {
        // The dialog counts months from 0, so month 3 opens as index 2 and a pick at index 2 is
        // written back as 03. A month of 0 or less opens January, and a day below 1 opens day 1.
        new DatePickerDialog(context, themeResId, (view, y, m, d) ->
                listener.setTime(String.format(Locale.CHINA, "%04d-%02d-%02d", y, m + 1, d)),
                year, Math.max(month - 1, 0), Math.max(day, 1)).show();
    }

    /**
     * A time picker starting at hour:minute; the chosen time goes to the listener.
     */
    public static void timePicker(Context context, int hour, int minute, boolean is24HourView, SetTimeListener listener) {
        timePicker(context, 0, hour, minute, is24HourView, listener);
    }

    public static void timePicker(Context context, int themeResId, int hour, int minute, boolean is24HourView,
                                  SetTimeListener listener) {
        new TimePickerDialog(context, themeResId, (view, h, m) ->
                listener.setTime(String.format(Locale.CHINA, "%02d:%02d", h, m)), hour, minute, is24HourView).show();
    }

    private static Date parse(String text, String... patterns) {
        // Slashes become dashes, so a slash-separated date matches the dashed patterns; null
        // becomes empty and parses to nothing.
        String t = text == null ? "" : text.trim().replace('/', '-');
        for (String pattern : patterns) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
                // Strict parsing makes an out-of-range field such as 13:75 fail instead of rolling
                // over. Trailing text after a match is ignored, so a date-time passed to
                // compareDate compares by its date part.
                format.setLenient(false);
                return format.parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static int compare(Date first, Date second) {
        if (first == null || second == null) {
            // An unparsable side therefore reads as the same day.
            return 0;
        }
        return Long.compare(second.getTime(), first.getTime());
    }

    /**
     * 1 when the second date is later than the first, 0 when they are the same day, -1 when it is earlier.
     */
    public static int compareDate(String first, String second) {
        return compare(parse(first, "yyyy-MM-dd"), parse(second, "yyyy-MM-dd"));
    }

    /**
     * As compareDate, for "yyyy-MM-dd HH:mm" times.
     */
    public static int compareTime(String first, String second) {
        // A bare HH:mm falls on the epoch day, so compare it only with another bare time.
        return compare(parse(first, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm"),
                parse(second, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "HH:mm"));
    }

    /**
     * Whole days from the second instant to the first (milliseconds).
     */
    public static int getOffsetDay(long first, long second) {
        // Integer division truncates toward zero: 36 hours apart gives 1, and minus 36 hours gives
        // -1.
        return (int) ((first - second) / (24L * 3600 * 1000));
    }

    /** The first day of this month, 00:00:00, in the pattern. */
    public static String getFirstDayOfMonth(String pattern) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /** Now in the pattern. */
    public static String getFormatToday(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
