/*
 * Holds seven strings for one entry in NewsInfor's list and makes them Parcelable. NewsInfor
 * writes that list with writeTypedList and reads it with
 * createTypedArrayList(PinglunInfor.CREATOR), so writeToParcel and the Parcel constructor here
 * also define part of NewsInfor's parcel layout. Accessor names keep the lowercase start of the
 * field names, as in getpinglunkey.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PinglunInfor implements Parcelable{
    String pinglunEnterpriseNo;
    String pinglunWZkey;
    String pingluncontent;
    String pinglunkey;
    String pingluntype;
    String pinglunuser;
    String pinglunusername;
    /**
     * Starts every field as an empty string, so getters return non-null values until a setter is
     * given null.
     */
    public PinglunInfor(){
        pinglunEnterpriseNo="";
        pinglunWZkey="";
        pingluncontent="";
        pinglunkey="";
        pingluntype="";
        pinglunuser="";
        pinglunusername="";
    }

    public String getpinglunEnterpriseNo() {
        return pinglunEnterpriseNo;
    }

    public void setpinglunEnterpriseNo(String pinglunEnterpriseNo) {
        this.pinglunEnterpriseNo = pinglunEnterpriseNo;
    }

    public String getpinglunWZkey() {
        return pinglunWZkey;
    }

    public void setpinglunWZkey(String pinglunWZkey) {
        this.pinglunWZkey = pinglunWZkey;
    }

    public String getpingluncontent() {
        return pingluncontent;
    }

    public void setpingluncontent(String pingluncontent) {
        this.pingluncontent = pingluncontent;
    }

    public String getpinglunkey() {
        return pinglunkey;
    }

    public void setpinglunkey(String pinglunkey) {
        this.pinglunkey = pinglunkey;
    }

    public String getpingluntype() {
        return pingluntype;
    }

    public void setpingluntype(String pingluntype) {
        this.pingluntype = pingluntype;
    }

    public String getpinglunuser() {
        return pinglunuser;
    }

    public void setpinglunuser(String pinglunuser) {
        this.pinglunuser = pinglunuser;
    }

    public String getpinglunusername() {
        return pinglunusername;
    }

    public void setpinglunusername(String pinglunusername) {
        this.pinglunusername = pinglunusername;
    }



    /**
     * Zero because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the seven strings in declaration order with flags ignored. The Parcel constructor
     * must read them in that order, because a shift here also misaligns every later entry and the
     * string fields that follow the list in a parceled NewsInfor.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(pinglunEnterpriseNo);
        parcel.writeString(pinglunWZkey);
        parcel.writeString(pingluncontent);
        parcel.writeString(pinglunkey);
        parcel.writeString(pingluntype);
        parcel.writeString(pinglunuser);
        parcel.writeString(pinglunusername);

    }
    /**
     * NewsInfor's reading constructor passes this CREATOR to createTypedArrayList, which calls
     * createFromParcel once for each non-null element.
     */
    public static final Parcelable.Creator<PinglunInfor> CREATOR = new Parcelable.Creator<PinglunInfor>(){

        @Override
        public PinglunInfor createFromParcel(Parcel parcel) {
            return new PinglunInfor(parcel);
        }

        @Override
        public PinglunInfor[] newArray(int i) {
            return new PinglunInfor[i];
        }
    };

    /**
     * Skips the no-argument constructor, so a string written as null comes back as null instead of
     * an empty string.
     */
    protected PinglunInfor(Parcel in){
        pinglunEnterpriseNo=in.readString();
        pinglunWZkey=in.readString();
        pingluncontent=in.readString();
        pinglunkey=in.readString();
        pingluntype=in.readString();
        pinglunuser=in.readString();
        pinglunusername=in.readString();
    }


}
