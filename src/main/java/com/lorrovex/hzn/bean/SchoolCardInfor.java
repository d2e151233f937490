/*
 * Holds one student card record as nine strings plus an ischeck flag, and carries the strings
 * through an Android Parcel. writeToParcel and the Parcel constructor handle the nine strings in
 * the same order, ending with UserKey. ischeck is not part of the parcel, so it lives only in the
 * instance where it was set.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolCardInfor implements Parcelable {
    private String RelKey;

    private String ElecKey;

    private String StudentOrg;

    private String StudentOrgName;

    private String StudentKey;

    private String StudentName;

    private String Telephone;

    private String CreatedTime;

    private String UserKey;



    /**
     * A boxed Boolean initialised to false; the initializer also runs when unparceling, so a card
     * rebuilt from a Parcel reports false even if the sent instance was true. setIscheck accepts
     * null, after which unboxing the getter's result into a boolean throws NullPointerException.
     */
    private Boolean ischeck=false;//初始为false



    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getRelKey() {
        return RelKey;
    }

    public void setRelKey(String relKey) {
        RelKey = relKey;
    }

    public String getElecKey() {
        return ElecKey;
    }

    public void setElecKey(String elecKey) {
        ElecKey = elecKey;
    }

    public String getStudentOrg() {
        return StudentOrg;
    }

    public void setStudentOrg(String studentOrg) {
        StudentOrg = studentOrg;
    }

    public String getStudentOrgName() {
        return StudentOrgName;
    }

    public void setStudentOrgName(String studentOrgName) {
        StudentOrgName = studentOrgName;
    }

    public String getStudentKey() {
        return StudentKey;
    }

    public void setStudentKey(String studentKey) {
        StudentKey = studentKey;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getTelephone() {
        return Telephone;
    }

    public void setTelephone(String telephone) {
        Telephone = telephone;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    /**
     * Field initializers run before this body, which is why ischeck ends up false here. UserKey is
     * read last to match its position in writeToParcel.
     */
    protected SchoolCardInfor(Parcel in) {
        RelKey = in.readString();
        ElecKey = in.readString();
        StudentOrg = in.readString();
        StudentOrgName = in.readString();
        StudentKey = in.readString();
        StudentName = in.readString();
        Telephone = in.readString();
        CreatedTime = in.readString();
        UserKey = in.readString();
    }

    public static final Creator<SchoolCardInfor> CREATOR = new Creator<SchoolCardInfor>() {
        @Override
        public SchoolCardInfor createFromParcel(Parcel in) {
            return new SchoolCardInfor(in);
        }

        @Override
        public SchoolCardInfor[] newArray(int size) {
            return new SchoolCardInfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added to the parcel has to be written here and read at the same position in the
     * constructor, or every later field shifts.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(RelKey);
        parcel.writeString(ElecKey);
        parcel.writeString(StudentOrg);
        parcel.writeString(StudentOrgName);
        parcel.writeString(StudentKey);
        parcel.writeString(StudentName);
        parcel.writeString(Telephone);
        parcel.writeString(CreatedTime);
        parcel.writeString(UserKey);
    }
}
