/*
 * Converts a year and a week number into the first and last dates of that week, with weeks
 * starting on Monday. yearFirstDayOfWeek finds the start. lastDayOfWeek moves it forward to the
 * week's end, or to the 31st in the year's last week as given by maxWeekNumOfYear.
 */
package com.lorrovex.hzn.utils

import java.util.Calendar
import java.util.Calendar.DATE
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.JANUARY
import java.util.Calendar.MONDAY
import java.util.Calendar.MONTH
import java.util.Calendar.SUNDAY
import java.util.Calendar.WEEK_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Date
import java.util.GregorianCalendar

object CalendarHelper {
    fun year(calendar: Calendar = GregorianCalendar()) = calendar.get(YEAR)

    fun weekOfYear(calendar: Calendar = GregorianCalendar()): Int {
        // Changes firstDayOfWeek on the calendar passed in, not on a copy.
        calendar.firstDayOfWeek = MONDAY
        return calendar.get(WEEK_OF_YEAR)
    }

    fun maxWeekNumOfYear(year: Int): Int {
        // Month 11 is December. Weeks are counted from Monday, as in weekOfYear.
        return GregorianCalendar().apply {
            firstDayOfWeek = MONDAY
            set(year, 11, 31, 23, 59, 59)
        }.getActualMaximum(WEEK_OF_YEAR)
    }

    fun firstDayOfWeek(year: Int, week: Int): Date = yearFirstDayOfWeek(year, week).run { time }

    fun lastDayOfWeek(year: Int, week: Int): Date {
        val calendar = yearFirstDayOfWeek(year, week)
        val maxWeek = maxWeekNumOfYear(year)
        var addDay = 0
        if (week == maxWeek) {
            // Counts days left in the month of the start date, so a start on the 29th adds 2 and
            // ends on the 31st.
            addDay = 31 - calendar.get(DATE)
        } else {
            calendar.get(DAY_OF_WEEK).run {
                // Moves ahead to Sunday. A Monday (2) adds 6, and a week-1 start on a Wednesday
                // (4) adds 4.
                addDay = if (this == SUNDAY) 0 else (8 - this)
            }
        }
        calendar.add(DATE, addDay)
        return calendar.time
    }

    /**
     * Week 1 starts on 1 January itself, keeping the current time of day. Later weeks first step
     * back to the Monday of the week that holds 1 January, then add 7 days per week. If 1 January
     * is a Wednesday (DAY_OF_WEEK 4), week 2 adds 7 - 2 = 5 days and lands on the following
     * Monday, the 6th.
     */
    private fun yearFirstDayOfWeek(year: Int, week: Int): GregorianCalendar {
        val calendar = GregorianCalendar()
        calendar[YEAR] = year
        calendar[MONTH] = JANUARY
        calendar[DATE] = 1
        var addDay = 0
        if (week > 1) {
            when (calendar[DAY_OF_WEEK]) {
                SUNDAY -> addDay = 6
                MONDAY -> addDay = 0
                else -> addDay = calendar[DAY_OF_WEEK] - 2
            }
        }
        addDay = (week - 1) * 7 - addDay
        calendar.add(DATE, addDay)
        return calendar
    }
}
