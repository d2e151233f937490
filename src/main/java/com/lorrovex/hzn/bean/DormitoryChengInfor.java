package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class DormitoryChengInfor implements Parcelable {
    private List<DormitoryFloorInfor.AdminsBean> admins;
    private String floorName;
    private String key;
    private String fieldId;
    private String fieldValue;

    // Parcelable, as the floors screen passes it as "infor" and the room screen reads it with
    // getParcelableExtra.
    public DormitoryChengInfor() {
    }

    protected DormitoryChengInfor(Parcel in) {
        admins = in.createTypedArrayList(DormitoryFloorInfor.AdminsBean.CREATOR);
        floorName = in.readString();
        key = in.readString();
        fieldId = in.readString();
        fieldValue = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(admins);
        dest.writeString(floorName);
        dest.writeString(key);
        dest.writeString(fieldId);
        dest.writeString(fieldValue);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DormitoryChengInfor> CREATOR = new Creator<DormitoryChengInfor>() {
        @Override
        public DormitoryChengInfor createFromParcel(Parcel in) {
            return new DormitoryChengInfor(in);
        }

        @Override
        public DormitoryChengInfor[] newArray(int size) {
            return new DormitoryChengInfor[size];
        }
    };

    public List<DormitoryFloorInfor.AdminsBean> getAdmins() {
        return admins;
    }

    public void setAdmins(List<DormitoryFloorInfor.AdminsBean> admins) {
        this.admins = admins;
    }

    public String getFloorName() {
        return floorName;
    }

    public void setFloorName(String floorName) {
        this.floorName = floorName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getfieldId() {
        return fieldId;
    }

    public void setfieldId(String fieldId) {
        this.fieldId = fieldId;
    }

    public String getfieldValue() {
        return fieldValue;
    }

    public void setfieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

}
