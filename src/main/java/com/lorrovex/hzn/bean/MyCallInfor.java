/*
 * Holds six strings and moves them across Android component boundaries as a Parcelable. A Parcel
 * carries no field names, so writeToParcel and the Parcel constructor must handle the fields in
 * the same order (date, duration, hyxname, name, number, type), with each read taking the next
 * value written.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class MyCallInfor implements Parcelable {
    private String date;
    private String duration;
    private String hyxname;
    private String name;
    private String number;
    private String type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getHyxname() {
        return hyxname;
    }

    public void setHyxname(String hyxname) {
        this.hyxname = hyxname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public MyCallInfor() {
    }

    /**
     * Reads the values back in the order writeToParcel wrote them; readValue returns an Object
     * that is cast to String, and a null written by writeValue reads back as null.
     */
    @SuppressWarnings("unchecked")
    protected MyCallInfor(Parcel in) {
        date = (String) in.readValue(MyCallInfor.class.getClassLoader());
        duration = (String) in.readValue(MyCallInfor.class.getClassLoader());
        hyxname = (String) in.readValue(MyCallInfor.class.getClassLoader());
        name = (String) in.readValue(MyCallInfor.class.getClassLoader());
        number = (String) in.readValue(MyCallInfor.class.getClassLoader());
        type = (String) in.readValue(MyCallInfor.class.getClassLoader());
    }

    /**
     * Android looks up a public static field with exactly this name and type to rebuild instances,
     * so neither may change.
     */
    public static final Creator<MyCallInfor> CREATOR = new Creator<MyCallInfor>() {
        @Override
        public MyCallInfor createFromParcel(Parcel in) {
            return new MyCallInfor(in);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public MyCallInfor[] newArray(int size) {
            return new MyCallInfor[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding a field means adding its write here and its read in the Parcel constructor at the
     * same position; a mismatch shifts every later value into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(date);
        dest.writeValue(duration);
        dest.writeValue(hyxname);
        dest.writeValue(name);
        dest.writeValue(number);
        dest.writeValue(type);
    }

}
