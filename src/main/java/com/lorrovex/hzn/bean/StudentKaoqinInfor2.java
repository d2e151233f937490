/*
 * Holds a flat record of twenty string fields plus a selection flag, and lets it travel between
 * Android components through a Parcel. writeToParcel writes the twenty strings in a fixed
 * sequence. CREATOR rebuilds an object by calling the no-argument constructor and then each setter
 * with readString, in that same sequence. Parcel entries carry no field names, so the two
 * sequences must stay in lockstep whenever a field is added, removed or moved. The ischeck flag is
 * not written to the parcel, so a copy made through CREATOR always starts with it set to true.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentKaoqinInfor2 implements Parcelable {


    /**
     * Every string field starts as an empty string, so getters on a freshly built object return ""
     * rather than null. Values read back from a Parcel replace these defaults and can be null if
     * null was written.
     */
    String JHXKEYA = "";
    String JHXKEYB = "";
    String JHXKEYC = "";
    String JHXKEYD = "";
    String JHXKEYE = "";
    String JHXKEYF = "";
    String JHXKEYG = "";
    String A05001 = "";
    String A05002 = "";
    String A05008 = "";
    String A05004 = "";
    String A05009 = "";
    String A05003 = "";
    String A05007 = "";
    String A05005 = "";
    String A05006 = "";
    String Name = "";
    String OrgName = "";
    String DevName = "";
    String ResName = "";
    /**
     * Selection flag defaulting to true. It is held as a Boolean, so setIscheck(null) is accepted
     * and getIscheck then returns null, which unboxing into a boolean would reject with a
     * NullPointerException.
     */
    Boolean ischeck = true;

    /**
     * No-argument constructor used by CREATOR, which fills the fields afterwards through the
     * setters.
     */
    public StudentKaoqinInfor2() {
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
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

    public String getA05001() {
        return A05001;
    }

    public void setA05001(String a05001) {
        A05001 = a05001;
    }

    public String getA05002() {
        return A05002;
    }

    public void setA05002(String a05002) {
        A05002 = a05002;
    }

    public String getA05008() {
        return A05008;
    }

    public void setA05008(String a05008) {
        A05008 = a05008;
    }

    public String getA05004() {
        return A05004;
    }

    public void setA05004(String a05004) {
        A05004 = a05004;
    }

    public String getA05009() {
        return A05009;
    }

    public void setA05009(String a05009) {
        A05009 = a05009;
    }

    public String getA05003() {
        return A05003;
    }

    public void setA05003(String a05003) {
        A05003 = a05003;
    }

    public String getA05007() {
        return A05007;
    }

    public void setA05007(String a05007) {
        A05007 = a05007;
    }

    public String getA05005() {
        return A05005;
    }

    public void setA05005(String a05005) {
        A05005 = a05005;
    }

    public String getA05006() {
        return A05006;
    }

    public void setA05006(String a05006) {
        A05006 = a05006;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getDevName() {
        return DevName;
    }

    public void setDevName(String devName) {
        DevName = devName;
    }

    public String getResName() {
        return ResName;
    }

    public void setResName(String resName) {
        ResName = resName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.JHXKEYA);
        dest.writeString(this.JHXKEYB);
        dest.writeString(this.JHXKEYC);
        dest.writeString(this.JHXKEYD);
        dest.writeString(this.JHXKEYE);
        dest.writeString(this.JHXKEYF);
        dest.writeString(this.JHXKEYG);
        dest.writeString(this.A05001);
        dest.writeString(this.A05002);
        dest.writeString(this.A05008);
        dest.writeString(this.A05004);
        dest.writeString(this.A05009);
        dest.writeString(this.A05003);
        dest.writeString(this.A05007);
        dest.writeString(this.A05005);
        dest.writeString(this.A05006);
        dest.writeString(this.Name);
        dest.writeString(this.OrgName);
        dest.writeString(this.DevName);
        dest.writeString(this.ResName);
    }

    /**
     * Rebuilds instances for the Android parcel machinery; newArray just allocates an array of
     * null slots of the requested size.
     */
    public static final Creator<StudentKaoqinInfor2> CREATOR = new Creator<StudentKaoqinInfor2>() {
        @Override
        public StudentKaoqinInfor2[] newArray(int size) {
            return new StudentKaoqinInfor2[size];
        }

        @Override
        public StudentKaoqinInfor2 createFromParcel(Parcel source) {
            // Fields not written by writeToParcel, here only ischeck, keep their constructor
            // defaults on the new object.
            StudentKaoqinInfor2 studentKaoqinInfor2 = new StudentKaoqinInfor2();
            studentKaoqinInfor2.setJHXKEYA(source.readString());
            studentKaoqinInfor2.setJHXKEYB(source.readString());
            studentKaoqinInfor2.setJHXKEYC(source.readString());
            studentKaoqinInfor2.setJHXKEYD(source.readString());
            studentKaoqinInfor2.setJHXKEYE(source.readString());
            studentKaoqinInfor2.setJHXKEYF(source.readString());
            studentKaoqinInfor2.setJHXKEYG(source.readString());
            studentKaoqinInfor2.setA05001(source.readString());
            studentKaoqinInfor2.setA05002(source.readString());
            studentKaoqinInfor2.setA05008(source.readString());
            studentKaoqinInfor2.setA05004(source.readString());
            studentKaoqinInfor2.setA05009(source.readString());
            studentKaoqinInfor2.setA05003(source.readString());
            studentKaoqinInfor2.setA05007(source.readString());
            studentKaoqinInfor2.setA05005(source.readString());
            studentKaoqinInfor2.setA05006(source.readString());
            // Name, OrgName, DevName and ResName come last in both directions. Reading Name right
            // after JHXKEYG instead would give it A05001's value and shift every later string into
            // the wrong field.
            studentKaoqinInfor2.setName(source.readString());
            studentKaoqinInfor2.setOrgName(source.readString());
            studentKaoqinInfor2.setDevName(source.readString());
            studentKaoqinInfor2.setResName(source.readString());
            return studentKaoqinInfor2;
        }
    };
}
