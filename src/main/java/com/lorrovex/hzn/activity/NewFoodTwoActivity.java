/*
 * Lets callers pass the canteen date as a "yyyy-MM-dd" string. Before FoodManageCanteenActivity's
 * onCreate runs, that string is replaced in the intent by a DateConfig whose start and end are
 * both that day.
 */
package com.lorrovex.hzn.activity;

import android.os.Bundle;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 食堂详情：与 FoodManageCanteenActivity 相同的食堂消费明细。调用方以字符串给出日期（"date"，
 * yyyy-MM-dd），这里换成当天的日期范围再交给它。
 */
public class NewFoodTwoActivity extends FoodManageCanteenActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Object date = getIntent().getExtras() == null ? null : getIntent().getExtras().get("date");
        if (date instanceof String) {
            FoodManageActivity.DateConfig dateConfig = new FoodManageActivity.DateConfig();
            dateConfig.setStart((String) date);
            dateConfig.setEnd((String) date);
            try {
                // Parsed in the device's default time zone, so both timestamps are that day's
                // midnight; if parsing fails, only the two string fields are set.
                Date day = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse((String) date);
                if (day != null) {
                    dateConfig.setStartTimestamp(day.getTime());
                    dateConfig.setEndTimestamp(day.getTime());
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            getIntent().putExtra("date", dateConfig);
        }
        super.onCreate(savedInstanceState);
    }
}
