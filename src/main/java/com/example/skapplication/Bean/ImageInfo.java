/*
 * Holds one picture for the preview library: its url, an optional video url and the thumbnail
 * bounds. It travels between screens as a Parcelable through the CREATOR and writeToParcel pair.
 */
package com.example.skapplication.Bean;

import android.graphics.Rect;
import android.os.Parcel;

import com.previewlibrary.enitity.IThumbViewInfo;

/**
 * One picture for the image preview: its url and the on-screen bounds of its thumbnail, which
 * the preview animates from.
 */
public class ImageInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    /**
     * Leaves bounds and videoUrl null until their setters run.
     */
    public ImageInfo(String url) {
        this.url = url;
    }

    /**
     * Reads url, bounds and videoUrl in exactly the order writeToParcel writes them, so a new
     * field must be added at the same place in both.
     */
    protected ImageInfo(Parcel in) {
        url = in.readString();
        // A null bounds written by writeParcelable comes back as null here.
        mBounds = in.readParcelable(Rect.class.getClassLoader());
        videoUrl = in.readString();
    }

    /**
     * The platform finds this field by its name to rebuild instances from a parcel.
     */
    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    @Override
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    public void setBounds(Rect bounds) {
        mBounds = bounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeParcelable(mBounds, flags);
        dest.writeString(videoUrl);
    }
}
