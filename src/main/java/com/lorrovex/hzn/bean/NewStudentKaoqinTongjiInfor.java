/*
 * Forms a tree in which each node holds an id, a name, eight week values and seven time values,
 * and may hold child nodes of the same type.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class NewStudentKaoqinTongjiInfor implements Serializable {
    /**
     * A node whose children is null or empty is a leaf, so a recursive walk must check for both
     * before descending.
     */
    private List<NewStudentKaoqinTongjiInfor> children;
    private String id;
    private String name;
    /**
     * The week and time fields have getters but no setters, and no constructor assigns them, so
     * only code that writes fields directly, such as Java deserialization or reflection-based JSON
     * parsing, can fill them.
     */
    private String week1;
    private String week2;
    private String week3;
    private String week4;
    private String week5;
    private String week6;
    private String week7;
    private String week8;
    private String time1;
    private String time2;
    private String time3;
    private String time4;
    private String time5;
    private String time6;
    private String time7;

    public List<NewStudentKaoqinTongjiInfor> getChildren() {
        return children;
    }

    public void setChildren(List<NewStudentKaoqinTongjiInfor> children) {
        this.children = children;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getWeek1() {
        return week1;
    }

    public String getWeek2() {
        return week2;
    }

    public String getWeek3() {
        return week3;
    }

    public String getWeek4() {
        return week4;
    }

    public String getWeek5() {
        return week5;
    }

    public String getWeek6() {
        return week6;
    }

    public String getWeek7() {
        return week7;
    }

    public String getWeek8() {
        return week8;
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    public String getTime3() {
        return time3;
    }

    public String getTime4() {
        return time4;
    }

    public String getTime5() {
        return time5;
    }

    public String getTime6() {
        return time6;
    }

    public String getTime7() {
        return time7;
    }

}
