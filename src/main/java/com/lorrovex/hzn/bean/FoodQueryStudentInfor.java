/*
 * Holds four string values and implements Parcelable through a protected Parcel constructor that
 * CREATOR calls. writeToParcel writes JHXKEYA, A01001, A01002 and OrgName in the order that
 * constructor reads them.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FoodQueryStudentInfor implements Parcelable {

    /**
     * The fields have no initializer, so an instance built with the empty constructor returns null
     * from every getter until a value is set, unlike the sibling beans, which default to "".
     */
    private String JHXKEYA;
    private String A01001;
    private String A01002;
    private String OrgName;

    /**
     * Needed because declaring the Parcel constructor removes the implicit no-argument
     * constructor.
     */
    public FoodQueryStudentInfor() {
    }

    protected FoodQueryStudentInfor(Parcel in) {
        JHXKEYA = in.readString();
        A01001 = in.readString();
        A01002 = in.readString();
        OrgName = in.readString();
    }

    public static final Creator<FoodQueryStudentInfor> CREATOR = new Creator<FoodQueryStudentInfor>() {
        @Override
        public FoodQueryStudentInfor createFromParcel(Parcel in) {
            return new FoodQueryStudentInfor(in);
        }

        @Override
        public FoodQueryStudentInfor[] newArray(int size) {
            return new FoodQueryStudentInfor[size];
        }
    };

    public String getJHXKEYA () {
        return JHXKEYA;
    }
    public void setJHXKEYA (String Value) {
        this.JHXKEYA = Value;
    }
    public String getA01001 () {
        return A01001;
    }
    public void setA01001 (String Value) {
        this.A01001 = Value;
    }
    public String getA01002 () {
        return A01002;
    }
    public void setA01002 (String Value) {
        this.A01002 = Value;
    }
    public String getOrgName () {
        return OrgName;
    }
    public void setOrgName (String Value) {
        this.OrgName = Value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(JHXKEYA);
        parcel.writeString(A01001);
        parcel.writeString(A01002);
        parcel.writeString(OrgName);
    }
}
