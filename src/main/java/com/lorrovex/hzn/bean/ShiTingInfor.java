/*
 * Holds eleven string fields for one record and makes them a Parcelable so the record can be
 * written to an Android Parcel and rebuilt from it. writeToParcel writes the fields in one fixed
 * order. CREATOR.createFromParcel builds a fresh instance with the no-argument constructor and
 * reads the strings back in that same order, so the two lists must change together. The getters
 * and setters only return and replace fields, with no checks.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShiTingInfor implements Parcelable{
    /**
     * Every field starts as the empty string, so a getter on a new instance returns "" rather than
     * null until a setter or a Parcel read stores null.
     */
    String keya = "";

    String name = "";

    String sex = "";

    String school = "";

    String telephone1 = "";

    String telephone2 = "";

    String courseteacher = "";

    String signtime = "";

    String qq = "";

    String wx = "";

    String listentime = "";

    /**
     * Leaves every field at its empty-string default; createFromParcel relies on this constructor
     * and then overwrites all eleven fields.
     */
    public ShiTingInfor() {

    }

    public String getkeya() {
        return keya;
    }

    public void setkeya(String keya) {
        this.keya = keya;
    }

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }

    public String getsex() {
        return sex;
    }

    public void setsex(String sex) {
        this.sex = sex;
    }

    public String getschool() {
        return school;
    }

    public void setschool(String school) {
        this.school = school;
    }

    public String gettelephone1() {
        return telephone1;
    }

    public void settelephone1(String telephone1) {
        this.telephone1 = telephone1;
    }

    public String gettelephone2() {
        return telephone2;
    }

    public void settelephone2(String telephone2) {
        this.telephone2 = telephone2;
    }

    public String getcourseteacher() {
        return courseteacher;
    }

    public void setcourseteacher(String courseteacher) {
        this.courseteacher = courseteacher;
    }

    public String getsigntime() {
        return signtime;
    }

    public void setsigntime(String signtime) {
        this.signtime = signtime;
    }

    public String getqq() {
        return qq;
    }

    public void setqq(String qq) {
        this.qq = qq;
    }

    public String getwx() {
        return wx;
    }

    public void setwx(String wx) {
        this.wx = wx;
    }

    public String getlistentime() {
        return listentime;
    }

    public void setlistentime(String listentime) {
        this.listentime = listentime;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, which fits because only strings are
        // written.
        return 0;
    }

    // 创建Parcelable.Creator接口实现对象
    public static final Parcelable.Creator<ShiTingInfor> CREATOR = new Parcelable.Creator<ShiTingInfor>() {
        // 读取Parcel里面的数据
        @Override
        public ShiTingInfor createFromParcel(Parcel source) {
            ShiTingInfor p = new ShiTingInfor();
            // The Parcel keeps no field names, so position alone decides where each string lands:
            // keya is the first string written, so it must be the first read, and swapping two
            // lines would put, for example, the name value into sex.
            p.keya = source.readString();
            p.name = source.readString();
            p.sex = source.readString();
            p.school = source.readString();
            p.telephone1 = source.readString();
            p.telephone2 = source.readString();
            p.courseteacher = source.readString();
            p.signtime = source.readString();
            p.qq = source.readString();
            p.wx = source.readString();
            p.listentime = source.readString();
            return p;
        }

        // 返回指定大小的数组，用来接收Parcel数据
        @Override
        public ShiTingInfor[] newArray(int size) {
            // The Parcel fills the returned array itself, and every slot starts as null.
            return new ShiTingInfor[size];
        }
    } ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored. A null field is written as a null string and read back as null, so a
        // round trip keeps null and "" apart.
        dest.writeString(keya);
        dest.writeString(name);
        dest.writeString(sex);
        dest.writeString(school);
        dest.writeString(telephone1);
        dest.writeString(telephone2);
        dest.writeString(courseteacher);
        dest.writeString(signtime);
        dest.writeString(qq);
        dest.writeString(wx);
        // listentime is the eleventh and last string in both this method and createFromParcel, and
        // a new field has to go at the same position in both.
        dest.writeString(listentime);
    }
}
