/*
 * Pairs one text value with an untyped list; elements come back as Object, so a reader must check
 * and cast each one before using it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MeetingTypeInfor implements Serializable {
    private List<Object> list;
    private String meetingtype;

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public String getMeetingtype() {
        return meetingtype;
    }

    public void setMeetingtype(String meetingtype) {
        this.meetingtype = meetingtype;
    }

}
