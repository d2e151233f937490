/*
 * Holds a student entry of five strings (OrgId, OrgName, Name, Card, StuKey) with accessors and
 * Parcelable support. The Parcel constructor reads the fields in the exact order writeToParcel
 * writes them, and CREATOR wraps that constructor.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewKaoqinStudentInfor implements Parcelable  {
    String OrgId="";
    String OrgName="";
    String Name="";
    String Card="";
    String StuKey="";

    /**
     * Keeps the empty-string defaults. It is declared explicitly because the Parcel constructor
     * suppresses the implicit one.
     */
    public NewKaoqinStudentInfor() {
    }

    /**
     * The order OrgId, OrgName, Name, Card, StuKey must match writeToParcel. A null written for
     * any field reads back as null and replaces the empty default.
     */
    protected NewKaoqinStudentInfor(Parcel in) {
        OrgId = in.readString();
        OrgName = in.readString();
        Name = in.readString();
        Card = in.readString();
        StuKey = in.readString();
    }

    public static final Creator<NewKaoqinStudentInfor> CREATOR = new Creator<NewKaoqinStudentInfor>() {
        @Override
        public NewKaoqinStudentInfor createFromParcel(Parcel in) {
            return new NewKaoqinStudentInfor(in);
        }

        @Override
        public NewKaoqinStudentInfor[] newArray(int size) {
            return new NewKaoqinStudentInfor[size];
        }
    };

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCard() {
        return Card;
    }

    public void setCard(String card) {
        Card = card;
    }

    public String getStuKey() {
        return StuKey;
    }

    public void setStuKey(String stuKey) {
        StuKey = stuKey;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(OrgId);
        dest.writeString(OrgName);
        dest.writeString(Name);
        dest.writeString(Card);
        dest.writeString(StuKey);
    }
}
