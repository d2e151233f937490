/*
 * Stores one record as 17 strings and passes it between Android components through Parcel. Each
 * field has a plain getter and setter. writeToParcel and CREATOR.createFromParcel move the fields
 * in one shared sequence, so a change to one list needs the same change in the other.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MadeScardRecordInfor implements Parcelable {
    /**
     * All fields default to "", so getters on a new object never return null until a setter or a
     * parcel read stores null.
     */
    String JHXKEYA ="";
    String JHXKEYB ="";
    String JHXKEYC ="";
    String JHXKEYD ="";
    String JHXKEYE ="";
    String JHXKEYF ="";
    String JHXKEYG ="";
    String A06001 =""; //名称	序号
    String A06002 =""; //认证信息类型代码	认证信息类型代码
    String A06004 =""; //认证密钥	认证密钥
    String A06008 =""; //认证密钥生成系统标识	认证密钥生成系统标识
    String A06005 =""; //认证数据	认证数据
    String A06003 =""; //有效截至日期	有效截至日期
    String A06006 =""; //认证授权主体基本编码	认证授权主体基本编码（组织机构代码）
    String A06007 =""; //认证授权主体本地编码	认证授权主体本地编码（统一社会信用代码）

    /**
     * name and bkr have no column code and sit after the A06 fields in the parcel layout.
     */
    String name = "";
    String bkr = "";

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

    public String getA06001() {
        return A06001;
    }

    public void setA06001(String a06001) {
        A06001 = a06001;
    }

    public String getA06002() {
        return A06002;
    }

    public void setA06002(String a06002) {
        A06002 = a06002;
    }

    public String getA06004() {
        return A06004;
    }

    public void setA06004(String a06004) {
        A06004 = a06004;
    }

    public String getA06008() {
        return A06008;
    }

    public void setA06008(String a06008) {
        A06008 = a06008;
    }

    public String getA06005() {
        return A06005;
    }

    public void setA06005(String a06005) {
        A06005 = a06005;
    }

    public String getA06003() {
        return A06003;
    }

    public void setA06003(String a06003) {
        A06003 = a06003;
    }

    public String getA06006() {
        return A06006;
    }

    public void setA06006(String a06006) {
        A06006 = a06006;
    }

    public String getA06007() {
        return A06007;
    }

    public void setA06007(String a06007) {
        A06007 = a06007;
    }
    /**
     * These accessors are spelled in lowercase as getname, setname, getbkr and setbkr, so callers
     * must use those exact names.
     */
    public String getname() {
        return name;
    }

    public void setname(String name1) {
        name = name1;
    }
    public String getbkr() {
        return bkr;
    }

    public void setbkr(String name1) {
        bkr = name1;
    }

    /**
     * Writes the 17 strings in declaration order. That puts A06004 and A06008 before A06005 and
     * A06003 rather than in numeric order, and createFromParcel must keep this same order.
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
        dest.writeString(A06001);
        dest.writeString(A06002);
        dest.writeString(A06004);
        dest.writeString(A06008);
        dest.writeString(A06005);
        dest.writeString(A06003);
        dest.writeString(A06006);
        dest.writeString(A06007);
        dest.writeString(name);
        dest.writeString(bkr);
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Rebuilds records from a parcel; Android finds it through the required field name CREATOR.
     */
    public static final Creator<MadeScardRecordInfor> CREATOR = new Creator<MadeScardRecordInfor>() {
        @Override
        public MadeScardRecordInfor[] newArray(int size) {
            return new MadeScardRecordInfor[size];
        }

        @Override
        public MadeScardRecordInfor createFromParcel(Parcel source) {
            // Each readString overwrites a default, so a null that was written comes back as null.
            // For example, the 8th read fills A06001 because A06001 was the 8th write.
            MadeScardRecordInfor rb = new MadeScardRecordInfor();
            rb.JHXKEYA = source.readString();
            rb.JHXKEYB = source.readString();
            rb.JHXKEYC = source.readString();
            rb.JHXKEYD = source.readString();
            rb.JHXKEYE = source.readString();
            rb.JHXKEYF = source.readString();
            rb.JHXKEYG = source.readString();
            rb.A06001 = source.readString();
            rb.A06002 = source.readString();
            rb.A06004 = source.readString();
            rb.A06008 = source.readString();
            rb.A06005 = source.readString();
            rb.A06003 = source.readString();
            rb.A06006 = source.readString();
            rb.A06007 = source.readString();
            // name and bkr are read last, at positions 16 and 17, just as they were written.
            rb.name = source.readString();
            rb.bkr = source.readString();
            return rb;
        }
    };
}
