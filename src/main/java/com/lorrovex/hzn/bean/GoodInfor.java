/*
 * Describes a message entry with its creator, creation time, own key and parent-table key, all
 * kept as text, and makes it Parcelable. Unlike the other beans, CREATOR does not call a Parcel
 * constructor; it builds an empty instance and assigns the package-visible fields directly. Read
 * order in createFromParcel must match the write order in writeToParcel.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 留言实体
 */
public class GoodInfor implements Parcelable {

    public static final Creator<GoodInfor> CREATOR = new Creator<GoodInfor>() {
        @Override
        public GoodInfor[] newArray(int size) {
            return new GoodInfor[size];
        }

        @Override
        public GoodInfor createFromParcel(Parcel source) {
            // Starts from the no-arg constructor, so the empty-string defaults apply first and are
            // then overwritten by each read, including by null if null was written.
            GoodInfor memo = new GoodInfor();
            memo.createdBy = source.readString();
            memo.createdOn = source.readString();
            memo.key = source.readString();
            memo.keyf = source.readString();

            return memo;
        }
    };

    //创建人名称
    String createdBy = "";


    //创建时间
    String createdOn = "";


    //当前表Key
    String key = "";


    //父表Key
    String keyf = "";


    public GoodInfor() {

    }

    public String getcreatedBy() {
        return createdBy;
    }

    public void setcreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getcreatedOn() {
        return createdOn;
    }

    public void setcreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getkey() {
        return key;
    }

    public void setkey(String key) {
        this.key = key;
    }

    public String getkeyf() {
        return keyf;
    }

    public void setkeyf(String keyf) {
        this.keyf = keyf;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order createdBy, createdOn, key, keyf must match the four reads in createFromParcel.
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(key);
        dest.writeString(keyf);
    }


}
