/*
 * Carries five strings (month, newcount, newdrivers, oldcount, olddrivers) as a Parcelable record.
 * writeToParcel emits them in declaration order, and CREATOR.createFromParcel reads them back in
 * that same order into a fresh instance, so the two methods must change together.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class JX_Group implements Parcelable {

    /**
     * Defaults are empty strings, but a parcel that carried null for a field leaves that field
     * null after reading, since readString returns what writeString received.
     */
    String month = "";
    String newcount = "";
    String newdrivers = "";
    String oldcount = "";
    String olddrivers = "";

    public String getmonth() {
        return month;
    }

    public void setmonth(String month) {
        this.month = month;
    }

    public String getnewcount() {
        return newcount;
    }

    public void setnewcount(String newcount) {
        this.newcount = newcount;
    }

    public String getnewdrivers() {
        return newdrivers;
    }

    public void setnewdrivers(String newdrivers) {
        this.newdrivers = newdrivers;
    }

    public String getoldcount() {
        return oldcount;
    }

    public void setoldcount(String oldcount) {
        this.oldcount = oldcount;
    }

    public String getolddrivers() {
        return olddrivers;
    }

    public void setolddrivers(String olddrivers) {
        this.olddrivers = olddrivers;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(month);
        dest.writeString(newcount);
        dest.writeString(newdrivers);
        dest.writeString(oldcount);
        dest.writeString(olddrivers);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<JX_Group> CREATOR = new Creator<JX_Group>() {
        @Override
        public JX_Group[] newArray(int size) {
            return new JX_Group[size];
        }

        @Override
        public JX_Group createFromParcel(Parcel source) {
            // Fields are assigned directly because they are package-private; adding a field means
            // adding one write and one read at the same position in both methods.
            JX_Group temp = new JX_Group();
            temp.month = source.readString();
            temp.newcount = source.readString();
            temp.newdrivers = source.readString();
            temp.oldcount = source.readString();
            temp.olddrivers = source.readString();
            return temp;
        }
    };
}
