/*
 * Implements Parcelable by hand. The Parcel constructor reads the eleven strings in exactly the
 * order writeToParcel writes them, then reads the source list as one Serializable object. Only
 * name, type and address have setters; every other field is filled only by unparcelling. An
 * instance made with the no-arg constructor therefore keeps those fields null.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One staff out-of-school record (外出): who, what kind, where, when it started and ended or is
 * expected to end, and the photos taken on the way. The home page rolls the latest ones.
 */
public class StaffInfor implements Parcelable {
    private String name;
    private String type;
    private String address;
    private String date;
    private String time;
    private String end;
    private String yjend;
    private String gps;
    private String keyb;
    private String imgUrl;
    private String memo;
    private List<SoureInfor> sourceList;

    /**
     * Leaves every field null, including sourceList, so getSourceList may return null.
     */
    public StaffInfor() {
    }

    // Parcelable: the list screens hand a record on as a parcelable extra (StaffPersonctivity reads it so).
    protected StaffInfor(Parcel in) {
        // Parcel values carry no names, so each read must match the write at the same position.
        // Adding or reordering a field means changing both methods together.
        name = in.readString();
        type = in.readString();
        address = in.readString();
        date = in.readString();
        time = in.readString();
        end = in.readString();
        yjend = in.readString();
        gps = in.readString();
        keyb = in.readString();
        imgUrl = in.readString();
        memo = in.readString();
        // This cast is unchecked. A null written for sourceList comes back as null, and element
        // types are not verified here.
        @SuppressWarnings("unchecked")
        List<SoureInfor> sources = (List<SoureInfor>) in.readSerializable();
        sourceList = sources;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(address);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(end);
        dest.writeString(yjend);
        dest.writeString(gps);
        dest.writeString(keyb);
        dest.writeString(imgUrl);
        dest.writeString(memo);
        // Copying into an ArrayList makes the written object Serializable whatever List
        // implementation the field holds. The SoureInfor elements are serialized along with it.
        dest.writeSerializable(sourceList == null ? null : new ArrayList<>(sourceList));
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android finds this through the public static field name CREATOR when it rebuilds a
     * StaffInfor from a parcel or an intent extra.
     */
    public static final Creator<StaffInfor> CREATOR = new Creator<StaffInfor>() {
        @Override
        public StaffInfor createFromParcel(Parcel in) {
            return new StaffInfor(in);
        }

        @Override
        public StaffInfor[] newArray(int size) {
            return new StaffInfor[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getEnd() {
        return end;
    }

    public String getYjend() {
        return yjend;
    }

    public String getGps() {
        return gps;
    }

    public String getKeyb() {
        return keyb;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getMemo() {
        return memo;
    }

    public List<SoureInfor> getSourceList() {
        return sourceList;
    }
}
