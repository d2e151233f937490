/*
 * Holds eight independent text values for one entry, two of them counters kept as strings; nothing
 * here checks them or keeps them consistent with each other.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class NewNewsInfor implements Serializable {
    /**
     * Kept as text, like viewCount, so parse it before comparing or adding, since comparing the
     * strings puts "10" before "9".
     */
    private String goodCount;
    private String planText;
    private String time;
    private String title;
    private String typeText;
    private String viewCount;
    private String writer;
    /**
     * Never generated here; it stays null unless a setter or a deserializer supplies it.
     */
    private String key;

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getPlanText() {
        return planText;
    }

    public void setPlanText(String planText) {
        this.planText = planText;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

}
