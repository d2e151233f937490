/*
 * Carries ten string fields as a Parcelable. writeToParcel writes them in declaration order, and
 * CREATOR.createFromParcel reads them back in that order into a new instance from the no-argument
 * constructor. Getters and setters store and return values unchanged.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentKaoqinInfor implements Parcelable{
    /**
     * Like every field here, starts as "". A getter returns null only after a setter or a Parcel
     * read stores null.
     */
    String ImgUrl = "";  //路径

    String JHXKEYA = "";

    String A01001 = "";

    String A01002 = "";

    /**
     * count is kept as text, not a number. Nothing here rejects non-numeric input, and any
     * arithmetic on it needs parsing by the caller.
     */
    String count = "";

    String A05001 = "";

    String A05002 = "";

    String A05003 = "";

    String A05004 = "";

    String A05005 = "";

    public StudentKaoqinInfor() {

    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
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

    public String getcount() {
        return count;
    }

    public void setcount(String count) {
        this.count = count;
    }

    public String getA05001() {
        return A05001;
    }

    public void setA05001(String A05001) {
        this.A05001 = A05001;
    }

    public String getA05002() {
        return A05002;
    }

    public void setA05002(String A05002) {
        this.A05002 = A05002;
    }

    public String getA05003() {
        return A05003;
    }

    public void setA05003(String A05003) {
        this.A05003 = A05003;
    }

    public String getA05004() {
        return A05004;
    }

    public void setA05004(String A05004) {
        this.A05004 = A05004;
    }

    public String getA05005() {
        return A05005;
    }

    public void setA05005(String A05005) {
        this.A05005 = A05005;
    }

    @Override
    public int describeContents() {
        // Returns 0 since only strings go into the Parcel.
        return 0;
    }

    // 创建Parcelable.Creator接口实现对象
    public static final Parcelable.Creator<StudentKaoqinInfor> CREATOR = new Parcelable.Creator<StudentKaoqinInfor>() {
        // 读取Parcel里面的数据
        @Override
        public StudentKaoqinInfor createFromParcel(Parcel source) {
            // The ten reads match the ten writes position by position. For example, writeToParcel
            // puts count fifth, so count is the fifth read here; moving either one alone would
            // swap values between fields.
            StudentKaoqinInfor p = new StudentKaoqinInfor();
            p.ImgUrl = source.readString();
            p.JHXKEYA = source.readString();
            p.A01001 = source.readString();
            p.A01002 = source.readString();
            p.count = source.readString();
            p.A05001 = source.readString();
            p.A05002 = source.readString();
            p.A05003 = source.readString();
            p.A05004 = source.readString();
            p.A05005 = source.readString();
            return p;
        }

        // 返回指定大小的数组，用来接收Parcel数据
        @Override
        public StudentKaoqinInfor[] newArray(int size) {
            // The returned array starts with every slot null, and the Parcel fills it.
            return new StudentKaoqinInfor[size];
        }
    } ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused. Null fields are written as null and read back as null.
        dest.writeString(ImgUrl);
        dest.writeString(JHXKEYA);
        dest.writeString(A01001);
        dest.writeString(A01002);
        dest.writeString(count);
        dest.writeString(A05001);
        dest.writeString(A05002);
        dest.writeString(A05003);
        dest.writeString(A05004);
        // A05005 is last in both this method and createFromParcel. A new field must be appended at
        // the same position in both.
        dest.writeString(A05005);
    }
}
