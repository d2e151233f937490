/*
 * Parcelable record of five strings: JHXKEYA, leavekey, content, leavetime and leavename.
 * writeToParcel writes them in that order, and CREATOR hands the Parcel to the protected
 * constructor, which reads them back in the same order. Because that Parcel constructor is the
 * only one declared, code outside this package and its subclasses gets instances from CREATOR
 * rather than new.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiuYanInfor implements Parcelable {

    /**
     * The empty-string initialisers run before the constructor body, which then overwrites every
     * field with the parcel values, so after unparceling a field can be null if null was written.
     */
    String JHXKEYA = "";
    String leavekey = "";
    String content = "";
    String leavetime = "";
    String leavename = "";

    public String getJHXKEYA() {
        return JHXKEYA;
    }

    public void setJHXKEYA(String JHXKEYA) {
        this.JHXKEYA = JHXKEYA;
    }

    public String getLeavekey() {
        return leavekey;
    }

    public void setLeavekey(String leavekey) {
        this.leavekey = leavekey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLeavetime() {
        return leavetime;
    }

    public void setLeavetime(String leavetime) {
        this.leavetime = leavetime;
    }

    public String getLeavename() {
        return leavename;
    }

    public void setLeavename(String leavename) {
        this.leavename = leavename;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(JHXKEYA);
        dest.writeString(leavekey);
        dest.writeString(content);
        dest.writeString(leavetime);
        dest.writeString(leavename);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiuYanInfor> CREATOR = new Creator<LiuYanInfor>() {
        @Override
        public LiuYanInfor createFromParcel(Parcel source) {
            return new LiuYanInfor(source);
        }

        @Override
        public LiuYanInfor[] newArray(int size) {
            return new LiuYanInfor[size];
        }
    };

    protected LiuYanInfor(Parcel source) {
        this.JHXKEYA = source.readString();
        this.leavekey = source.readString();
        this.content = source.readString();
        this.leavetime = source.readString();
        this.leavename = source.readString();
    }
}
