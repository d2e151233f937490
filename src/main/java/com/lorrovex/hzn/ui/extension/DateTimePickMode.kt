/*
 * Each mode's array is spread into the picker's setDisplayType, so only those columns show;
 * TIME_MODE shows hours, minutes and seconds.
 */
package com.lorrovex.hzn.ui.extension

/**
 * 选择的显示格式
 * 0..5：年、月、日、时、分、秒
 */
enum class DateTimePickMode(val showTypes:IntArray) {
    DATE_TIME_SECOND_MODE(intArrayOf(0, 1, 2, 3, 4, 5)),
    DATE_TIME_MODE(intArrayOf(0, 1, 2, 3, 4)),
    DATE_MODE(intArrayOf(0, 1, 2)),
    MONTH_DAY_MODE(intArrayOf(1, 2)),
    YEAR_MONTH(intArrayOf(0, 1)),
    TIME_MODE(intArrayOf(3, 4, 5))
}
