/*
 * Callback that passes a selected year and month as two ints.
 */
package com.example.skapplication.Listener;

public interface CalendarListener {
    void selectCalendarDay(int year, int month);
}
