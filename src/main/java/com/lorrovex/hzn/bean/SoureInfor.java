/*
 * Holds a url, address and time as plain strings, all null until set. StaffInfor writes its list
 * of these with Parcel.writeSerializable, so this class must stay Serializable for that to work.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class SoureInfor implements Serializable {
    private String url;
    private String address;
    private String time;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
