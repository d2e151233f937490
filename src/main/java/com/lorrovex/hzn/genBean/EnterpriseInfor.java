/*
 * Carries one enterprise's key, name, number and three counts as six strings, and lets Android
 * pass it between components as a Parcelable. writeToParcel and CREATOR.createFromParcel work as a
 * pair. The writer emits the six strings in a fixed order, and the reader rebuilds an instance by
 * reading them back in that same order. Adding or moving a field therefore means editing both in
 * step. Instances made with the no-arg constructor start with empty strings rather than null.
 */
package com.lorrovex.hzn.genBean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 企业信息
 */

public class EnterpriseInfor implements Parcelable {
    /**
     * The fields are package-private, so other classes in this package and the CREATOR below can
     * assign them directly without going through the setters.
     */
    String EnterpriseKey;
    String EnterpriseName;
    String EnterpriseNO;
    /**
     * The three counts are kept as text, for example "12". Nothing in this class parses or checks
     * them.
     */
    String TotalCount;
    String OffLineCount;
    String OnLineCount;

    public EnterpriseInfor() {
        EnterpriseKey="";
        EnterpriseName="";
        EnterpriseNO="";
        TotalCount="";
        OffLineCount="";
        OnLineCount="";
    }

    public String getEnterpriseKey() {
        return EnterpriseKey;
    }

    public void setEnterpriseKey(String EnterpriseKey) {
        this.EnterpriseKey = EnterpriseKey;
    }

    public String getEnterpriseName() {
        return EnterpriseName;
    }

    public void setEnterpriseName(String EnterpriseName) {
        this.EnterpriseName = EnterpriseName;
    }

    public String getEnterpriseNO() {
        return EnterpriseNO;
    }

    public void setEnterpriseNO(String EnterpriseNO) {
        this.EnterpriseNO = EnterpriseNO;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String TotalCount) {
        this.TotalCount = TotalCount;
    }

    public String getOffLineCount() {
        return OffLineCount;
    }

    public void setOffLineCount(String OffLineCount) {
        this.OffLineCount = OffLineCount;
    }

    public String getOnLineCount() {
        return OnLineCount;
    }

    public void setOnLineCount(String OnLineCount) {
        this.OnLineCount = OnLineCount;
    }

    public EnterpriseInfor(String EnterpriseKey, String EnterpriseName, String EnterpriseNO, String TotalCount, String OffLineCount, String OnLineCount) {
        this.EnterpriseKey = EnterpriseKey;
        this.EnterpriseName = EnterpriseName;
        this.EnterpriseNO = EnterpriseNO;
        this.TotalCount = TotalCount;
        this.OffLineCount = OffLineCount;
        this.OnLineCount = OnLineCount;
    }

    @Override
    public int describeContents() {
        // Nothing in the parcel is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EnterpriseKey);
        dest.writeString(this.EnterpriseName);
        dest.writeString(this.EnterpriseNO);
        dest.writeString(this.TotalCount);
        dest.writeString(this.OffLineCount);
        dest.writeString(this.OnLineCount);
    }

    public static final Creator<EnterpriseInfor> CREATOR = new Creator<EnterpriseInfor>() {
        @Override
        public EnterpriseInfor[] newArray(int size) {
            return new EnterpriseInfor[size];
        }

        @Override
        public EnterpriseInfor createFromParcel(Parcel in) {
            // All six reads below overwrite the empty-string defaults set by this constructor. A
            // string that was written as null reads back as null, so a parcelled instance can hold
            // nulls even though a fresh one never does.
            EnterpriseInfor data = new EnterpriseInfor();
            //注意读出顺序和写入顺序要一致
            data.EnterpriseKey = in.readString();
            data.EnterpriseName = in.readString();
            data.EnterpriseNO = in.readString();
            data.TotalCount = in.readString();
            data.OffLineCount = in.readString();
            data.OnLineCount = in.readString();
            return data;
        }
    };

}
