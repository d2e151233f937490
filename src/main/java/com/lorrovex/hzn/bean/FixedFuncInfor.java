/*
 * Holds one point with its card and key, a name, the latest result with its time and user, and a
 * list of items that each carry a caption, content and an optional check. It is Parcelable, but
 * the items list goes into the parcel as one Java-serialized ArrayList between the strings, so
 * ItemsBean need only be Serializable. The constructor must read in the order writeToParcel
 * writes: card, then items, then the five remaining strings.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class FixedFuncInfor implements Parcelable {
    private String card;
    private List<ItemsBean> items;
    private String key;
    private String latestResult;
    private String latestTime;
    private String latestUser;
    private String name;

    public FixedFuncInfor() {
    }

    // Parcelable: the device screens hand a point on as a parcelable extra (FixedDeviceActivty reads it so).
    protected FixedFuncInfor(Parcel in) {
        card = in.readString();
        // readSerializable gives back the ArrayList written below, or null when null was written;
        // the cast is unchecked, so the element type is not checked here.
        @SuppressWarnings("unchecked")
        List<ItemsBean> read = (List<ItemsBean>) in.readSerializable();
        items = read;
        key = in.readString();
        latestResult = in.readString();
        latestTime = in.readString();
        latestUser = in.readString();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(card);
        // The field is declared as List, which is not Serializable, so its elements are copied
        // into an ArrayList to fit writeSerializable, and a null list is passed as null. After
        // reading, a non-null items is an ArrayList whatever list type was set.
        dest.writeSerializable(items == null ? null : new ArrayList<>(items));
        dest.writeString(key);
        dest.writeString(latestResult);
        dest.writeString(latestTime);
        dest.writeString(latestUser);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FixedFuncInfor> CREATOR = new Creator<FixedFuncInfor>() {
        @Override
        public FixedFuncInfor createFromParcel(Parcel in) {
            return new FixedFuncInfor(in);
        }

        @Override
        public FixedFuncInfor[] newArray(int size) {
            return new FixedFuncInfor[size];
        }
    };

    public String getCard() {
        return card;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLatestResult() {
        return latestResult;
    }

    public void setLatestResult(String latestResult) {
        this.latestResult = latestResult;
    }

    public String getLatestTime() {
        return latestTime;
    }

    public void setLatestTime(String latestTime) {
        this.latestTime = latestTime;
    }

    public String getLatestUser() {
        return latestUser;
    }

    public void setLatestUser(String latestUser) {
        this.latestUser = latestUser;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Must stay Serializable, because the items list is written with Java serialization and a
     * non-serializable element would throw.
     */
    public static class ItemsBean implements Serializable {
        private String caption;
        /**
         * Boxed, so an item's check can be null as well as true or false.
         */
        private Boolean check;
        private String content;

        public String getCaption() {
            return caption;
        }

        public void setCaption(String caption) {
            this.caption = caption;
        }

        public Boolean getCheck() {
            return check;
        }

        public void setCheck(Boolean check) {
            this.check = check;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

    }
}
