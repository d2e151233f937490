/*
 * Carries four strings, SLUrl, key, type and url, as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel handle them in the same fixed order, and the accessors only get and set
 * them.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SourceInfor implements Parcelable{
    /**
     * All four fields default to "", so getters on a new instance never return null.
     */
    String SLUrl = "";  //路径
    String key = "";
    String type = "";
    String url = "";

    public SourceInfor() {

    }

    public String getSLUrl() {
        return SLUrl;
    }

    public void setSLUrl(String SLUrl) {
        this.SLUrl = SLUrl;
    }

    public String getkey() {
        return key;
    }

    public void setkey(String key) {
        this.key = key;
    }

    public String gettype() {
        return type;
    }

    public void settype(String type) {
        this.type = type;
    }

    public String geturl() {
        return url;
    }

    public void seturl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }



    // 创建Parcelable.Creator接口实现对象
    public static final Parcelable.Creator<SourceInfor> CREATOR = new Parcelable.Creator<SourceInfor>() {
        // 读取Parcel里面的数据
        @Override
        public SourceInfor createFromParcel(Parcel source) {
            SourceInfor p = new SourceInfor();
            // The read order SLUrl, key, type, url mirrors writeToParcel. Changing one list
            // without the other shifts every later value into the wrong field, for example type
            // into key.
            p.SLUrl = source.readString();
            p.key = source.readString();
            p.type = source.readString();
            p.url = source.readString();
            return p;
        }

        // 返回指定大小的数组，用来接收Parcel数据
        @Override
        public SourceInfor[] newArray(int size) {
            return new SourceInfor[size];
        }
    } ;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is unused; writeString takes null as well as text, and readString returns it
        // unchanged.
        dest.writeString(SLUrl);
        dest.writeString(key);
        dest.writeString(type);
        dest.writeString(url);
    }
}
