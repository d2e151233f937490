/*
 * Holds one record of eight strings: key, name, org, reason, start, end, state and type. All are
 * null until set and stored exactly as given.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class StudentDeleteInfor implements Serializable {
    /**
     * end and start are plain strings, and nothing here parses them or checks that start comes
     * before end.
     */
    private String end;
    private String key;
    private String name;
    private String org;
    private String reason;
    private String start;
    /**
     * state and type are free text with no enforced set of values, so any comparison against them
     * is exact string matching by the caller.
     */
    private String state;
    private String type;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
