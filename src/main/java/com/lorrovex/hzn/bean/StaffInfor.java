package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One staff out-of-school record (外出): who, what kind, where, when it started and ended or is
 * expected to end, and the photos taken on the way. The home page rolls the latest ones.
 */
public class StaffInfor implements Serializable {
    private String name;
    private String type;
    private String address;
    private String date;
    private String time;
    private String end;
    private String yjend;
    private String gps;
    private String keyb;
    private String imgUrl;
    private String memo;
    private List<SoureInfor> sourceList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getEnd() {
        return end;
    }

    public String getYjend() {
        return yjend;
    }

    public String getGps() {
        return gps;
    }

    public String getKeyb() {
        return keyb;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemo() {
        return memo;
    }

    public List<SoureInfor> getSourceList() {
        return sourceList;
    }
}
