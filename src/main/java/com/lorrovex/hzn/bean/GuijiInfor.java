/*
 * Holds an image string, a position string and a time string, all stored as given. It is
 * Parcelable through the untyped readValue and writeValue calls, which tag each value with its
 * type so nulls survive. Reading must follow the writing order: image, position, time.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class GuijiInfor implements Parcelable {
    private String image;
    private String position;
    private String time;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public GuijiInfor() {
    }

    /**
     * Each readValue returns the String or null that writeValue stored, cast back. Swapping two
     * lines would swap the fields without any error, since all three are strings and no cast would
     * fail.
     */
    @SuppressWarnings("unchecked")
    protected GuijiInfor(Parcel in) {
        image = (String) in.readValue(GuijiInfor.class.getClassLoader());
        position = (String) in.readValue(GuijiInfor.class.getClassLoader());
        time = (String) in.readValue(GuijiInfor.class.getClassLoader());
    }

    public static final Creator<GuijiInfor> CREATOR = new Creator<GuijiInfor>() {
        @Override
        public GuijiInfor createFromParcel(Parcel in) {
            return new GuijiInfor(in);
        }

        @Override
        public GuijiInfor[] newArray(int size) {
            return new GuijiInfor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(image);
        dest.writeValue(position);
        dest.writeValue(time);
    }

}
