/*
 * Holds a school's profile as eleven public strings: a key, name, address, motto, principal, info
 * text and five image strings labelled A to E. It implements Parcelable so the record can be
 * passed between Android components. writeToParcel writes the strings in declaration order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SchoolStyle implements Parcelable {
    public String EnterpriseKey;
    public String Name;
    public String Address;
    public String Motto;
    public String Principal;
    public String Info;
    /**
     * The five image fields are independent strings; nothing here requires any of them to be set,
     * and unset ones stay null and are written as null.
     */
    public String ImageA;
    public String ImageB;
    public String ImageC;
    public String ImageD;
    public String ImageE;
    public String getEnterpriseKey() {
        return EnterpriseKey;
    }

    public void setEnterpriseKey(String enterpriseKey) {
        EnterpriseKey = enterpriseKey;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMotto() {
        return Motto;
    }

    public void setMotto(String motto) {
        Motto = motto;
    }

    public String getPrincipal() {
        return Principal;
    }

    public void setPrincipal(String principal) {
        Principal = principal;
    }

    public String getInfo() {
        return Info;
    }

    public void setInfo(String info) {
        Info = info;
    }

    public String getImageA() {
        return ImageA;
    }

    public void setImageA(String imageA) {
        ImageA = imageA;
    }

    public String getImageB() {
        return ImageB;
    }

    public void setImageB(String imageB) {
        ImageB = imageB;
    }

    public String getImageC() {
        return ImageC;
    }

    public void setImageC(String imageC) {
        ImageC = imageC;
    }

    public String getImageD() {
        return ImageD;
    }

    public void setImageD(String imageD) {
        ImageD = imageD;
    }

    public String getImageE() {
        return ImageE;
    }

    public void setImageE(String imageE) {
        ImageE = imageE;
    }





    /**
     * Each readString takes the next value in order; with eleven unnamed strings, reading ImageB
     * before ImageA would swap the two images without any error.
     */
    public SchoolStyle(Parcel source) {
        this.EnterpriseKey = source.readString();
        this.Name= source.readString();
        this.Address= source.readString();
        this.Motto= source.readString();
        this.Principal= source.readString();
        this.Info= source.readString();
        this.ImageA= source.readString();
        this.ImageB= source.readString();
        this.ImageC= source.readString();
        this.ImageD= source.readString();
        this.ImageE= source.readString();

    }
    /**
     * Leaves all eleven fields null until they are set.
     */
    public SchoolStyle() {
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel.writeString accepts null, so a partly filled record still round-trips, with nulls
        // restored as null.
        dest.writeString(EnterpriseKey);
        dest.writeString(Name);
        dest.writeString(Address);
        dest.writeString(Motto);
        dest.writeString(Principal);
        dest.writeString(Info);
        dest.writeString(ImageA);
        dest.writeString(ImageB);
        dest.writeString(ImageC);
        dest.writeString(ImageD);
        dest.writeString(ImageE);
    }
    /**
     * CREATOR must stay public, static and named exactly this, because Android looks it up by that
     * name when unparcelling.
     */
    public static final Parcelable.Creator<SchoolStyle> CREATOR = new Parcelable.Creator<SchoolStyle>() {
        @Override
        public SchoolStyle[] newArray(int size) {
            return new SchoolStyle[size];
        }

        @Override
        public SchoolStyle createFromParcel(Parcel source) {
            return new SchoolStyle(source);
        }

    };


}
