/*
 * Pairs a date string with a key string; neither is parsed or checked, so the date keeps whatever
 * format the setter received.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class NoReturnCommitinfor implements Serializable {
    private String date;
    private String key;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
