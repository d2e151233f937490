/*
 * Holds one run record as nine strings and a running flag, and carries it through an Android
 * Parcel. writeToParcel and the Parcel constructor handle the fields in the same order, with the
 * flag stored between result and time as a single byte. CREATOR is how the framework rebuilds
 * instances. Because the only constructor is protected, code outside this package and its
 * subclasses can obtain instances only that way.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 跑步信息
 */
public class RunInfor implements Parcelable {
    private String key ;

    private String name;

    private String step;

    private String sign;

    private String signImage;

    private String result;

    /**
     * A primitive, so it defaults to false and can never be null, unlike the string fields.
     */
    private boolean runing;

    private String time;

    private String memo;

    private String teaName;



    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStep() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public boolean isRuning() {
        return runing;
    }

    public void setRuning(boolean race) {
        this.runing = race;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    protected RunInfor(Parcel in) {
        key = in.readString();
        name = in.readString();
        step = in.readString();
        sign = in.readString();
        signImage = in.readString();
        result = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0, so a round trip
        // keeps the value.
        runing = in.readByte() != 0;
        time = in.readString();
        memo = in.readString();
        teaName = in.readString();
    }

    public static final Creator<RunInfor> CREATOR = new Creator<RunInfor>() {
        @Override
        public RunInfor createFromParcel(Parcel in) {
            return new RunInfor(in);
        }

        @Override
        public RunInfor[] newArray(int size) {
            return new RunInfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the constructor's reads one for one; moving the flag byte or any
     * string would misalign every field read after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(name);
        parcel.writeString(step);
        parcel.writeString(sign);
        parcel.writeString(signImage);
        parcel.writeString(result);
        parcel.writeByte((byte) (runing ? 1 : 0));
        parcel.writeString(time);
        parcel.writeString(memo);
        parcel.writeString(teaName);
    }
}
