/*
 * Parcelable snapshot of a live session made of eleven strings and two boolean flags.
 * writeToParcel and the protected Parcel constructor walk the same thirteen fields in the same
 * order, with the booleans encoded as single bytes between the strings. No public constructor is
 * declared, so code outside the package and subclasses obtains instances from CREATOR and then
 * adjusts them through the setters.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveIngInfor implements Parcelable {

    /**
     * Fields have no initialisers: strings are null and the booleans false until set or read from
     * a parcel.
     */
    private String liveKey ;
    private String liveTitle ;
    private String liveUser ;
    private String livePush ;
    private String livePlay ;
    private String liveM3u8 ;
    private boolean livePlayState ;
    private String liveUserName ;
    private String liveUserImage ;
    private String liveStart ;
    private String liveImage ;
    private boolean liveAuto ;
    private String liveEnd ;

    /**
     * Reads positionally, so the sequence must mirror writeToParcel exactly; reading a byte where
     * a string was written would throw off every later field.
     */
    protected LiveIngInfor(Parcel in) {
        this.liveKey = in.readString();
        this.liveTitle = in.readString();
        this.liveUser = in.readString();
        this.livePush = in.readString();
        this.livePlay = in.readString();
        this.liveM3u8 = in.readString();
        // Any nonzero byte counts as true, so only 0 maps to false; writeToParcel emits only 1 or
        // 0.
        this.livePlayState = in.readByte()!=0;
        this.liveUserName = in.readString();
        this.liveUserImage = in.readString();
        this.liveStart = in.readString();
        this.liveImage = in.readString();
        // The second flag sits between liveImage and liveEnd, matching its position in
        // writeToParcel.
        this.liveAuto = in.readByte()!=0;
        this.liveEnd = in.readString();
    }

    /**
     * Delegates to the Parcel constructor; newArray only allocates an array of nulls for the
     * framework to fill.
     */
    public static final Creator<LiveIngInfor> CREATOR = new Creator<LiveIngInfor>() {
        @Override
        public LiveIngInfor createFromParcel(Parcel in) {
            return new LiveIngInfor(in);
        }

        @Override
        public LiveIngInfor[] newArray(int size) {
            return new LiveIngInfor[size];
        }
    };

    public String getLiveKey() {
        return liveKey;
    }

    public void setLiveKey(String liveKey) {
        this.liveKey = liveKey;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveUser() {
        return liveUser;
    }

    public void setLiveUser(String liveUser) {
        this.liveUser = liveUser;
    }

    public String getLivePush() {
        return livePush;
    }

    public void setLivePush(String livePush) {
        this.livePush = livePush;
    }

    public String getLivePlay() {
        return livePlay;
    }

    public void setLivePlay(String livePlay) {
        this.livePlay = livePlay;
    }

    public String getLiveM3u8() {
        return liveM3u8;
    }

    public void setLiveM3u8(String liveM3u8) {
        this.liveM3u8 = liveM3u8;
    }

    public boolean isLivePlayState() {
        return livePlayState;
    }

    public void setLivePlayState(boolean livePlayState) {
        this.livePlayState = livePlayState;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserImage() {
        return liveUserImage;
    }

    public void setLiveUserImage(String liveUserImage) {
        this.liveUserImage = liveUserImage;
    }

    public String getLiveStart() {
        return liveStart;
    }

    public void setLiveStart(String liveStart) {
        this.liveStart = liveStart;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public boolean isLiveAuto() {
        return liveAuto;
    }

    public void setLiveAuto(boolean liveAuto) {
        this.liveAuto = liveAuto;
    }

    public String getLiveEnd() {
        return liveEnd;
    }

    public void setLiveEnd(String liveEnd) {
        this.liveEnd = liveEnd;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.liveKey);
        dest.writeString(this.liveTitle);
        dest.writeString(this.liveUser);
        dest.writeString(this.livePush);
        dest.writeString(this.livePlay);
        dest.writeString(this.liveM3u8);
        // The flag is stored as one byte, true as 1 and false as 0, which the constructor turns
        // back into a boolean with its != 0 test.
        dest.writeByte((byte)(this.livePlayState == true?1:0));
        dest.writeString(this.liveUserName);
        dest.writeString(this.liveUserImage);
        dest.writeString(this.liveStart);
        dest.writeString(this.liveImage);
        // Must stay after liveImage and before liveEnd; moving this write without moving the
        // matching readByte makes liveEnd read the wrong bytes.
        dest.writeByte((byte)(this.liveAuto==true?1:0));
        dest.writeString(this.liveEnd);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
