/*
 * Holds thirteen string values, each starting as an empty string, with one getter and setter per
 * field, and carries them across Android Parcel boundaries. writeToParcel writes the fields in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order through the
 * setters. The two sequences together define the parcel layout and must change together. There is
 * no constructor taking a Parcel: CREATOR builds a default instance and fills it.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

//每日移lu学生信息表
public class MRYLStuInfor implements Parcelable {
   /**
    * The seven JHXKey fields come first in the parcel layout and are written before the A04
    * fields.
    */
   String  JHXKEYA="";
   String  JHXKeyB="";
   String  JHXKeyC="";
   String  JHXKeyD="";
   String  JHXKeyE="";
   String  JHXKeyF="";
   String  JHXKeyG="";

    /**
     * A04001 to A04006 follow the JHXKey fields in the parcel. The empty-string defaults hold only
     * until a setter or createFromParcel replaces them, and a null written to the parcel reads
     * back as null.
     */
    String A04001="";
    String A04002="";
    String A04003="";
    String A04004="";
    String A04005="";
    String A04006="";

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

    public String getA04001() {
        return A04001;
    }

    public void setA04001(String a04001) {
        A04001 = a04001;
    }

    public String getA04002() {
        return A04002;
    }

    public void setA04002(String a04002) {
        A04002 = a04002;
    }

    public String getA04003() {
        return A04003;
    }

    public void setA04003(String a04003) {
        A04003 = a04003;
    }

    public String getA04004() {
        return A04004;
    }

    public void setA04004(String a04004) {
        A04004 = a04004;
    }

    public String getA04005() {
        return A04005;
    }

    public void setA04005(String a04005) {
        A04005 = a04005;
    }

    public String getA04006() {
        return A04006;
    }

    public void setA04006(String a04006) {
        A04006 = a04006;
    }

    public static final Creator<MRYLStuInfor> CREATOR = new Creator<MRYLStuInfor>() {
        @Override
        public MRYLStuInfor createFromParcel(Parcel in) {
            // Reads are positional: the first readString goes to JHXKEYA because writeToParcel
            // writes JHXKEYA first. Swapping two lines here without swapping them in writeToParcel
            // would silently exchange those two values.
            MRYLStuInfor dateBean=new MRYLStuInfor();
            dateBean.setJHXKEYA(in.readString());
            dateBean.setJHXKeyB(in.readString());
            dateBean.setJHXKeyC(in.readString());
            dateBean.setJHXKeyD(in.readString());
            dateBean.setJHXKeyE(in.readString());
            dateBean.setJHXKeyF(in.readString());
            dateBean.setJHXKeyG(in.readString());
            dateBean.setA04001(in.readString());
            dateBean.setA04002(in.readString());
            dateBean.setA04003(in.readString());
            dateBean.setA04004(in.readString());
            dateBean.setA04005(in.readString());
            dateBean.setA04006(in.readString());
            return  dateBean;
        }

        @Override
        public MRYLStuInfor[] newArray(int size) {
            return new MRYLStuInfor[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero flags that none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen writeString calls, one per field, in the order createFromParcel expects.
        dest.writeString(JHXKEYA);
        dest.writeString(JHXKeyB);
        dest.writeString(JHXKeyC);
        dest.writeString(JHXKeyD);
        dest.writeString(JHXKeyE);
        dest.writeString(JHXKeyF);
        dest.writeString(JHXKeyG);
        dest.writeString(A04001);
        dest.writeString(A04002);
        dest.writeString(A04003);
        dest.writeString(A04004);
        dest.writeString(A04005);
        dest.writeString(A04006);
    }
}
