/*
 * Wraps a single string field and carries it through an Android Parcel. writeToParcel writes that
 * one string and the protected constructor, used by CREATOR, reads it back, so a null value stays
 * null after the round trip. The public constructor leaves the field null.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupportMemoinfor implements Parcelable {
    String requestMemo;

    public String getRequestMemo() {
        return requestMemo;
    }

    public void setRequestMemo(String requestMemo) {
        this.requestMemo = requestMemo;
    }

    public SupportMemoinfor() {
    }

    protected SupportMemoinfor(Parcel in) {
        requestMemo = in.readString();
    }

    public static final Creator<SupportMemoinfor> CREATOR = new Creator<SupportMemoinfor>() {
        @Override
        public SupportMemoinfor createFromParcel(Parcel in) {
            return new SupportMemoinfor(in);
        }

        @Override
        public SupportMemoinfor[] newArray(int size) {
            return new SupportMemoinfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestMemo);
    }
}
