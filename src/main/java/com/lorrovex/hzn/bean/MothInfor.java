/*
 * Holds a named span with start and end text, three counters kept as strings, two flags and a
 * nested list of Dayinfor items.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MothInfor implements Serializable {
    /**
     * Counts stay as text, so arithmetic needs Integer.parseInt or a similar call, which throws
     * NumberFormatException on null or non-numeric values.
     */
    private String commentCount;
    private String end;
    private String goodCount;
    /**
     * Both flags are primitives that start false and change only through their setters.
     */
    private boolean ischeck;
    private boolean isloading;
    /**
     * Serializing a MothInfor also serializes every Dayinfor in this list, so that class and the
     * runtime list type must be serializable, or writeObject throws NotSerializableException.
     */
    private List<Dayinfor> listday;
    private String name;
    private String start;
    private String viewCount;

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public boolean getIsloading() {
        return isloading;
    }

    public void setIsloading(boolean isloading) {
        this.isloading = isloading;
    }

    public List<Dayinfor> getListday() {
        return listday;
    }

    public void setListday(List<Dayinfor> listday) {
        this.listday = listday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

}
