/*
 * Parcelable record of eighteen strings: seven JHXKey fields, six A0100n values, three Text fields
 * and two counts. writeToParcel writes them in declaration order, and CREATOR.createFromParcel
 * assigns them back in that order onto an instance made with the implicit no-arg constructor. With
 * this many fields of the same type, the order is what most needs protecting: a misplaced read
 * compiles and runs but moves values into the wrong fields.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MRYLInfor implements Parcelable {
    /**
     * Every field defaults to an empty string; values read from a parcel replace these and may be
     * null if null was written.
     */
    String JHXKEYA = "";
    String JHXKeyB = "";
    String JHXKeyC = "";
    String JHXKeyD = "";
    String JHXKeyE = "";
    String JHXKeyF = "";
    String JHXKeyG = "";
    /**
     * Only A01001 to A01003 have a Text companion; A01004 to A01006 are stored without one.
     */
    String A01001 = "";
    String A01002 = "";
    String A01003 = "";
    String A01004 = "";
    String A01005 = "";
    String A01006 = "";
    String A01001Text = "";
    String A01002Text = "";
    String A01003Text = "";
    /**
     * SubjectCount and StudentCount are kept as strings, so arithmetic on them needs parsing, e.g.
     * Integer.parseInt(getStudentCount()), which throws NumberFormatException on the empty
     * default.
     */
    String SubjectCount = "";
    String StudentCount = "";

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getJHXKeyB() {
        return JHXKeyB;
    }

    /**
     * The parameter name differs from the field only in case, so the bare assignment targets the
     * field without needing this.
     */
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

    public String getA01001Text() {
        return A01001Text;
    }

    public void setA01001Text(String a01001Text) {
        A01001Text = a01001Text;
    }

    public String getA01002Text() {
        return A01002Text;
    }

    public void setA01002Text(String a01002Text) {
        A01002Text = a01002Text;
    }

    public String getA01003Text() {
        return A01003Text;
    }

    public void setA01003Text(String a01003Text) {
        A01003Text = a01003Text;
    }

    public String getSubjectCount() {
        return SubjectCount;
    }

    public void setSubjectCount(String subjectCount) {
        SubjectCount = subjectCount;
    }

    public String getStudentCount() {
        return StudentCount;
    }

    public void setStudentCount(String studentCount) {
        StudentCount = studentCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The first seven writes are the JHXKey fields, followed by the six A0100n values, the
        // three Text values and the two counts; createFromParcel must read in exactly this
        // sequence.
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
        dest.writeString(A01001Text);
        dest.writeString(A01002Text);
        dest.writeString(A01003Text);
        dest.writeString(SubjectCount);
        dest.writeString(StudentCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MRYLInfor> CREATOR = new Creator<MRYLInfor>() {
        @Override
        public MRYLInfor[] newArray(int size) {
            return new MRYLInfor[size];
        }

        @Override
        public MRYLInfor createFromParcel(Parcel source) {
            // A fresh instance with empty defaults; each read below overwrites one field, so the
            // eighth read fills A01001 because A01001 was the eighth write.
            MRYLInfor temp = new MRYLInfor();
            temp.JHXKEYA = source.readString();
            temp.JHXKeyB = source.readString();
            temp.JHXKeyC = source.readString();
            temp.JHXKeyD = source.readString();
            temp.JHXKeyE = source.readString();
            temp.JHXKeyF = source.readString();
            temp.JHXKeyG = source.readString();
            temp.A01001 = source.readString();
            temp.A01002 = source.readString();
            temp.A01003 = source.readString();
            temp.A01004 = source.readString();
            temp.A01005 = source.readString();
            temp.A01006 = source.readString();
            temp.A01001Text = source.readString();
            temp.A01002Text = source.readString();
            temp.A01003Text = source.readString();
            temp.SubjectCount = source.readString();
            temp.StudentCount = source.readString();
            return temp;
        }
    };
}
