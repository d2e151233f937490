/*
 * Describes a device record with seven string fields plus a Boolean selection flag, and makes it
 * Parcelable. writeToParcel writes the seven strings from SunDeviceKey to DeviceState, and CREATOR
 * builds a new instance and sets them back in that order. ischeck is not part of the parcel, so a
 * copy rebuilt from a Parcel starts with ischeck false.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MenZa implements Parcelable {
    String SunDeviceKey="";
    String ParentDeviceKey="";
    String DeviceSN="";
    String DeviceIP="";
    String DeviceName="";
    String DeviceID="";
    String DeviceState="";
    /**
     * Boxed Boolean initialised to false. setIscheck(null) stores null, and unboxing that value
     * into a primitive boolean would throw NullPointerException.
     */
    Boolean ischeck=false;

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getSunDeviceKey() {
        return SunDeviceKey;
    }

    public void setSunDeviceKey(String sunDeviceKey) {
        SunDeviceKey = sunDeviceKey;
    }

    public String getParentDeviceKey() {
        return ParentDeviceKey;
    }

    public void setParentDeviceKey(String parentDeviceKey) {
        ParentDeviceKey = parentDeviceKey;
    }

    public String getDeviceSN() {
        return DeviceSN;
    }

    public void setDeviceSN(String deviceSN) {
        DeviceSN = deviceSN;
    }

    public String getDeviceIP() {
        return DeviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        DeviceIP = deviceIP;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getDeviceID() {
        return DeviceID;
    }

    public void setDeviceID(String deviceID) {
        DeviceID = deviceID;
    }

    public String getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(String deviceState) {
        DeviceState = deviceState;
    }

    public static final Creator<MenZa> CREATOR = new Creator<MenZa>() {
        @Override
        public MenZa[] newArray(int size) {
            return new MenZa[size];
        }

        @Override
        public MenZa createFromParcel(Parcel in) {
           // Each readString must match the writeString at the same position in writeToParcel. The
           // instance starts with empty strings and false, and the seven strings are then
           // overwritten.
           MenZa stu = new MenZa();
            stu.setSunDeviceKey(in.readString());
            stu.setParentDeviceKey(in.readString());
            stu.setDeviceSN(in.readString());
            stu.setDeviceIP(in.readString());
            stu.setDeviceName(in.readString());
            stu.setDeviceID(in.readString());
            stu.setDeviceState(in.readString());
            return stu;
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven strings, in the order createFromParcel reads them.
        dest.writeString(SunDeviceKey);
        dest.writeString(ParentDeviceKey);
        dest.writeString(DeviceSN);
        dest.writeString(DeviceIP);
        dest.writeString(DeviceName);
        dest.writeString(DeviceID);
        dest.writeString(DeviceState);
    }
}
