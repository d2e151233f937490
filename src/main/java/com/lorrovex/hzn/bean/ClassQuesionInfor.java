/*
 * Carries twelve string fields, each starting as an empty string, and passes them between Android
 * components as a Parcelable. writeToParcel writes the fields in a fixed order.
 * CREATOR.createFromParcel builds a fresh instance with the implicit no-argument constructor, then
 * assigns the package-visible fields directly in that same order. Nothing is computed; setters and
 * the parcel round trip store whatever value they receive.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ClassQuesionInfor implements Parcelable {

    /**
     * With empty-string defaults, a bean made by the no-argument constructor returns "" rather
     * than null from every getter until a setter stores something else.
     */
    String JHXKEYA = "";
    String A01001 = "";
    String A01002 = "";
    String A01002Text = "";
    String A01003 = "";
    String A01004 = "";
    String A01005 = "";
    String A01006 = "";
    String A01007 = "";
    String A01007Text = "";
    String CommUserCount = "";
    String AvgStar = "";//平均星数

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

    public String getA01002Text() {
        return A01002Text;
    }

    public void setA01002Text(String A01002Text) {
        this.A01002Text = A01002Text;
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

    public String getA01007() {
        return A01007;
    }

    public void setA01007(String A01007) {
        this.A01007 = A01007;
    }

    public String getA01007Text() {
        return A01007Text;
    }

    public void setA01007Text(String A01007Text) {
        this.A01007Text = A01007Text;
    }

    public String getCommUserCount() {
        return CommUserCount;
    }

    public void setCommUserCount(String commUserCount) {
        CommUserCount = commUserCount;
    }

    public String getAvgStar() {
        return AvgStar;
    }

    public void setAvgStar(String avgStar) {
        AvgStar = avgStar;
    }

    /**
     * Returns 0 because only strings are parceled and no file descriptors are involved.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire format. createFromParcel reads one slot at a time, so both
     * lists must stay in step. Adding a field to only one of them would, for example, put
     * CommUserCount's value into AvgStar and leave the last read running past the data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.JHXKEYA);
        dest.writeString(this.A01001);
        dest.writeString(this.A01002);
        dest.writeString(this.A01002Text);
        dest.writeString(this.A01003);
        dest.writeString(this.A01004);
        dest.writeString(this.A01005);
        dest.writeString(this.A01006);
        dest.writeString(this.A01007);
        dest.writeString(this.A01007Text);
        dest.writeString(this.CommUserCount);
        dest.writeString(this.AvgStar);
    }

    /**
     * The framework finds this static field by name when it unmarshals a ClassQuesionInfor.
     * newArray lets it allocate typed arrays for parceled collections.
     */
    public static final Parcelable.Creator<ClassQuesionInfor> CREATOR = new Parcelable.Creator<ClassQuesionInfor>() {
        @Override
        public ClassQuesionInfor[] newArray(int size) {
            return new ClassQuesionInfor[size];
        }

        @Override
        public ClassQuesionInfor createFromParcel(Parcel in) {
            // Starts from the no-argument constructor, so the empty-string defaults are set first
            // and each read then overwrites one. A null that writeToParcel wrote comes back as
            // null and replaces the default.
            ClassQuesionInfor bean = new ClassQuesionInfor();
            bean.JHXKEYA = in.readString();
            bean.A01001 = in.readString();
            bean.A01002 = in.readString();
            bean.A01002Text = in.readString();
            bean.A01003 = in.readString();
            bean.A01004 = in.readString();
            bean.A01005 = in.readString();
            bean.A01006 = in.readString();
            bean.A01007 = in.readString();
            bean.A01007Text = in.readString();
            bean.CommUserCount = in.readString();
            bean.AvgStar = in.readString();
            return bean;
        }
    };
 }
