/*
 * Holds one meal record as a set of text fields and flattens it into an Android Parcel so it can
 * be passed between components, for example inside an Intent or Bundle. Fields are set through the
 * setters or restored by CREATOR from a Parcel. writeToParcel and the Parcel constructor must
 * handle all eleven fields in the same order. That order puts Name, OrgId and OrgName first, which
 * differs from the declaration order, and it is the Parcel order that counts.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用餐记录
 */
public class FoodRecordInfor implements Parcelable {

    private String dataKey;
    private String dataDate;
    private String Name;
    private String OrgId;//学校id
    private String OrgName;//学校name

    private String dataDevice;
    /**
     * The three money values are kept as text exactly as received; nothing here parses or adds
     * them, so callers must convert them before doing arithmetic.
     */
    private String dataMoney;
    private String dataOldMoney;
    private String dataNewMoney;
    private String dataType;
    private String dataImage;
    /**
     * Only declared constructor. It reads fields by position, so a new field must be read here at
     * the same position where writeToParcel writes it, or every later field would receive its
     * neighbour's value.
     */
    protected FoodRecordInfor(Parcel in) {
        Name = in.readString();
        OrgId = in.readString();
        OrgName = in.readString();
        dataKey = in.readString();
        dataDate = in.readString();
        dataDevice = in.readString();
        dataMoney = in.readString();
        dataOldMoney = in.readString();
        dataNewMoney = in.readString();
        dataType = in.readString();
        dataImage = in.readString();
    }

    /**
     * Android finds this static field by name when rebuilding records; newArray supplies the typed
     * array used when a whole array of records is read back.
     */
    public static final Creator<FoodRecordInfor> CREATOR = new Creator<FoodRecordInfor>() {
        @Override
        public FoodRecordInfor createFromParcel(Parcel in) {
            return new FoodRecordInfor(in);
        }

        @Override
        public FoodRecordInfor[] newArray(int size) {
            return new FoodRecordInfor[size];
        }
    };

    public String getDataImage() {
        return dataImage;
    }

    public void setDataImage(String dataImage) {
        this.dataImage = dataImage;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public String getDataDate() {
        return dataDate;
    }

    public void setDataDate(String dataDate) {
        this.dataDate = dataDate;
    }

    public String getDataDevice() {
        return dataDevice;
    }

    public void setDataDevice(String dataDevice) {
        this.dataDevice = dataDevice;
    }

    public String getDataMoney() {
        return dataMoney;
    }

    public void setDataMoney(String dataMoney) {
        this.dataMoney = dataMoney;
    }

    public String getDataOldMoney() {
        return dataOldMoney;
    }

    public void setDataOldMoney(String dataOldMoney) {
        this.dataOldMoney = dataOldMoney;
    }

    public String getDataNewMoney() {
        return dataNewMoney;
    }

    public void setDataNewMoney(String dataNewMoney) {
        this.dataNewMoney = dataNewMoney;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public int describeContents() {
        // Zero because the record holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Mirrors the constructor's read order exactly; a null field is written as null and comes
        // back as null, not as an empty string.
        dest.writeString(Name);
        dest.writeString(OrgId);
        dest.writeString(OrgName);
        dest.writeString(dataKey);
        dest.writeString(dataDate);
        dest.writeString(dataDevice);
        dest.writeString(dataMoney);
        dest.writeString(dataOldMoney);
        dest.writeString(dataNewMoney);
        dest.writeString(dataType);
        dest.writeString(dataImage);
    }
}
