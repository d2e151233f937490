/*
 * Holds six string values and moves them across Android component boundaries as a Parcelable.
 * writeToParcel writes them in declaration order, and CREATOR.createFromParcel reads them into a
 * fresh instance in that order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class FeedBackRequestInfor implements Parcelable {
    String A05001="";
    String A05002="";
    /**
     * ReplyUserName sits between A05002 and A05003 here and in both parcel methods. Its position,
     * not its name, decides which value it receives on unparceling.
     */
    String ReplyUserName="";
    String A05003="";
    String A05004="";
    String A05004Text="";

    public String getA05001 () {
        return A05001;
    }
    public void setA05001 (String Value) {
        this.A05001 = Value;
    }
    public String getA05002 () {
        return A05002;
    }
    public void setA05002 (String Value) {
        this.A05002 = Value;
    }
    public String getReplyUserName () {
        return ReplyUserName;
    }
    public void setReplyUserName (String Value) {
        this.ReplyUserName = Value;
    }
    public String getA05003 () {
        return A05003;
    }
    public void setA05003 (String Value) {
        this.A05003 = Value;
    }
    public String getA05004 () {
        return A05004;
    }
    public void setA05004 (String Value) {
        this.A05004 = Value;
    }
    public String getA05004Text () {
        return A05004Text;
    }
    public void setA05004Text (String Value) {
        this.A05004Text = Value;
    }



    public static final Creator<FeedBackRequestInfor> CREATOR = new Creator<FeedBackRequestInfor>() {
        @Override
        public FeedBackRequestInfor[] newArray(int size) {
            return new FeedBackRequestInfor[size];
        }

        @Override
        public FeedBackRequestInfor createFromParcel(Parcel parcel) {
            // The local variable is named after another bean but holds a FeedBackRequestInfor. It
            // starts with every field set to "", and each read below overwrites one of them.
            FeedBackRequestInfor DynamicInfor = new FeedBackRequestInfor();
            DynamicInfor.A05001 =parcel.readString();
            DynamicInfor.A05002 =parcel.readString();
            DynamicInfor.ReplyUserName =parcel.readString();
            DynamicInfor.A05003 =parcel.readString();
            DynamicInfor.A05004 =parcel.readString();
            DynamicInfor.A05004Text =parcel.readString();
            return DynamicInfor;
        }
    };




    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused, and describeContents returns 0 because only strings are written.
        dest.writeString(this.A05001);
        dest.writeString(this.A05002);
        dest.writeString(this.ReplyUserName);
        dest.writeString(this.A05003);
        dest.writeString(this.A05004);
        dest.writeString(this.A05004Text);
    }
}
