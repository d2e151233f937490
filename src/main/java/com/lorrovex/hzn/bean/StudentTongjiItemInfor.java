/*
 * Holds one row of fifteen string fields, a time value followed by two groups of seven, and moves
 * it through an Android Parcel. The Parcel constructor reads the strings in exactly the order
 * writeToParcel writes them, since parcel entries are positional and carry no field names.
 * StudentTongjiInfor writes lists of these rows with writeTypedList and reads them back through
 * this class's CREATOR.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class StudentTongjiItemInfor implements Parcelable {
    /**
     * Fields start as empty strings, but the Parcel constructor overwrites each one with whatever
     * readString returns, which is null when null was written.
     */
    String time = "";
    String zd_dk = "";
    String zd_ydk = "";
    String zd_wdk = "";
    String zd_zcdk = "";
    String zd_qjdk = "";
    String zd_cddk = "";
    String zd_ztdk = "";
    String zx_dk = "";
    String zx_ydk = "";
    String zx_wdk = "";
    String zx_zcdk = "";
    String zx_qjdk = "";
    String zx_cddk = "";
    String zx_ztdk = "";

    /**
     * Reads fifteen strings in order: time, then the seven zd_ fields, then the seven zx_ fields.
     * Swapping any two lines here without the matching change in writeToParcel would silently
     * exchange those two values.
     */
    protected StudentTongjiItemInfor(Parcel in) {
        time = in.readString();
        zd_dk = in.readString();
        zd_ydk = in.readString();
        zd_wdk = in.readString();
        zd_zcdk = in.readString();
        zd_qjdk = in.readString();
        zd_cddk = in.readString();
        zd_ztdk = in.readString();
        zx_dk = in.readString();
        zx_ydk = in.readString();
        zx_wdk = in.readString();
        zx_zcdk = in.readString();
        zx_qjdk = in.readString();
        zx_cddk = in.readString();
        zx_ztdk = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same fifteen strings in the same order as the constructor reads them; the
        // flags argument is unused.
        dest.writeString(time);
        dest.writeString(zd_dk);
        dest.writeString(zd_ydk);
        dest.writeString(zd_wdk);
        dest.writeString(zd_zcdk);
        dest.writeString(zd_qjdk);
        dest.writeString(zd_cddk);
        dest.writeString(zd_ztdk);
        // The zx_ group begins here, after all seven zd_ values. A reader expecting a different
        // split would misplace each of the following seven strings.
        dest.writeString(zx_dk);
        dest.writeString(zx_ydk);
        dest.writeString(zx_wdk);
        dest.writeString(zx_zcdk);
        dest.writeString(zx_qjdk);
        dest.writeString(zx_cddk);
        dest.writeString(zx_ztdk);
    }

    @Override
    public int describeContents() {
        // Returns 0 as the row contains no file descriptors.
        return 0;
    }

    /**
     * Used by Parcel.createTypedArrayList in StudentTongjiInfor to rebuild each list element;
     * newArray allocates an array of the requested size with null entries.
     */
    public static final Creator<StudentTongjiItemInfor> CREATOR = new Creator<StudentTongjiItemInfor>() {
        @Override
        public StudentTongjiItemInfor createFromParcel(Parcel in) {
            return new StudentTongjiItemInfor(in);
        }

        @Override
        public StudentTongjiItemInfor[] newArray(int size) {
            return new StudentTongjiItemInfor[size];
        }
    };

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getZd_dk() {
        return zd_dk;
    }

    public void setZd_dk(String zd_dk) {
        this.zd_dk = zd_dk;
    }

    public String getZd_ydk() {
        return zd_ydk;
    }

    public void setZd_ydk(String zd_ydk) {
        this.zd_ydk = zd_ydk;
    }

    public String getZd_wdk() {
        return zd_wdk;
    }

    public void setZd_wdk(String zd_wdk) {
        this.zd_wdk = zd_wdk;
    }

    public String getZd_zcdk() {
        return zd_zcdk;
    }

    public void setZd_zcdk(String zd_zcdk) {
        this.zd_zcdk = zd_zcdk;
    }

    public String getZd_qjdk() {
        return zd_qjdk;
    }

    public void setZd_qjdk(String zd_qjdk) {
        this.zd_qjdk = zd_qjdk;
    }

    public String getZd_cddk() {
        return zd_cddk;
    }

    public void setZd_cddk(String zd_cddk) {
        this.zd_cddk = zd_cddk;
    }

    public String getZd_ztdk() {
        return zd_ztdk;
    }

    public void setZd_ztdk(String zd_ztdk) {
        this.zd_ztdk = zd_ztdk;
    }

    public String getZx_dk() {
        return zx_dk;
    }

    public void setZx_dk(String zx_dk) {
        this.zx_dk = zx_dk;
    }

    public String getZx_ydk() {
        return zx_ydk;
    }

    public void setZx_ydk(String zx_ydk) {
        this.zx_ydk = zx_ydk;
    }

    public String getZx_wdk() {
        return zx_wdk;
    }

    public void setZx_wdk(String zx_wdk) {
        this.zx_wdk = zx_wdk;
    }

    public String getZx_zcdk() {
        return zx_zcdk;
    }

    public void setZx_zcdk(String zx_zcdk) {
        this.zx_zcdk = zx_zcdk;
    }

    public String getZx_qjdk() {
        return zx_qjdk;
    }

    public void setZx_qjdk(String zx_qjdk) {
        this.zx_qjdk = zx_qjdk;
    }

    public String getZx_cddk() {
        return zx_cddk;
    }

    public void setZx_cddk(String zx_cddk) {
        this.zx_cddk = zx_cddk;
    }

    public String getZx_ztdk() {
        return zx_ztdk;
    }

    public void setZx_ztdk(String zx_ztdk) {
        this.zx_ztdk = zx_ztdk;
    }
}
