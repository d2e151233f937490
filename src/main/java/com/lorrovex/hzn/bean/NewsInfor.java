/*
 * Holds one item made of thirteen strings and a list of PinglunInfor entries, and moves it across
 * Android components as a Parcelable. The no-argument constructor gives every field a non-null
 * starting value. writeToParcel writes the list first and then the strings, and the Parcel
 * constructor reads them back in that order, handing each list element to PinglunInfor.CREATOR.
 * Because of that nesting, any change to the parcel layout of PinglunInfor changes the layout of
 * this class as well.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class NewsInfor implements Parcelable{
    /**
     * Package-private like the other fields, so classes in this package can read or replace it
     * directly without going through the setters.
     */
    ArrayList<PinglunInfor> pinglunlist;
    String wz_content;
    String wz_key;
    String wz_pushDanWei;
    String wz_pushTime;
    String wz_pushUser;
    String wz_readcount;
    String wz_title;
    String wz_type;
    String wz_type_name;
    String wz_userDanWei;
    String wz_username;
    String wz_writeTime;
    String wz_zancount;

    /**
     * Starts the list empty and each string as an empty string, so getters return non-null values
     * until a setter is given null.
     */
    public NewsInfor(){
        pinglunlist=new ArrayList<PinglunInfor>();
        wz_content="";
        wz_key="";
        wz_pushDanWei="";
        wz_pushTime="";
        wz_pushUser="";
        wz_readcount="";
        wz_title="";
        wz_type="";
        wz_type_name="";
        wz_userDanWei="";
        wz_username="";
        wz_writeTime="";
        wz_zancount="";
    }
    public ArrayList<PinglunInfor> getPinglunlist() {
        return pinglunlist;
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to that list show up here.
     */
    public void setPinglunlist(ArrayList<PinglunInfor> pinglunlist) {
        this.pinglunlist = pinglunlist;
    }

    public String getWz_content() {
        return wz_content;
    }

    public void setWz_content(String wz_content) {
        this.wz_content = wz_content;
    }

    public String getWz_key() {
        return wz_key;
    }

    public void setWz_key(String wz_key) {
        this.wz_key = wz_key;
    }

    public String getWz_pushDanWei() {
        return wz_pushDanWei;
    }

    public void setWz_pushDanWei(String wz_pushDanWei) {
        this.wz_pushDanWei = wz_pushDanWei;
    }

    public String getWz_pushTime() {
        return wz_pushTime;
    }

    public void setWz_pushTime(String wz_pushTime) {
        this.wz_pushTime = wz_pushTime;
    }

    public String getWz_pushUser() {
        return wz_pushUser;
    }

    public void setWz_pushUser(String wz_pushUser) {
        this.wz_pushUser = wz_pushUser;
    }

    public String getWz_readcount() {
        return wz_readcount;
    }

    public void setWz_readcount(String wz_readcount) {
        this.wz_readcount = wz_readcount;
    }

    public String getWz_title() {
        return wz_title;
    }

    public void setWz_title(String wz_title) {
        this.wz_title = wz_title;
    }

    public String getWz_type() {
        return wz_type;
    }

    public void setWz_type(String wz_type) {
        this.wz_type = wz_type;
    }

    public String getWz_type_name() {
        return wz_type_name;
    }

    public void setWz_type_name(String wz_type_name) {
        this.wz_type_name = wz_type_name;
    }

    public String getWz_userDanWei() {
        return wz_userDanWei;
    }

    public void setWz_userDanWei(String wz_userDanWei) {
        this.wz_userDanWei = wz_userDanWei;
    }

    public String getWz_username() {
        return wz_username;
    }

    public void setWz_username(String wz_username) {
        this.wz_username = wz_username;
    }

    public String getWz_writeTime() {
        return wz_writeTime;
    }

    public void setWz_writeTime(String wz_writeTime) {
        this.wz_writeTime = wz_writeTime;
    }

    public String getWz_zancount() {
        return wz_zancount;
    }

    public void setWz_zancount(String wz_zancount) {
        this.wz_zancount = wz_zancount;
    }


    /**
     * Zero because neither this object nor its nested PinglunInfor entries write file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeTypedList records the list size and then writes each element through
     * PinglunInfor.writeToParcel; a null list is written as a length of -1 and later read back as
     * null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeTypedList(pinglunlist);
        parcel.writeString(wz_content);
        parcel.writeString(wz_key);
        parcel.writeString(wz_pushDanWei);
        parcel.writeString(wz_pushTime);
        parcel.writeString(wz_pushUser);
        parcel.writeString(wz_readcount);
        parcel.writeString(wz_title);
        parcel.writeString(wz_type);
        parcel.writeString(wz_type_name);
        parcel.writeString(wz_userDanWei);
        parcel.writeString(wz_username);
        parcel.writeString(wz_writeTime);
        parcel.writeString(wz_zancount);
    }

    /**
     * Framework entry point that rebuilds instances through the protected Parcel constructor;
     * newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<NewsInfor> CREATOR = new Parcelable.Creator<NewsInfor>(){

        @Override
        public NewsInfor createFromParcel(Parcel parcel) {
            return new NewsInfor(parcel);
        }

        @Override
        public NewsInfor[] newArray(int i) {
            return new NewsInfor[i];
        }
    };
    /**
     * Reads in the same order as writeToParcel and does not run the no-argument constructor, so a
     * list or string the sender wrote as null comes back null here rather than empty.
     */
    protected NewsInfor(Parcel in){
        pinglunlist=in.createTypedArrayList(PinglunInfor.CREATOR);
        wz_content=in.readString();
        wz_key=in.readString();
        wz_pushDanWei=in.readString();
        wz_pushTime=in.readString();
        wz_pushUser=in.readString();
        wz_readcount=in.readString();
        wz_title=in.readString();
        wz_type=in.readString();
        wz_type_name=in.readString();
        wz_userDanWei=in.readString();
        wz_username=in.readString();
        wz_writeTime=in.readString();
        wz_zancount=in.readString();
    }


}
