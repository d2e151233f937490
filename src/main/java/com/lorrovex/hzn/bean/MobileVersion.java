/*
 * Carries one app release record as Parcelable so it can travel between Android components: public
 * and internal version strings, a download address, a release time, an update level and update
 * text. writeToParcel and the Parcel constructor handle the six strings in one shared order. That
 * order starts with InternalVersion, not with the declaration order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MobileVersion  implements Parcelable {
    public String PublicVersion;//公版本
    public String InternalVersion;//小版本
    public String DownloadURL;//下载地址
    public String ReleaseTime;//发布时间点
    public String DisclosureLevel;//更新等级
    public String UpdateInfo;

    public String getUpdateInfo() {
        return UpdateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        UpdateInfo = updateInfo;
    }

    public String getInternalVersion() {
        return InternalVersion;
    }

    public void setInternalVersion(String internalVersion) {
        InternalVersion = internalVersion;
    }

    public String getPublicVersion() {
        return PublicVersion;
    }

    public void setPublicVersion(String publicVersion) {
        PublicVersion = publicVersion;
    }

    public String getDownloadURL() {
        return DownloadURL;
    }

    public void setDownloadURL(String downloadURL) {
        DownloadURL = downloadURL;
    }

    public String getReleaseTime() {
        return ReleaseTime;
    }

    public void setReleaseTime(String releaseTime) {
        ReleaseTime = releaseTime;
    }

    public String getDisclosureLevel() {
        return DisclosureLevel;
    }

    public void setDisclosureLevel(String disclosureLevel) {
        DisclosureLevel = disclosureLevel;
    }

    /**
     * Any field added must be read here at the same position it is written in writeToParcel, or
     * every later field shifts by one.
     */
    public MobileVersion(Parcel source) {
        this.InternalVersion = source.readString();
        this.PublicVersion= source.readString();
        this.DownloadURL = source.readString();
        this.ReleaseTime= source.readString();
        this.DisclosureLevel = source.readString();
        this.UpdateInfo= source.readString();
    }
    /**
     * Leaves all six fields null, for callers that fill them through setters or direct field
     * access.
     */
    public MobileVersion() {
    }
    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( InternalVersion);
        dest.writeString( PublicVersion);
        dest.writeString( DownloadURL);
        dest.writeString( ReleaseTime);
        dest.writeString( DisclosureLevel);
        dest.writeString( UpdateInfo);
    }
    /**
     * Android finds CREATOR by name; createFromParcel delegates to the Parcel constructor and
     * newArray supports typed arrays.
     */
    public static final Parcelable.Creator<MobileVersion> CREATOR = new Parcelable.Creator<MobileVersion>() {
        @Override
        public MobileVersion[] newArray(int size) {
            return new MobileVersion[size];
        }

        @Override
        public MobileVersion createFromParcel(Parcel source) {
            return new MobileVersion(source);
        }

    };


}
