/*
 * Places one class in a timetable: a weekday, a starting class number, a length in class numbers,
 * a room, a class name and a key. The three int fields default to 0 when never set, and the
 * accessors return them unchanged.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ClassInfo implements Serializable {
    /**
     * fromClassNum, weekday and classNumLen are ints with no range check, so zero or negative
     * values are stored exactly as given.
     */
    private int fromClassNum;
    private String key;
    private int weekday;
    private int classNumLen;
    private String classRoom;
    private String classname;

    public int getFromClassNum() {
        return fromClassNum;
    }

    public void setFromClassNum(int fromClassNum) {
        this.fromClassNum = fromClassNum;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getWeekday() {
        return weekday;
    }

    public void setWeekday(int weekday) {
        this.weekday = weekday;
    }

    public int getClassNumLen() {
        return classNumLen;
    }

    public void setClassNumLen(int classNumLen) {
        this.classNumLen = classNumLen;
    }

    public String getClassRoom() {
        return classRoom;
    }

    public void setClassRoom(String classRoom) {
        this.classRoom = classRoom;
    }

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

}
