/*
 * Plain holder for six string fields that can be passed between Android components as a
 * Parcelable. The Parcel constructor reads the fields in exactly the order writeToParcel writes
 * them. Adding a field means placing it at the same position in both, otherwise every later field
 * shifts into the wrong slot. Any field may be null, since Parcel strings carry null through.
 */
package com.lorrovex.hzn.genBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call tag of CALL_FLAGE_INFOR: the number called, its tag, a memo, the date, the name and
 * one more free field.
 */
public class CallFlageInfor implements Parcelable {
    private String number;
    private String flag;
    private String memo;
    private String date;
    private String name;
    private String orther;

    /**
     * Stores the values as given, with no checks, so any of them may be null.
     */
    public CallFlageInfor(String number, String flag, String memo, String date, String name, String orther) {
        this.number = number;
        this.flag = flag;
        this.memo = memo;
        this.date = date;
        this.name = name;
        this.orther = orther;
    }

    /**
     * Leaves every field null for callers that fill it through the setters.
     */
    public CallFlageInfor() {
    }

    /**
     * Read order must mirror writeToParcel: number, flag, memo, date, name, orther.
     */
    protected CallFlageInfor(Parcel in) {
        number = in.readString();
        flag = in.readString();
        memo = in.readString();
        date = in.readString();
        name = in.readString();
        orther = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order here defines the read order in the Parcel constructor.
        dest.writeString(number);
        dest.writeString(flag);
        dest.writeString(memo);
        dest.writeString(date);
        dest.writeString(name);
        dest.writeString(orther);
    }

    @Override
    public int describeContents() {
        // 0 because the object holds no file descriptors.
        return 0;
    }

    /**
     * Android rebuilds Parcelable objects through a public static field with this exact name, so
     * it must not be renamed.
     */
    public static final Creator<CallFlageInfor> CREATOR = new Creator<CallFlageInfor>() {
        @Override
        public CallFlageInfor createFromParcel(Parcel in) {
            return new CallFlageInfor(in);
        }

        @Override
        public CallFlageInfor[] newArray(int size) {
            // Used when an array of these is read from a Parcel; the slots start out null.
            return new CallFlageInfor[size];
        }
    };

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrther() {
        return orther;
    }

    public void setOrther(String orther) {
        this.orther = orther;
    }
}
