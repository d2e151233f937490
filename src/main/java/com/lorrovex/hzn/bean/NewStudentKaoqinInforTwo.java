/*
 * Carries one record of thirteen values (twelve strings and a list of strings) plus an in-memory
 * display flag, and lets Android pass it between components as a Parcelable. writeToParcel and the
 * Parcel constructor handle the thirteen values in the same fixed order, and CREATOR joins the two
 * when the framework rebuilds an instance. The flag isshow is not part of that stream and lives
 * only in the object that set it.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 学生考勤的实体类
 */
public class NewStudentKaoqinInforTwo implements Parcelable {
    private String dataKey;//	数据字段	类型String
    private String orgId;//	班级KEY	类型String
    private String orgName;//	班级名称	类型String
    private String name;//	学生姓名	类型String
    private String portrait;//	学生图像	类型String
    private String attdKey;//	考勤字段	类型String
    private String attdResult;//	考勤结果	类型String

    private String attdInOut;//	出入类型	类型String

    private String attdDate;//	考勤日期	类型String
    private String attdTime;//	考勤时间	类型String
    private String attdDeviceId;//	考勤设备	类型String
    private String attdDeviceName;//	考勤设备	类型String

    /**
     * May be null after the no-argument constructor; writeStringList records a null list with a
     * marker and createStringArrayList reads that back as null, so null survives a round trip.
     */
    private List<String> attdImageList;//	考勤图像集	类型List<String>

    /**
     * Kept out of the parcel, so every copy made by CREATOR starts at true through this
     * initializer, whatever value the sender held.
     */
    private Boolean isshow = true;
    /**
     * Reads the field once into a local and maps a null, which setIsshow accepts, to true, so
     * callers never get null back; for example, after setIsshow(null) this returns true.
     */
    public Boolean getIsshow() {
        Boolean isshow = this.isshow;
        return isshow == null ? Boolean.valueOf(true) : isshow;
    }

    public void setIsshow(Boolean isshow) {
        this.isshow = isshow;
    }


    public String getDataKey() {
        return dataKey;
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public String getAttdKey() {
        return attdKey;
    }

    public void setAttdKey(String attdKey) {
        this.attdKey = attdKey;
    }

    public String getAttdResult() {
        return attdResult;
    }

    public void setAttdResult(String attdResult) {
        this.attdResult = attdResult;
    }

    public String getAttdInOut() {
        return attdInOut;
    }

    public void setAttdInOut(String attdInOut) {
        this.attdInOut = attdInOut;
    }

    public String getAttdDate() {
        return attdDate;
    }

    public void setAttdDate(String attdDate) {
        this.attdDate = attdDate;
    }

    public String getAttdTime() {
        return attdTime;
    }

    public void setAttdTime(String attdTime) {
        this.attdTime = attdTime;
    }

    public String getAttdDeviceId() {
        return attdDeviceId;
    }

    public void setAttdDeviceId(String attdDeviceId) {
        this.attdDeviceId = attdDeviceId;
    }

    public String getAttdDeviceName() {
        return attdDeviceName;
    }

    public void setAttdDeviceName(String attdDeviceName) {
        this.attdDeviceName = attdDeviceName;
    }

    public List<String> getAttdImageList() {
        return attdImageList;
    }

    public void setAttdImageList(List<String> attdImageList) {
        this.attdImageList = attdImageList;
    }

    /**
     * Used by the Android framework to rebuild instances through the protected Parcel constructor;
     * newArray only sizes an array whose slots start null.
     */
    public static final Creator<NewStudentKaoqinInforTwo> CREATOR = new Creator<NewStudentKaoqinInforTwo>() {
        @Override
        public NewStudentKaoqinInforTwo createFromParcel(Parcel in) {
            return new NewStudentKaoqinInforTwo(in);
        }

        @Override
        public NewStudentKaoqinInforTwo[] newArray(int size) {
            return new NewStudentKaoqinInforTwo[size];
        }
    };

    /**
     * Leaves every field except isshow null; callers fill it through the setters.
     */
    public NewStudentKaoqinInforTwo() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote, since a Parcel carries no field names;
     * moving or dropping one read shifts every later value, so skipping the orgName read would put
     * the name string into orgName and so on down to the list.
     */
    protected NewStudentKaoqinInforTwo(Parcel in) {
        dataKey = in.readString();
        orgId = in.readString();
        orgName = in.readString();
        name = in.readString();
        portrait = in.readString();
        attdKey = in.readString();
        attdResult = in.readString();
        attdInOut = in.readString();
        attdDate = in.readString();
        attdTime = in.readString();
        attdDeviceId = in.readString();
        attdDeviceName = in.readString();
        attdImageList = in.createStringArrayList();
    }

    /**
     * Zero because only strings and a string list are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored; the list is written last to match createStringArrayList at
     * the end of the reading constructor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(dataKey);
        parcel.writeString(orgId);
        parcel.writeString(orgName);
        parcel.writeString(name);
        parcel.writeString(portrait);
        parcel.writeString(attdKey);
        parcel.writeString(attdResult);
        parcel.writeString(attdInOut);
        parcel.writeString(attdDate);
        parcel.writeString(attdTime);
        parcel.writeString(attdDeviceId);
        parcel.writeString(attdDeviceName);
        parcel.writeStringList(attdImageList);
    }
}
