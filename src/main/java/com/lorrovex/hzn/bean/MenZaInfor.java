/*
 * Holds a name and an IP string for one entry, together with a selection flag.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class MenZaInfor implements Serializable {
    private String doorName;
    /**
     * A primitive, so it starts false and can never be null, unlike the boxed flag in
     * NoticeDeviceInfor.ListBean.DevicesBean.
     */
    private boolean ischeck;
    private String doorIp;

    public String getDoorName() {
        return doorName;
    }

    public void setDoorName(String doorName) {
        this.doorName = doorName;
    }

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getDoorIp() {
        return doorIp;
    }

    public void setDoorIp(String doorIp) {
        this.doorIp = doorIp;
    }

}
