/*
 * Formats a count of seconds as Chinese minute and second text.
 */
package com.example.skapplication.Utils;

/**
 * Duration texts.
 */
public class TimeUnitConvert {

    /** Seconds as "m分s秒" (or "s秒" under a minute). */
    public static String secondToMinute(int seconds) {
        if (seconds < 60) {
            return seconds + "秒";
        }
        // 125 gives "2分5秒"; 60 gives "1分0秒". Negative values take the branch above.
        return seconds / 60 + "分" + seconds % 60 + "秒";
    }

    public static String secondToMinute(Integer seconds) {
        // Null is treated as 0 and gives "0秒".
        return secondToMinute(seconds == null ? 0 : seconds.intValue());
    }
}
