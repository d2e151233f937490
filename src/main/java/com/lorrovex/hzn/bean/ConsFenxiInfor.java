/*
 * Pairs a day label with a total. Because total is a double, it defaults to 0.0 when never set and
 * can carry fractional amounts.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ConsFenxiInfor implements Serializable {
    private String day;
    private double total;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

}
