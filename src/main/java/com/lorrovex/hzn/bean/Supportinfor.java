/*
 * Holds nine string fields describing a request and moves them through an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor,
 * invoked by CREATOR, reads them in the same order. No public constructor is declared, so code
 * outside the package and its subclasses can obtain instances only through CREATOR.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Supportinfor implements Parcelable {
    /**
     * Fields have no initializer, so they are null until set by the Parcel constructor or a
     * setter.
     */
    private String requestKey;
    private String requestState;
    private String requestType;
    private String requestGrade;
    private String requestTime;
    private String requestName;
    private String requestPoorType;
    private String requestUserKey;
    private String requestSupportType;
    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getRequestState() {
        return requestState;
    }

    public void setRequestState(String requestState) {
        this.requestState = requestState;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestGrade() {
        return requestGrade;
    }

    public void setRequestGrade(String requestGrade) {
        this.requestGrade = requestGrade;
    }

    public String getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(String requestTime) {
        this.requestTime = requestTime;
    }

    public String getRequestName() {
        return requestName;
    }

    public void setRequestName(String requestName) {
        this.requestName = requestName;
    }

    public String getRequestPoorType() {
        return requestPoorType;
    }

    public void setRequestPoorType(String requestPoorType) {
        this.requestPoorType = requestPoorType;
    }

    public String getRequestUserKey() {
        return requestUserKey;
    }

    public void setRequestUserKey(String requestUserKey) {
        this.requestUserKey = requestUserKey;
    }

    public String getRequestSupportType() {
        return requestSupportType;
    }

    public void setRequestSupportType(String requestSupportType) {
        this.requestSupportType = requestSupportType;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestKey);
        dest.writeString(requestState);
        dest.writeString(requestType);
        dest.writeString(requestGrade);
        dest.writeString(requestTime);
        dest.writeString(requestName);
        dest.writeString(requestPoorType);
        dest.writeString(requestUserKey);
        dest.writeString(requestSupportType);
    }
    /**
     * Each readString consumes the next entry, so this order must match writeToParcel exactly.
     * Dropping the requestGrade read, for example, would leave requestGrade null, give requestTime
     * the requestGrade value, and shift each later field the same way down to requestSupportType.
     */
    protected Supportinfor(Parcel in) {
        requestKey=in.readString();
        requestState=in.readString();
        requestType=in.readString();
        requestGrade=in.readString();
        requestTime=in.readString();
        requestName=in.readString();
        requestPoorType=in.readString();
        requestUserKey=in.readString();
        requestSupportType=in.readString();
    }
    /**
     * Lets the Android parcel machinery rebuild instances; newArray returns an array of the
     * requested size with null entries.
     */
    public static final Creator<Supportinfor> CREATOR = new Creator<Supportinfor>() {
        @Override
        public Supportinfor createFromParcel(Parcel in) {
            return new Supportinfor(in);
        }

        @Override
        public Supportinfor[] newArray(int size) {
            return new Supportinfor[size];
        }
    };
}
