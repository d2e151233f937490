/*
 * Holds seven string attributes of an area record and makes them Parcelable. Unlike the JX_ beans,
 * it reads through a protected constructor that takes the Parcel, and CREATOR calls that
 * constructor. The public no-arg constructor is declared explicitly because declaring the Parcel
 * constructor removes Java's implicit one, and code that builds instances by hand then fills them
 * through the setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class KaoQinAreaBean implements Parcelable {
    /**
     * Fields have no initial value, so getters return null until a setter runs or a parcel is
     * read.
     */
    private String AreaKey ;
    private String AreaName ;
    private String AreaDate ;
    private String AreaData ;
    private String AreaType ;
    private String AreaEnterpriseKey ;
    private String AreaEnterpriseNo ;

    public String getAreaKey() {
        return AreaKey;
    }

    public void setAreaKey(String areaKey) {
        AreaKey = areaKey;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getAreaDate() {
        return AreaDate;
    }

    public void setAreaDate(String areaDate) {
        AreaDate = areaDate;
    }

    public String getAreaData() {
        return AreaData;
    }

    public void setAreaData(String areaData) {
        AreaData = areaData;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    public String getAreaEnterpriseKey() {
        return AreaEnterpriseKey;
    }

    public void setAreaEnterpriseKey(String areaEnterpriseKey) {
        AreaEnterpriseKey = areaEnterpriseKey;
    }

    public String getAreaEnterpriseNo() {
        return AreaEnterpriseNo;
    }

    public void setAreaEnterpriseNo(String areaEnterpriseNo) {
        AreaEnterpriseNo = areaEnterpriseNo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the read order in the Parcel constructor: key, name, date, data, type,
        // enterprise key, then enterprise number.
        dest.writeString(this.AreaKey);
        dest.writeString(this.AreaName);
        dest.writeString(this.AreaDate);
        dest.writeString(this.AreaData);
        dest.writeString(this.AreaType);
        dest.writeString(this.AreaEnterpriseKey);
        dest.writeString(this.AreaEnterpriseNo);
    }

    public KaoQinAreaBean() {
    }

    /**
     * Reads positionally; a mismatch with writeToParcel does not fail but shifts strings into
     * neighbouring fields; swapping the AreaDate and AreaData reads, for example, would silently
     * exchange their values.
     */
    protected KaoQinAreaBean(Parcel in) {
        this.AreaKey = in.readString();
        this.AreaName = in.readString();
        this.AreaDate = in.readString();
        this.AreaData = in.readString();
        this.AreaType = in.readString();
        this.AreaEnterpriseKey = in.readString();
        this.AreaEnterpriseNo = in.readString();
    }

    public static final Parcelable.Creator<KaoQinAreaBean> CREATOR = new Parcelable.Creator<KaoQinAreaBean>() {
        @Override
        public KaoQinAreaBean createFromParcel(Parcel source) {
            return new KaoQinAreaBean(source);
        }

        @Override
        public KaoQinAreaBean[] newArray(int size) {
            return new KaoQinAreaBean[size];
        }
    };
}
