/*
 * Groups a list of MenZaInfor entries under one device id, name, status text and a display flag.
 * Serializing an instance also writes the nested entries, which works because MenZaInfor is itself
 * Serializable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MenZalistInfor implements Serializable {
    /**
     * Stored and returned by reference, so calling setIscheck on an element changes the entry that
     * is seen through this object.
     */
    private List<MenZaInfor> deviceDoors;
    private String deviceId;
    private String deviceName;
    private String deviceStatus;
    /**
     * Starts false and is set only through setIsshow; it is independent of whether deviceDoors is
     * empty.
     */
    private boolean isshow;

    public List<MenZaInfor> getDeviceDoors() {
        return deviceDoors;
    }

    public void setDeviceDoors(List<MenZaInfor> deviceDoors) {
        this.deviceDoors = deviceDoors;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(String deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public boolean getIsshow() {
        return isshow;
    }

    public void setIsshow(boolean isshow) {
        this.isshow = isshow;
    }

}
