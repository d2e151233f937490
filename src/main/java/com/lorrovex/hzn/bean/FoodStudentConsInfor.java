/*
 * Holds one consumption record of twelve text fields and lets it travel through an Android Parcel.
 * The Parcel constructor and writeToParcel use the same field order, which here matches the
 * declaration order from dataDate to dataImage. Instances are built either through CREATOR from a
 * Parcel or by code in this package or a subclass, since the only declared constructor is
 * protected and takes a Parcel. Every getter returns the stored text unchanged.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消费记录
 */
public class FoodStudentConsInfor implements Parcelable {

    private String dataDate;
    /**
     * Kept next to dataDate as a separate field; nothing here derives one from the other, so both
     * must be filled by whoever builds the record.
     */
    private String dataDateStr;
    private String dataDevice;
    private String dataKey;
    /**
     * Money values stay text; no parsing, rounding or comparison is done in this class.
     */
    private String dataMoney;
    private String dataNewMoney;
    private String dataOldMoney;
    private String dataType;
    private String name;
    private String orgId;
    private String orgName;
    private String dataImage;

    /**
     * Reads twelve strings by position. Adding, removing or reordering a field here without the
     * same change in writeToParcel misaligns every field after it, for example putting dataDevice
     * into dataDateStr.
     */
    protected FoodStudentConsInfor(Parcel in) {
        dataDate = in.readString();
        dataDateStr = in.readString();
        dataDevice = in.readString();
        dataKey = in.readString();
        dataMoney = in.readString();
        dataNewMoney = in.readString();
        dataOldMoney = in.readString();
        dataType = in.readString();
        name = in.readString();
        orgId = in.readString();
        orgName = in.readString();
        dataImage = in.readString();
    }

    /**
     * Android looks up this public static field by name; createFromParcel delegates to the
     * protected constructor, and newArray returns a typed array of the requested size.
     */
    public static final Creator<FoodStudentConsInfor> CREATOR = new Creator<FoodStudentConsInfor>() {
        @Override
        public FoodStudentConsInfor createFromParcel(Parcel in) {
            return new FoodStudentConsInfor(in);
        }

        @Override
        public FoodStudentConsInfor[] newArray(int size) {
            return new FoodStudentConsInfor[size];
        }
    };

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public String getDataDateStr() {
        return dataDateStr;
    }

    public void setDataDateStr(String dataDateStr) {
        this.dataDateStr = dataDateStr;
    }

    public String getDataDevice() {
        return dataDevice;
    }

    public void setDataDevice(String dataDevice) {
        this.dataDevice = dataDevice;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataMoney() {
        return dataMoney;
    }

    public void setDataMoney(String dataMoney) {
        this.dataMoney = dataMoney;
    }

    public String getDataNewMoney() {
        return dataNewMoney;
    }

    public void setDataNewMoney(String dataNewMoney) {
        this.dataNewMoney = dataNewMoney;
    }

    public String getDataOldMoney() {
        return dataOldMoney;
    }

    public void setDataOldMoney(String dataOldMoney) {
        this.dataOldMoney = dataOldMoney;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must stay identical to the constructor's read order; a null field survives
        // the round trip as null.
        dest.writeString(dataDate);
        dest.writeString(dataDateStr);
        dest.writeString(dataDevice);
        dest.writeString(dataKey);
        dest.writeString(dataMoney);
        dest.writeString(dataNewMoney);
        dest.writeString(dataOldMoney);
        dest.writeString(dataType);
        dest.writeString(name);
        dest.writeString(orgId);
        dest.writeString(orgName);
        dest.writeString(dataImage);
    }
}
