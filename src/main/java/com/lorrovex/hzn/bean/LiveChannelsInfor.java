/*
 * Carries three text fields across Android components by implementing Parcelable. writeToParcel
 * writes id, name and image in that order, and CREATOR rebuilds the object through the Parcel
 * constructor, which reads them back in the same order.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One live channel of the school (Live action 9 "channels"): its id, name and cover image.
 */
public class LiveChannelsInfor implements Parcelable {
    private String id;
    private String name;
    private String image;

    public LiveChannelsInfor() {
    }

    /**
     * Reads must follow writeToParcel's order exactly; readString returns null for a written null,
     * so unset fields survive the trip.
     */
    protected LiveChannelsInfor(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.image = in.readString();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    /**
     * name and image have no setters; inside this class only the Parcel constructor assigns them.
     */
    public String getImage() {
        return image;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.image);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LiveChannelsInfor> CREATOR = new Creator<LiveChannelsInfor>() {
        @Override
        public LiveChannelsInfor createFromParcel(Parcel source) {
            return new LiveChannelsInfor(source);
        }

        @Override
        public LiveChannelsInfor[] newArray(int size) {
            return new LiveChannelsInfor[size];
        }
    };
}
