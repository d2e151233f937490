/*
 * Holds nineteen string values and makes them Parcelable, so Android can pass an instance between
 * components. Every value is stored as text, including the ones named as counts, so any arithmetic
 * on them needs parsing first. writeToParcel and the Parcel constructor handle the fields one
 * string each in declaration order, and CREATOR joins the two. The no-argument constructor instead
 * sets starting values for callers that fill the object through its setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class OnlineInfor implements Parcelable {
    /**
     * All fields are package-private, so code in this package can read or change them without the
     * setters.
     */
    String classname;
    String bianma;
    String time;
    String onshcool;
    String outshcool;
    String unkownshcool;
    String allcountschool;
    String ondoor;
    String outdoor;
    String unkowndoor;
    String allcountdoor;
    /**
     * Stored as String like the rest; a value such as "12" has to go through something like
     * Integer.parseInt before use, which throws NumberFormatException for an empty string,
     * non-digit text or null.
     */
    String kaoqin_zhengchang;
    String kaoqin_apply;
    String kaoqin_chidao;
    String kaoqin_zaotui;
    String kaoqin_allcounttoday;
    String kaoqin_allcount;
    String apply_today;
    String apply_all;
    /**
     * Sets starting strings before any setter runs, so those getters return an empty string
     * instead of null on a fresh instance.
     */
    public OnlineInfor(){
        classname="";
    bianma="";
    time="";
     onshcool="";
     outshcool="";
     unkownshcool="";
     allcountschool="";
     ondoor="";
     outdoor="";
     unkowndoor="";
     allcountdoor="";
     kaoqin_zhengchang="";
     kaoqin_apply="";
     kaoqin_chidao="";
     kaoqin_zaotui="";
     kaoqin_allcounttoday="";
     kaoqin_allcount="";
     apply_today="";
    }

    /**
     * Returns the stored value as is, which can be null after a parcel round trip or a setter
     * given null.
     */
    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public String getBianma() {
        return bianma;
    }

    public void setBianma(String bianma) {
        this.bianma = bianma;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getOnshcool() {
        return onshcool;
    }

    public void setOnshcool(String onshcool) {
        this.onshcool = onshcool;
    }

    public String getOutshcool() {
        return outshcool;
    }

    public void setOutshcool(String outshcool) {
        this.outshcool = outshcool;
    }

    public String getUnkownshcool() {
        return unkownshcool;
    }

    public void setUnkownshcool(String unkownshcool) {
        this.unkownshcool = unkownshcool;
    }

    public String getAllcountschool() {
        return allcountschool;
    }

    public void setAllcountschool(String allcountschool) {
        this.allcountschool = allcountschool;
    }

    public String getOndoor() {
        return ondoor;
    }

    public void setOndoor(String ondoor) {
        this.ondoor = ondoor;
    }

    public String getOutdoor() {
        return outdoor;
    }

    public void setOutdoor(String outdoor) {
        this.outdoor = outdoor;
    }

    public String getUnkowndoor() {
        return unkowndoor;
    }

    public void setUnkowndoor(String unkowndoor) {
        this.unkowndoor = unkowndoor;
    }

    public String getAllcountdoor() {
        return allcountdoor;
    }

    public void setAllcountdoor(String allcountdoor) {
        this.allcountdoor = allcountdoor;
    }

    public String getKaoqin_zhengchang() {
        return kaoqin_zhengchang;
    }

    public void setKaoqin_zhengchang(String kaoqin_zhengchang) {
        this.kaoqin_zhengchang = kaoqin_zhengchang;
    }

    public String getKaoqin_apply() {
        return kaoqin_apply;
    }

    public void setKaoqin_apply(String kaoqin_apply) {
        this.kaoqin_apply = kaoqin_apply;
    }

    public String getKaoqin_chidao() {
        return kaoqin_chidao;
    }

    public void setKaoqin_chidao(String kaoqin_chidao) {
        this.kaoqin_chidao = kaoqin_chidao;
    }

    public String getKaoqin_zaotui() {
        return kaoqin_zaotui;
    }

    public void setKaoqin_zaotui(String kaoqin_zaotui) {
        this.kaoqin_zaotui = kaoqin_zaotui;
    }

    public String getKaoqin_allcounttoday() {
        return kaoqin_allcounttoday;
    }

    public void setKaoqin_allcounttoday(String kaoqin_allcounttoday) {
        this.kaoqin_allcounttoday = kaoqin_allcounttoday;
    }

    public String getKaoqin_allcount() {
        return kaoqin_allcount;
    }

    public void setKaoqin_allcount(String kaoqin_allcount) {
        this.kaoqin_allcount = kaoqin_allcount;
    }

    public String getApply_today() {
        return apply_today;
    }

    public void setApply_today(String apply_today) {
        this.apply_today = apply_today;
    }

    public String getApply_all() {
        return apply_all;
    }

    public void setApply_all(String apply_all) {
        this.apply_all = apply_all;
    }


    /**
     * Zero because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument i is unused. The method makes one writeString call per field, nineteen in
     * all, in declaration order, and the Parcel constructor must read the same nineteen in the
     * same order, or every value after the first mismatch lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(classname);
        parcel.writeString(bianma);
        parcel.writeString(time);
        parcel.writeString(onshcool);
        parcel.writeString(outshcool);
        parcel.writeString(unkownshcool);
        parcel.writeString(allcountschool);
        parcel.writeString(ondoor);
        parcel.writeString(outdoor);
        parcel.writeString(unkowndoor);
        parcel.writeString(allcountdoor);
        parcel.writeString(kaoqin_zhengchang);
        parcel.writeString(kaoqin_apply);
        parcel.writeString(kaoqin_chidao);
        parcel.writeString(kaoqin_zaotui);
        parcel.writeString(kaoqin_allcounttoday);
        parcel.writeString(kaoqin_allcount);
        parcel.writeString(apply_today);
        // apply_all is the last value written and must remain the last value read in the Parcel
        // constructor.
        parcel.writeString(apply_all);

    }
    /**
     * Rebuilds instances for the framework through the protected Parcel constructor; newArray
     * returns an array whose slots stay null until filled.
     */
    public static final Parcelable.Creator<OnlineInfor> CREATOR = new Parcelable.Creator<OnlineInfor>(){

        @Override
        public OnlineInfor createFromParcel(Parcel parcel) {
            return new OnlineInfor(parcel);
        }

        @Override
        public OnlineInfor[] newArray(int i) {
            return new OnlineInfor[i];
        }
    };

    /**
     * Does not run the no-argument constructor, so a string the sender wrote as null arrives as
     * null here rather than as an empty string.
     */
    protected OnlineInfor(Parcel in){
        classname=in.readString();
        bianma=in.readString();
        time=in.readString();
        onshcool=in.readString();
        outshcool=in.readString();
        unkownshcool=in.readString();
        allcountschool=in.readString();
        ondoor=in.readString();
        outdoor=in.readString();
        unkowndoor=in.readString();
        allcountdoor=in.readString();
        kaoqin_zhengchang=in.readString();
        kaoqin_apply=in.readString();
        kaoqin_chidao=in.readString();
        kaoqin_zaotui=in.readString();
        kaoqin_allcounttoday=in.readString();
        kaoqin_allcount=in.readString();
        apply_today=in.readString();
        apply_all=in.readString();
    }
}
