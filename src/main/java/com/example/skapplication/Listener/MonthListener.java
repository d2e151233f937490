/*
 * Single-method callback that passes one selected month as an int.
 */
package com.example.skapplication.Listener;

public interface MonthListener {
    void selectMonthDay(int month);
}
