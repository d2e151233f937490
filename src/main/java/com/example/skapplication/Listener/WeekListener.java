/*
 * Single-method callback that passes one selected week value as an int.
 */
package com.example.skapplication.Listener;

public interface WeekListener {
    void selectWeekrDay(int week);
}
