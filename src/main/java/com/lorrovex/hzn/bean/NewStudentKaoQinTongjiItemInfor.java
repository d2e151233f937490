/*
 * Holds seven strings for one item and moves them across Android components as a Parcelable.
 * Parceling writes the fields with writeString in declaration order and reads them back in that
 * same order, so the field list, writeToParcel and the Parcel constructor form one contract that
 * must change together.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class NewStudentKaoQinTongjiItemInfor implements Parcelable {
    private String id;
    private String name;
    private String name_str;
    private String time;
    private String type;
    private String codeALLID;
    private String codeAllName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_str() {
        return name_str;
    }

    public void setName_str(String name_str) {
        this.name_str = name_str;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    public NewStudentKaoQinTongjiItemInfor() {
    }

    /**
     * readString returns null for a null written by writeString, so null fields survive the round
     * trip unchanged.
     */
    protected NewStudentKaoQinTongjiItemInfor(Parcel in) {
        id = in.readString();
        name = in.readString();
        name_str = in.readString();
        time = in.readString();
        type = in.readString();
        codeALLID = in.readString();
        codeAllName = in.readString();
    }

    /**
     * Must stay a public static field named CREATOR so that Android can unparcel this type.
     */
    public static final Creator<NewStudentKaoQinTongjiItemInfor> CREATOR = new Creator<NewStudentKaoQinTongjiItemInfor>() {
        @Override
        public NewStudentKaoQinTongjiItemInfor createFromParcel(Parcel in) {
            return new NewStudentKaoQinTongjiItemInfor(in);
        }

        @Override
        public NewStudentKaoQinTongjiItemInfor[] newArray(int size) {
            return new NewStudentKaoQinTongjiItemInfor[size];
        }
    };

    /**
     * Returns 0 since no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * For example, with only name set, the parcel holds null, that name, then five nulls, and the
     * constructor restores exactly that layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(name_str);
        dest.writeString(time);
        dest.writeString(type);
        dest.writeString(codeALLID);
        dest.writeString(codeAllName);
    }
}
