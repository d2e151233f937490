/*
 * Describes one device of a company together with the student it is bound to, an online flag and a
 * selection flag, and makes it Parcelable. Seven strings are flattened in declaration order, then
 * the Boolean check is packed into one byte so that null, true and false all survive. toString
 * returns only the name, which gives a short text form wherever the object is turned into a
 * string.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 公司设备对象
 */
public class HeYunInfor implements Parcelable {
    String key = "";
    String name = "";
    String id = "";
    String stukey = "";
    String stuname = "";
    String stucard = "";
    String isonline = "";
    /**
     * Boxed Boolean rather than boolean, so it can hold null; it starts as false for objects built
     * with the no-arg constructor.
     */
    Boolean check = false;

    public HeYunInfor() {

    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getIsonline() {
        return isonline;
    }

    public void setIsonline(String isonline) {
        this.isonline = isonline;
    }

    protected HeYunInfor(Parcel in) {
        key = in.readString();
        name = in.readString();
        id = in.readString();
        stukey = in.readString();
        stuname = in.readString();
        stucard = in.readString();
        isonline = in.readString();
        // 0 = null, 1 = true, 2 = false
        byte tmpCheck = in.readByte();
        // Traced: true is written as 1 and read back as true; false is written as 2, fails the
        // equality with 1 and becomes false; null is written as 0 and becomes null.
        check = tmpCheck == 0 ? null : tmpCheck == 1;
    }

    public static final Creator<HeYunInfor> CREATOR = new Creator<HeYunInfor>() {
        @Override
        public HeYunInfor createFromParcel(Parcel in) {
            return new HeYunInfor(in);
        }

        @Override
        public HeYunInfor[] newArray(int size) {
            return new HeYunInfor[size];
        }
    };

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStukey() {
        return stukey;
    }

    public void setStukey(String stukey) {
        this.stukey = stukey;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public String getStucard() {
        return stucard;
    }

    public void setStucard(String stucard) {
        this.stucard = stucard;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(stukey);
        dest.writeString(stuname);
        dest.writeString(stucard);
        dest.writeString(isonline);
        // Encodes in the order null, true, false as 0, 1, 2; the constructor must decode with the
        // same mapping.
        dest.writeByte((byte) (check == null ? 0 : check ? 1 : 2));
    }

    @Override
    public String toString() {
        // Returns null if name was restored as null from a Parcel, since only the empty-string
        // default guards new instances.
        return name;
    }
}
