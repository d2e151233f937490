/*
 * Builds a date picker in code: a CalendarView above a centred TextView that echoes the picked
 * day, starting at today. The field time holds the current pick as year-month-day text and is
 * updated on every date change. The header's 确定 text returns it as the "time" extra with
 * RESULT_OK; the back button finishes with no result.
 */
package com.lorrovex.hzn.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.Gravity;

import java.util.Calendar;
import java.util.Locale;

/**
 * 选择日期：日历中选一天，"确定" 以 "time"（yyyy-MM-dd）和 RESULT_OK 返回。
 */
public class CalenderActivity extends BaseActivity {

    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        CalendarView calendarView = new CalendarView(this);
        root.addView(calendarView, new LinearLayout.LayoutParams(-1, -2));
        TextView chosen = new TextView(this);
        chosen.setGravity(Gravity.CENTER);
        chosen.setPadding(0, 24, 0, 24);
        root.addView(chosen, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
        setback(() -> finish());
        setTitle("选择日期");
        setGoneAdd(false, true, "确定");
        Calendar today = Calendar.getInstance();
        // Seeds time with today, so 确定 returns a date even if the user never touches the calendar.
        time = format(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        chosen.setText(time);
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            time = format(year, month, dayOfMonth);
            chosen.setText(time);
        });
        setaddTextlistener(() -> {
            setResult(RESULT_OK, new Intent().putExtra("time", time));
            finish();
        });
    }

    /**
     * The month is 0-based as Calendar gives it.
     */
    private static String format(int year, int month, int day) {
        // The month is shifted to 1-based and both parts are zero-padded: month 0 and day 5 become
        // "01" and "05", so the text sorts in date order. Locale.ROOT keeps the digits ASCII.
        return String.format(Locale.ROOT, "%d-%02d-%02d", year, month + 1, day);
    }
}
