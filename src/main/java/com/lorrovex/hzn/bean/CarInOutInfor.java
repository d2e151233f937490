/*
 * Holds sixteen string fields and carries them between Android components through the Parcelable
 * contract. Callers fill the bean with setters. writeToParcel then writes every field in one fixed
 * order. CREATOR rebuilds a new instance by passing the parcel to the protected constructor, which
 * reads the same sixteen strings back in that same order. No value is derived or checked, so null
 * and empty strings pass through unchanged.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CarInOutInfor implements Parcelable {

    /**
     * None of these fields has a default, so each one stays null until its setter runs or the
     * parcel constructor fills it.
     */
    private String JHXKEYA;
    private String JHXKeyB;
    private String JHXKeyC;
    private String JHXKeyD;
    private String JHXKeyE;
    private String JHXKeyF;
    private String JHXKeyG;
    private String A02001;
    private String A02002;
    private String A02003;
    private String A02004;
    private String A02005;
    private String A02006;
    private String A02007;
    private String dateThumImage;
    private String dateImage;

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getJHXKeyB() {
        return JHXKeyB;
    }

    public void setJHXKeyB(String JHXKeyB) {
        this.JHXKeyB = JHXKeyB;
    }

    public String getJHXKeyC() {
        return JHXKeyC;
    }

    public void setJHXKeyC(String JHXKeyC) {
        this.JHXKeyC = JHXKeyC;
    }

    public String getJHXKeyD() {
        return JHXKeyD;
    }

    public void setJHXKeyD(String JHXKeyD) {
        this.JHXKeyD = JHXKeyD;
    }

    public String getJHXKeyE() {
        return JHXKeyE;
    }

    public void setJHXKeyE(String JHXKeyE) {
        this.JHXKeyE = JHXKeyE;
    }

    public String getJHXKeyF() {
        return JHXKeyF;
    }

    public void setJHXKeyF(String JHXKeyF) {
        this.JHXKeyF = JHXKeyF;
    }

    public String getJHXKeyG() {
        return JHXKeyG;
    }

    public void setJHXKeyG(String JHXKeyG) {
        this.JHXKeyG = JHXKeyG;
    }

    public String getA02001() {
        return A02001;
    }

    public void setA02001(String a02001) {
        A02001 = a02001;
    }

    public String getA02002() {
        return A02002;
    }

    public void setA02002(String a02002) {
        A02002 = a02002;
    }

    public String getA02003() {
        return A02003;
    }

    public void setA02003(String a02003) {
        A02003 = a02003;
    }

    public String getA02004() {
        return A02004;
    }

    public void setA02004(String a02004) {
        A02004 = a02004;
    }

    public String getA02005() {
        return A02005;
    }

    public void setA02005(String a02005) {
        A02005 = a02005;
    }

    public String getA02006() {
        return A02006;
    }

    public void setA02006(String a02006) {
        A02006 = a02006;
    }

    public String getA02007() {
        return A02007;
    }

    public void setA02007(String a02007) {
        A02007 = a02007;
    }

    public String getDateThumImage() {
        return dateThumImage;
    }

    public void setDateThumImage(String dateThumImage) {
        this.dateThumImage = dateThumImage;
    }

    public String getDateImage() {
        return dateImage;
    }

    public void setDateImage(String dateImage) {
        this.dateImage = dateImage;
    }

    /**
     * Returns 0 because the bean holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Strings are written as a positional sequence with no field tags, so the reader recovers each
     * value only by its slot. The order here, JHXKEYA through dateImage, must match the
     * constructor below exactly. Adding a field in one method but not the other shifts every later
     * value by one slot, for example putting A02001's text into JHXKeyG. flags is not used because
     * no field is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.JHXKEYA);
        dest.writeString(this.JHXKeyB);
        dest.writeString(this.JHXKeyC);
        dest.writeString(this.JHXKeyD);
        dest.writeString(this.JHXKeyE);
        dest.writeString(this.JHXKeyF);
        dest.writeString(this.JHXKeyG);
        dest.writeString(this.A02001);
        dest.writeString(this.A02002);
        dest.writeString(this.A02003);
        dest.writeString(this.A02004);
        dest.writeString(this.A02005);
        dest.writeString(this.A02006);
        dest.writeString(this.A02007);
        dest.writeString(this.dateThumImage);
        dest.writeString(this.dateImage);
    }

    /**
     * Reads the sixteen slots in the same order writeToParcel wrote them. readString gives null
     * for a slot that was written from a null field, so null survives the round trip.
     */
    protected CarInOutInfor(Parcel in) {
        this.JHXKEYA = in.readString();
        this.JHXKeyB = in.readString();
        this.JHXKeyC = in.readString();
        this.JHXKeyD = in.readString();
        this.JHXKeyE = in.readString();
        this.JHXKeyF = in.readString();
        this.JHXKeyG = in.readString();
        this.A02001 = in.readString();
        this.A02002 = in.readString();
        this.A02003 = in.readString();
        this.A02004 = in.readString();
        this.A02005 = in.readString();
        this.A02006 = in.readString();
        this.A02007 = in.readString();
        this.dateThumImage = in.readString();
        this.dateImage = in.readString();
    }

    /**
     * The Parcelable contract needs this static field. The framework looks it up by name to
     * unmarshal the class, and newArray lets it allocate typed arrays when a list or array of
     * these beans is read.
     */
    public static final Parcelable.Creator<CarInOutInfor> CREATOR = new Parcelable.Creator<CarInOutInfor>() {
        @Override
        public CarInOutInfor createFromParcel(Parcel source) {
            return new CarInOutInfor(source);
        }

        @Override
        public CarInOutInfor[] newArray(int size) {
            return new CarInOutInfor[size];
        }
    };
}
