/*
 * Holds one student registration record as eighteen strings (seven JHX key fields and eleven A01
 * fields), each starting as an empty string, and carries it through an Android Parcel. Getters and
 * setters read or replace the fields directly without checks. writeToParcel writes the fields in
 * declaration order, and CREATOR.createFromParcel reads them back in the same order into a new
 * instance. The two lists must therefore change together, because a field added to one side only
 * shifts every later value into the wrong field.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出入园注册(出入园界面的左上角，注册学生的bean
 */
public class ComeRegister implements Parcelable {
    /**
     * Spelled with upper-case KEYA while the other keys use Key, and its accessors are getJHXKEYA
     * and setJHXKEYA, so any lookup by name must match that spelling.
     */
    String JHXKEYA = "";// 学生主键
    String JHXKeyB = "";// 初始分类
    String JHXKeyC = "";// 初始年级
    String JHXKeyD = "";// 初始绑定班级
    String JHXKeyE = "";// 出入园规则主键
    String JHXKeyF = "";// 角色主键
    String JHXKeyG = "";// 卡号
    /**
     * Every A01 field is a String, so dates and numbers held here are never parsed or
     * range-checked by this class.
     */
    String A01001 = "";// 学生姓名
    String A01002 = "";// 编号
    String A01003 = "";// 出生日期
    String A01004 = "";// 性别
    String A01005 = "";// 手机号
    String A01006 = "";// 家长名称
    String A01007 = "";// 头像
    String A01008 = "";// 昵称
    String A01009 = "";// 身高
    String A01010 = "";// 体重
    String A01011 = "";// 注册时间

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    /**
     * Setters store the argument as given; null is accepted, written to the Parcel as a null
     * string, and read back as null rather than the empty default.
     */
    public void setJHXKEYA(String jHXKEYA) {
        JHXKEYA = jHXKEYA;
    }

    public String getJHXKeyB() {
        return JHXKeyB;
    }

    public void setJHXKeyB(String jHXKeyB) {
        JHXKeyB = jHXKeyB;
    }

    public String getJHXKeyC() {
        return JHXKeyC;
    }

    public void setJHXKeyC(String jHXKeyC) {
        JHXKeyC = jHXKeyC;
    }

    public String getJHXKeyD() {
        return JHXKeyD;
    }

    public void setJHXKeyD(String jHXKeyD) {
        JHXKeyD = jHXKeyD;
    }

    public String getJHXKeyE() {
        return JHXKeyE;
    }

    public void setJHXKeyE(String jHXKeyE) {
        JHXKeyE = jHXKeyE;
    }

    public String getJHXKeyF() {
        return JHXKeyF;
    }

    public void setJHXKeyF(String jHXKeyF) {
        JHXKeyF = jHXKeyF;
    }

    public String getJHXKeyG() {
        return JHXKeyG;
    }

    public void setJHXKeyG(String jHXKeyG) {
        JHXKeyG = jHXKeyG;
    }

    public String getA01001() {
        return A01001;
    }

    public void setA01001(String a01001) {
        A01001 = a01001;
    }

    public String getA01002() {
        return A01002;
    }

    public void setA01002(String a01002) {
        A01002 = a01002;
    }

    public String getA01003() {
        return A01003;
    }

    public void setA01003(String a01003) {
        A01003 = a01003;
    }

    public String getA01004() {
        return A01004;
    }

    public void setA01004(String a01004) {
        A01004 = a01004;
    }

    public String getA01005() {
        return A01005;
    }

    public void setA01005(String a01005) {
        A01005 = a01005;
    }

    public String getA01006() {
        return A01006;
    }

    public void setA01006(String a01006) {
        A01006 = a01006;
    }

    public String getA01007() {
        return A01007;
    }

    public void setA01007(String a01007) {
        A01007 = a01007;
    }

    public String getA01008() {
        return A01008;
    }

    public void setA01008(String a01008) {
        A01008 = a01008;
    }

    public String getA01009() {
        return A01009;
    }

    public void setA01009(String a01009) {
        A01009 = a01009;
    }

    public String getA01010() {
        return A01010;
    }

    public void setA01010(String a01010) {
        A01010 = a01010;
    }

    public String getA01011() {
        return A01011;
    }

    public void setA01011(String a01011) {
        A01011 = a01011;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written and no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The key fields go first, JHXKEYA through JHXKeyG, then A01001 through A01011; the read
        // side relies on exactly this sequence.
        dest.writeString(JHXKEYA);
        dest.writeString(JHXKeyB);
        dest.writeString(JHXKeyC);
        dest.writeString(JHXKeyD);
        dest.writeString(JHXKeyE);
        dest.writeString(JHXKeyF);
        dest.writeString(JHXKeyG);
        dest.writeString(A01001);
        dest.writeString(A01002);
        dest.writeString(A01003);
        dest.writeString(A01004);
        dest.writeString(A01005);
        dest.writeString(A01006);
        dest.writeString(A01007);
        dest.writeString(A01008);
        dest.writeString(A01009);
        dest.writeString(A01010);
        // This is the last of eighteen writes, so a new field should be appended here and read
        // last in createFromParcel to keep both sides aligned.
        dest.writeString(A01011);
    }

    public static final Parcelable.Creator<ComeRegister> CREATOR = new Parcelable.Creator<ComeRegister>() {
        @Override
        public ComeRegister[] newArray(int size) {
            // Sizes arrays of this type during unparceling; the elements start as null until
            // filled.
            return new ComeRegister[size];
        }

        @Override
        public ComeRegister createFromParcel(Parcel source) {
            // The default constructor runs the empty-string initializers first, and each read
            // below then overwrites them.
            ComeRegister comeRegister = new ComeRegister();
            comeRegister.JHXKEYA = source.readString();
            comeRegister.JHXKeyB = source.readString();
            comeRegister.JHXKeyC = source.readString();
            comeRegister.JHXKeyD = source.readString();
            comeRegister.JHXKeyE = source.readString();
            comeRegister.JHXKeyF = source.readString();
            comeRegister.JHXKeyG = source.readString();
            // The A01 reads start at the eighth position, right after the seven key fields,
            // matching the write side.
            comeRegister.A01001 = source.readString();
            comeRegister.A01002 = source.readString();
            comeRegister.A01003 = source.readString();
            comeRegister.A01004 = source.readString();
            comeRegister.A01005 = source.readString();
            comeRegister.A01006 = source.readString();
            comeRegister.A01007 = source.readString();
            comeRegister.A01008 = source.readString();
            comeRegister.A01009 = source.readString();
            comeRegister.A01010 = source.readString();
            // The eighteenth read matches the eighteenth write of A01011; reading fewer or more
            // would misalign any data that follows in the same Parcel.
            comeRegister.A01011 = source.readString();
            return comeRegister;
        }
    };
}
