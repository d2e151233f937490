/*
 * Holds three search parameters as strings.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class Query implements Serializable {
    /**
     * All three fields default to an empty string rather than null, so a new Query's getters
     * return non-null values until a setter is given null.
     */
    private String key = "";
    private String keyWord = "";
    private String startTime = "";

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
