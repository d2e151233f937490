/*
 * Bundles sixteen string fields into one Parcelable object so it can be written to an Android
 * Parcel and rebuilt from it. The no-argument constructor leaves every field empty, and setters
 * fill them. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel
 * reads them back in that order into a new instance. Nothing validates or links the fields, so any
 * mix of values, null included, is carried as given.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StuGoodBad implements Parcelable {
    /**
     * Each field is a plain string defaulting to "". No field is parsed or checked here, so
     * whatever text a setter receives is what a getter and the Parcel give back.
     */
    String JHXKEYA = "";

    String JHXKeyB = "";

    String JHXKeyC = "";

    String JHXKeyD = "";

    String JHXKeyE = "";

    String JHXKeyF = "";

    String JHXKeyG = "";

    String A02001 = "";

    String A02002 = "";

    String A02003 = "";

    String A02004 = "";

    String A02005 = "";

    String A02006 = "";

    String stuname = "";

    String teaname = "";

    String A01001Text = "";

    /**
     * Used by createFromParcel as well as by callers; it sets nothing beyond the field
     * initialisers.
     */
    public StuGoodBad() {

    }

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

    public void setA02001(String A02001) {
        this.A02001 = A02001;
    }

    public String getA02002() {
        return A02002;
    }

    public void setA02002(String A02002) {
        this.A02002 = A02002;
    }

    public String getA02003() {
        return A02003;
    }

    public void setA02003(String A02003) {
        this.A02003 = A02003;
    }

    public String getA02004() {
        return A02004;
    }

    public void setA02004(String A02004) {
        this.A02004 = A02004;
    }

    public String getA02005() {
        return A02005;
    }

    public void setA02005(String A02005) {
        this.A02005 = A02005;
    }

    public String getA02006() {
        return A02006;
    }

    public void setA02006(String A02006) {
        this.A02006 = A02006;
    }

    public String getstuname() {
        return stuname;
    }

    public void setstuname(String stuname) {
        this.stuname = stuname;
    }

    public String getteaname() {
        return teaname;
    }

    public void setteaname(String teaname) {
        this.teaname = teaname;
    }

    public String getA01001Text() {
        return A01001Text;
    }

    public void setA01001Text(String A01001Text) {
        this.A01001Text = A01001Text;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and none of them is a file descriptor.
        return 0;
    }

    // 创建Parcelable.Creator接口实现对象
    public static final Parcelable.Creator<StuGoodBad> CREATOR = new Parcelable.Creator<StuGoodBad>() {
        // 读取Parcel里面的数据
        @Override
        public StuGoodBad createFromParcel(Parcel source) {
            // The sixteen reads below run in the exact order of the sixteen writes in
            // writeToParcel. The Parcel stores no names, so dropping one read would shift every
            // later string one field up, putting A02001's value into JHXKeyG.
            StuGoodBad p = new StuGoodBad();
            p.JHXKEYA = source.readString();
            p.JHXKeyB = source.readString();
            p.JHXKeyC = source.readString();
            p.JHXKeyD = source.readString();
            p.JHXKeyE = source.readString();
            p.JHXKeyF = source.readString();
            p.JHXKeyG = source.readString();
            // The six A0200x fields come after the seven JHX fields in both methods. Inserting a
            // field between them needs the same insertion in writeToParcel.
            p.A02001 = source.readString();
            p.A02002 = source.readString();
            p.A02003 = source.readString();
            p.A02004 = source.readString();
            p.A02005 = source.readString();
            p.A02006 = source.readString();
            p.stuname = source.readString();
            p.teaname = source.readString();
            // A01001Text is the sixteenth and last string. Reading one more would consume data
            // that follows this object in the Parcel.
            p.A01001Text = source.readString();
            return p;
        }

        // 返回指定大小的数组，用来接收Parcel数据
        @Override
        public StuGoodBad[] newArray(int size) {
            // Gives the Parcel an array of nulls that it then fills one element at a time.
            return new StuGoodBad[size];
        }
    } ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is not used, so every field is written the same way whatever the caller passes. A
        // null field is written as null and comes back as null rather than "".
        dest.writeString(JHXKEYA);
        dest.writeString(JHXKeyB);
        dest.writeString(JHXKeyC);
        dest.writeString(JHXKeyD);
        dest.writeString(JHXKeyE);
        dest.writeString(JHXKeyF);
        dest.writeString(JHXKeyG);
        dest.writeString(A02001);
        dest.writeString(A02002);
        dest.writeString(A02003);
        dest.writeString(A02004);
        dest.writeString(A02005);
        dest.writeString(A02006);
        dest.writeString(stuname);
        dest.writeString(teaname);
        // A new field must be written at the same index here as it is read in createFromParcel.
        dest.writeString(A01001Text);
    }
}
