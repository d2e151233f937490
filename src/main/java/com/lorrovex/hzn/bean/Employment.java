/*
 * Holds one employment record of eight string fields and passes it between components as a
 * Parcelable. CREATOR hands each parcel to the protected Parcel constructor, which reads the
 * fields in the same order writeToParcel writes them. All fields default to "" and the setters
 * store any value unchanged.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Employment implements Parcelable {


    String WorkKey       =    "";//就业分配表关键字
    String StuKey       =    "";//学生关键字
    String Grade       =    "";//年级
    String Name       =    "";//学生
    String StartTime       =    "";//开始时间
    String EndTime       =    "";//结束时间
    String Company       =    "";//就业单位
    String Memo       =    "";//备注




    public String getWorkKey () {
        return WorkKey;
    }
    public void setWorkKey (String Value) {
        this.WorkKey = Value;
    }
    public String getStuKey () {
        return StuKey;
    }
    public void setStuKey (String Value) {
        this.StuKey = Value;
    }
    public String getGrade () {
        return Grade;
    }
    public void setGrade (String Value) {
        this.Grade = Value;
    }
    public String getName () {
        return Name;
    }
    public void setName (String Value) {
        this.Name = Value;
    }
    public String getStartTime () {
        return StartTime;
    }
    public void setStartTime (String Value) {
        this.StartTime = Value;
    }
    public String getEndTime () {
        return EndTime;
    }
    public void setEndTime (String Value) {
        this.EndTime = Value;
    }
    public String getCompany () {
        return Company;
    }
    public void setCompany (String Value) {
        this.Company = Value;
    }
    public String getMemo () {
        return Memo;
    }
    public void setMemo (String Value) {
        this.Memo = Value;
    }


    public static final Creator<Employment> CREATOR = new Creator<Employment>() {
        @Override
        public Employment createFromParcel(Parcel in) {
            return new Employment(in);
        }

        @Override
        public Employment[] newArray(int size) {
            return new Employment[size];
        }
    };

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor, so this empty
     * one is what lets other code build an instance and fill it with setters.
     */
    public Employment() {
    }

    /**
     * Protected, so only CREATOR, subclasses and the package use it. It replaces each "" default
     * with the parcel value, which is null if null was written.
     */
    protected Employment(Parcel parcel) {
        WorkKey = parcel.readString();
        StuKey = parcel.readString();
        Grade = parcel.readString();
        Name = parcel.readString();
        StartTime = parcel.readString();
        EndTime = parcel.readString();
        Company = parcel.readString();
        Memo = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flag) {
        dest.writeString(this.WorkKey);
        dest.writeString(this.StuKey);
        dest.writeString(this.Grade);
        dest.writeString(this.Name);
        dest.writeString(this.StartTime);
        dest.writeString(this.EndTime);
        dest.writeString(this.Company);
        dest.writeString(this.Memo);
    }

}
