/*
 * Helpers for server time strings and for epoch-millisecond boundaries in the default time zone.
 */
package com.lorrovex.hzn.ui.extension

import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone

/**
 * 把yyyy-MM-ddThh:mm:ss.SSSSSSSSZ格式的时间转换成 yyyy-mm-dd hh:mm:ss的格式
 */
fun String?.handlerServerTime(): String {
    if (this.isNullOrBlank()) return ""
    return kotlin.runCatching {
        // Keeps the text before the first dot and replaces every T with a space; a string without
        // a dot is kept whole.
        this.split(".")[0].replace("T", " ")
    }.getOrDefault(this)
}

/**
 * 获取今日零点时间戳
 */
fun Long.currentTodayZeroTimestamp(): Long {
    // Example in UTC+8 (offset 28,800,000): for 3,600,000, (28,800,000 + 3,600,000) % 86,400,000 =
    // 32,400,000, so the result is -28,800,000, which is local midnight.
    return this - (TimeZone.getDefault().rawOffset + this) % (1000 * 3600 * 24)
}

/**
 * 获取今年第一天零点时间戳
 */
fun currentYearZeroTimestamp(): Long {
    val gregorianCalendar = GregorianCalendar()
    val currentTime = gregorianCalendar.timeInMillis
    val currentTodayZeroTime = currentTime.currentTodayZeroTimestamp()
    val dayOfYear = gregorianCalendar[Calendar.DAY_OF_YEAR]
    // Steps back dayOfYear - 1 whole days from today's midnight; 1000L keeps the product in Long.
    return currentTodayZeroTime - (dayOfYear - 1) * 86400 * 1000L
}

/**
 * 获取今年最后一天 23:59:59.999 的时间戳
 */
fun currentYearEndTimestamp(): Long {
    // Only month, day and time are set, so the year stays the current one.
    return GregorianCalendar().run {
        set(Calendar.MONTH, Calendar.DECEMBER)
        set(Calendar.DAY_OF_MONTH, 31)
        set(Calendar.HOUR_OF_DAY, 23)
        set(Calendar.MINUTE, 59)
        set(Calendar.SECOND, 59)
        set(Calendar.MILLISECOND, 999)
        timeInMillis
    }
}
