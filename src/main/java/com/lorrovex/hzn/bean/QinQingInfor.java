/*
 * Carries ten string values through an Android Parcel so an instance can be placed in an Intent or
 * Bundle and rebuilt on the other side. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order. CREATOR is the entry point the framework
 * uses to rebuild objects. The getters and setters only read and assign, with no checks.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class QinQingInfor implements Parcelable {
    /**
     * Each of these fields may be null; Parcel.writeString and readString carry a null through
     * unchanged.
     */
    private String JHXKEYA;
    private String JHXKEYB;
    private String JHXKEYC;
    private String JHXKEYD;
    private String JHXKEYE;
    private String JHXKEYF;
    private String JHXKEYG;
    private String A98001;
    private String A98002;
    private String A98003;

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getJHXKEYB() {
        return JHXKEYB;
    }

    public void setJHXKEYB(String JHXKEYB) {
        this.JHXKEYB = JHXKEYB;
    }

    public String getJHXKEYC() {
        return JHXKEYC;
    }

    public void setJHXKEYC(String JHXKEYC) {
        this.JHXKEYC = JHXKEYC;
    }

    public String getJHXKEYD() {
        return JHXKEYD;
    }

    public void setJHXKEYD(String JHXKEYD) {
        this.JHXKEYD = JHXKEYD;
    }

    public String getJHXKEYE() {
        return JHXKEYE;
    }

    public void setJHXKEYE(String JHXKEYE) {
        this.JHXKEYE = JHXKEYE;
    }

    public String getJHXKEYF() {
        return JHXKEYF;
    }

    public void setJHXKEYF(String JHXKEYF) {
        this.JHXKEYF = JHXKEYF;
    }

    public String getJHXKEYG() {
        return JHXKEYG;
    }

    public void setJHXKEYG(String JHXKEYG) {
        this.JHXKEYG = JHXKEYG;
    }

    public String getA98001() {
        return A98001;
    }

    public void setA98001(String A98001) {
        this.A98001 = A98001;
    }

    public String getA98002() {
        return A98002;
    }

    public void setA98002(String A98002) {
        this.A98002 = A98002;
    }

    public String getA98003() {
        return A98003;
    }

    public void setA98003(String A98003) {
        this.A98003 = A98003;
    }

    /**
     * The framework finds this static field by name when unparceling; newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<QinQingInfor> CREATOR = new Creator<QinQingInfor>() {
        @Override
        public QinQingInfor createFromParcel(Parcel in) {
            return new QinQingInfor(in);
        }

        @Override
        public QinQingInfor[] newArray(int size) {
            return new QinQingInfor[size];
        }
    };

    /**
     * The only constructor is protected and reads from a Parcel, so code outside this package and
     * its subclasses gets instances only through CREATOR. Reads must follow the write order
     * exactly: swapping two lines here would put each value into the other field.
     */
    protected QinQingInfor(Parcel in) {
        JHXKEYA = in.readString();
        JHXKEYB = in.readString();
        JHXKEYC = in.readString();
        JHXKEYD = in.readString();
        JHXKEYE = in.readString();
        JHXKEYF = in.readString();
        JHXKEYG = in.readString();
        A98001 = in.readString();
        A98002 = in.readString();
        A98003 = in.readString();
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; a new field has to be added to both at
     * the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(JHXKEYA);
        parcel.writeString(JHXKEYB);
        parcel.writeString(JHXKEYC);
        parcel.writeString(JHXKEYD);
        parcel.writeString(JHXKEYE);
        parcel.writeString(JHXKEYF);
        parcel.writeString(JHXKEYG);
        parcel.writeString(A98001);
        parcel.writeString(A98002);
        parcel.writeString(A98003);
    }
}
