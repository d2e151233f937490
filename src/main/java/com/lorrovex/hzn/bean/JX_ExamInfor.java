/*
 * Holds four strings and carries them between Android components in a Parcel; writeToParcel and
 * CREATOR.createFromParcel move the fields in one fixed order (Total, A03001, A03001Text, A03002),
 * and that order is the only contract between the two sides.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JX_ExamInfor implements Parcelable {

    /**
     * Each field starts as an empty string, so getters return "" rather than null until a setter
     * or a parcel read replaces the value.
     */
    String Total = "";
    String A03001 = "";
    String A03001Text = "";
    String A03002 = "";

    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }

    public String getA03001() {
        return A03001;
    }

    public void setA03001(String a03001) {
        A03001 = a03001;
    }

    public String getA03001Text() {
        return A03001Text;
    }

    public void setA03001Text(String a03001Text) {
        A03001Text = a03001Text;
    }

    public String getA03002() {
        return A03002;
    }

    public void setA03002(String a03002) {
        A03002 = a03002;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(Total);
        dest.writeString(A03001);
        dest.writeString(A03001Text);
        dest.writeString(A03002);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JX_ExamInfor> CREATOR = new Creator<JX_ExamInfor>() {
        @Override
        public JX_ExamInfor[] newArray(int size) {
            return new JX_ExamInfor[size];
        }

        @Override
        public JX_ExamInfor createFromParcel(Parcel source) {
            // Built with the implicit no-arg constructor; the reads below must stay in the write
            // order, or values land in the wrong fields without any error.
            JX_ExamInfor temp = new JX_ExamInfor();
            temp.Total = source.readString();
            temp.A03001 = source.readString();
            temp.A03001Text = source.readString();
            temp.A03002 = source.readString();

            return temp;
        }
    };
}
