/*
 * Holds one point as public float x and y, both starting at 0.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TimedPoint implements Serializable {
    public float x;
    public float y;

}
