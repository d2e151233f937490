/*
 * Carries a record of twelve strings between Android components by implementing Parcelable.
 * writeToParcel writes the fields in a fixed sequence, seven JHXKey values followed by five A07RZ
 * values. The CREATOR builds an object with the implicit constructor and reads the values back in
 * that same sequence into its package-private fields. Getters and setters expose every field.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WorkInfor implements Parcelable {
    /**
     * Values are matched by position, because a Parcel holds no field names. Each readString here
     * must keep the same place as its writeString in writeToParcel; adding, removing or reordering
     * a field on one side only shifts every later value into the wrong field.
     */
    public static final Creator<WorkInfor> CREATOR = new Creator<WorkInfor>() {
        @Override
        public WorkInfor[] newArray(int size) {
            return new WorkInfor[size];
        }

        @Override
        public WorkInfor createFromParcel(Parcel source) {
            // The empty-string defaults are overwritten at once, and a null that was written is
            // read back as null, so the defaults do not make the fields non-null after
            // unparcelling.
            WorkInfor arrayIndex = new WorkInfor();
            arrayIndex.JHXKEYA=source.readString();
            arrayIndex.JHXKeyB=source.readString();
            arrayIndex.JHXKeyC=source.readString();
            arrayIndex.JHXKeyD=source.readString();
            arrayIndex.JHXKeyE=source.readString();
            arrayIndex.JHXKeyF=source.readString();
            arrayIndex.JHXKeyG=source.readString();
            arrayIndex.A07RZBT=source.readString();
            arrayIndex.A07RZNR=source.readString();
            arrayIndex.A07RZSJ=source.readString();
            arrayIndex.A07RZZZ=source.readString();
            arrayIndex.A07RZTP=source.readString();
            return arrayIndex;
        }
    };
    /**
     * Each field starts as the empty string, so a freshly constructed instance returns "" rather
     * than null from every getter until a setter stores something else.
     */
    String JHXKEYA="";
    String JHXKeyB="";
    String JHXKeyC="";
    String JHXKeyD="";
    String JHXKeyE="";
    String JHXKeyF="";
    String JHXKeyG="";
    String A07RZBT="";//标题
    String A07RZNR="";
    String A07RZSJ="";
    String A07RZZZ="";
    String A07RZTP="";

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

    public String getA07RZBT() {
        return A07RZBT;
    }

    public void setA07RZBT(String A07RZBT) {
        this.A07RZBT = A07RZBT;
    }

    public String getA07RZNR() {
        return A07RZNR;
    }

    public void setA07RZNR(String A07RZNR) {
        this.A07RZNR = A07RZNR;
    }

    public String getA07RZSJ() {
        return A07RZSJ;
    }

    public void setA07RZSJ(String A07RZSJ) {
        this.A07RZSJ = A07RZSJ;
    }

    public String getA07RZZZ() {
        return A07RZZZ;
    }

    public void setA07RZZZ(String A07RZZZ) {
        this.A07RZZZ = A07RZZZ;
    }

    public String getA07RZTP() {
        return A07RZTP;
    }

    public void setA07RZTP(String A07RZTP) {
        this.A07RZTP = A07RZTP;
    }
    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JHXKEYA);
        dest.writeString(JHXKeyB);
        dest.writeString(JHXKeyC);
        dest.writeString(JHXKeyD);
        dest.writeString(JHXKeyE);
        dest.writeString(JHXKeyF);
        dest.writeString(JHXKeyG);
        dest.writeString(A07RZBT);
        dest.writeString(A07RZNR);
        dest.writeString(A07RZSJ);
        dest.writeString(A07RZZZ);
        dest.writeString(A07RZTP);
    }
}
