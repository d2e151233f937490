/*
 * Serializable holder pairing a String x with two floats, y and y2, exposed only through plain
 * getters and setters.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class jx_point implements Serializable {
    /**
     * Until their setters run, x is null and y and y2 read as 0.
     */
    private String x;
    private float y;
    private float y2;

    public String getX() {
        return x;
    }

    public void setX(String x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getY2() {
        return y2;
    }

    public void setY2(float y2) {
        this.y2 = y2;
    }

}
