/*
 * Holds one record of text values plus one list of strings, set and read only through accessor
 * pairs with no checks or derived values. No constructor assigns anything, so every getter returns
 * null until its setter or a deserializer has filled the field. Because the class is Serializable,
 * a whole instance can be written to and read back from a Java object stream, which also lets
 * Android carry it as a Serializable extra in an Intent or Bundle.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MeetingInfor implements Serializable {
    private String address;
    private String end;
    private String hostname;
    private String isQcode;
    private String live;
    private String meetingType;
    private String other;
    /**
     * The only non-text field; Java serialization of an instance succeeds only when the List
     * implementation stored here is itself serializable, as ArrayList is.
     */
    private List<String> pic_list;
    private String pushkey;
    private String pushname;
    private String pushtime;
    private String signtype;
    private String start;
    private String title;
    private String url;
    private String hostkey;
    private String memo;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getHostname() {
        return hostname;
    }

    public void setHostname(String hostname) {
        this.hostname = hostname;
    }

    /**
     * Stored as a String, not a boolean, so callers compare its text rather than testing it as a
     * condition.
     */
    public String getIsQcode() {
        return isQcode;
    }

    public void setIsQcode(String isQcode) {
        this.isQcode = isQcode;
    }

    public String getLive() {
        return live;
    }

    public void setLive(String live) {
        this.live = live;
    }

    public String getMeetingType() {
        return meetingType;
    }

    public void setMeetingType(String meetingType) {
        this.meetingType = meetingType;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result show up in
     * this object.
     */
    public List<String> getPic_list() {
        return pic_list;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list are seen here
     * too.
     */
    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

    public String getPushkey() {
        return pushkey;
    }

    public void setPushkey(String pushkey) {
        this.pushkey = pushkey;
    }

    public String getPushname() {
        return pushname;
    }

    public void setPushname(String pushname) {
        this.pushname = pushname;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public String getSigntype() {
        return signtype;
    }

    public void setSigntype(String signtype) {
        this.signtype = signtype;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHostkey() {
        return hostkey;
    }

    public void setHostkey(String hostkey) {
        this.hostkey = hostkey;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

}
