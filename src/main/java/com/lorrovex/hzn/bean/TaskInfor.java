/*
 * Holds one task listing as eight Strings, with getters and setters for all of them except key.
 * Every value, including the yes and no figures, is stored as text, and nothing here validates it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TaskInfor implements Serializable {
    private String complete;
    private String desc;
    private String no;
    private String org;
    private String time;
    private String title;
    /**
     * yes and no are Strings, not numbers, so a caller doing arithmetic on them must parse them
     * first and handle null.
     */
    private String yes;
    /**
     * key has a getter but no setter, so nothing in the class assigns it; a new instance holds
     * null here.
     */
    private String key;

    public String getKey() {
        return key;
    }

    public String getComplete() {
        return complete;
    }

    public void setComplete(String complete) {
        this.complete = complete;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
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

    public String getYes() {
        return yes;
    }

    public void setYes(String yes) {
        this.yes = yes;
    }

}
