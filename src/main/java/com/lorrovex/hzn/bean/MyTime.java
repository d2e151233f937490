/*
 * Holds day, hour and minute as separate strings; nothing here pads, converts or range-checks
 * them, so any format is set by whoever fills them.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class MyTime implements Serializable {
    private String day;
    private String hour;
    private String min;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getMin() {
        return min;
    }

    public void setMin(String min) {
        this.min = min;
    }

}
