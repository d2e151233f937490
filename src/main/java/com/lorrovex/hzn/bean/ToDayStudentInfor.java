/*
 * Holds one student's daily record: bed, name, org, an image and the last attendance name, image
 * and time, all as Strings, plus a check flag. Every field has a plain getter and setter, and
 * nothing is validated.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ToDayStudentInfor implements Serializable {
    private String bed;
    /**
     * A boxed Boolean with no default, so it starts null; code that unboxes getCheck() directly
     * must handle null first.
     */
    private Boolean check;
    private String dataImage;
    private String lastAttdImage;
    private String lastAttdName;
    /**
     * The time is kept as text and never parsed here, so any format the caller sets is stored
     * unchanged.
     */
    private String lastAttdTime;
    private String name;
    private String org;

    public String getBed() {
        return bed;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getLastAttdImage() {
        return lastAttdImage;
    }

    public void setLastAttdImage(String lastAttdImage) {
        this.lastAttdImage = lastAttdImage;
    }

    public String getLastAttdName() {
        return lastAttdName;
    }

    public void setLastAttdName(String lastAttdName) {
        this.lastAttdName = lastAttdName;
    }

    public String getLastAttdTime() {
        return lastAttdTime;
    }

    public void setLastAttdTime(String lastAttdTime) {
        this.lastAttdTime = lastAttdTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

}
