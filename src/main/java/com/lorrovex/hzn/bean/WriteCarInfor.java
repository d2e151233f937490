/*
 * Carries a record of fourteen strings between Android components by implementing Parcelable:
 * seven JHXKEY values, six A01 values, and A01006Text. The only constructor takes a Parcel and is
 * protected, so code outside this package and its subclasses obtains instances through
 * CREATOR.createFromParcel, which passes the parcel to that constructor. writeToParcel and the
 * constructor must keep the same field sequence, because values are matched by position, not by
 * name.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WriteCarInfor implements Parcelable {
    /**
     * These fields have no initial value, and a null written with writeString is read back as
     * null, so any getter may return null.
     */
    private String JHXKEYA;
    private String JHXKEYB;
    private String JHXKEYC;
    private String JHXKEYD;
    private String JHXKEYE;
    private String JHXKEYF;
    private String JHXKEYG;
    private String A01001;//号牌
    private String A01002;
    private String A01003;
    private String A01004;
    private String A01005;
    private String A01006;
    private String A01006Text;


    /**
     * Reads in exactly the order writeToParcel writes: the seven keys, then A01001 to A01006, then
     * A01006Text last. A field added to one method but not the other misaligns every value after
     * it.
     */
    protected WriteCarInfor(Parcel in) {
        JHXKEYA = in.readString();
        JHXKEYB = in.readString();
        JHXKEYC = in.readString();
        JHXKEYD = in.readString();
        JHXKEYE = in.readString();
        JHXKEYF = in.readString();
        JHXKEYG = in.readString();
        A01001 = in.readString();
        A01002 = in.readString();
        A01003 = in.readString();
        A01004 = in.readString();
        A01005 = in.readString();
        A01006 = in.readString();
        A01006Text = in.readString();
    }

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

    public String getA01001() {
        return A01001;
    }

    public void setA01001(String A01001) {
        this.A01001 = A01001;
    }

    public String getA01002() {
        return A01002;
    }

    public void setA01002(String A01002) {
        this.A01002 = A01002;
    }

    public String getA01003() {
        return A01003;
    }

    public void setA01003(String A01003) {
        this.A01003 = A01003;
    }

    public String getA01004() {
        return A01004;
    }

    public void setA01004(String A01004) {
        this.A01004 = A01004;
    }

    public String getA01005() {
        return A01005;
    }

    public void setA01005(String A01005) {
        this.A01005 = A01005;
    }

    public String getA01006() {
        return A01006;
    }

    public void setA01006(String A01006) {
        this.A01006 = A01006;
    }

    public String getA01006Text() {
        return A01006Text;
    }

    public void setA01006Text(String A01006Text) {
        this.A01006Text = A01006Text;
    }
    /**
     * Returns 0 since the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all fourteen strings and ignores flags, since nothing written depends on whether the
     * object is a return value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JHXKEYA);
        dest.writeString(JHXKEYB);
        dest.writeString(JHXKEYC);
        dest.writeString(JHXKEYD);
        dest.writeString(JHXKEYE);
        dest.writeString(JHXKEYF);
        dest.writeString(JHXKEYG);
        dest.writeString(A01001);
        dest.writeString(A01002);
        dest.writeString(A01003);
        dest.writeString(A01004);
        dest.writeString(A01005);
        dest.writeString(A01006);
        dest.writeString(A01006Text);
    }

    /**
     * Parcelable requires a public static field with exactly this name; the system looks it up to
     * unparcel instances, and newArray sizes the array for typed array reads.
     */
    public static final Creator<WriteCarInfor> CREATOR = new Creator<WriteCarInfor>() {
        @Override
        public WriteCarInfor createFromParcel(Parcel in) {
            return new WriteCarInfor(in);
        }

        @Override
        public WriteCarInfor[] newArray(int size) {
            return new WriteCarInfor[size];
        }
    };
}
