/*
 * Holds five strings, content, createdBy, createdOn, key and keyf, and parcels them in a fixed
 * order. CREATOR builds the bean with the no-argument constructor, so the fields start as empty
 * strings, and then overwrites them with the values read back in the order writeToParcel wrote
 * them.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommentInfor implements Parcelable {


    String content = "";
    String createdBy = "";
    String createdOn = "";
    String key = "";
    String keyf = "";


    public String getcontent() {
        return content;
    }

    public void setcontent(String content) {
        this.content = content;
    }

    public String getcreatedBy() {
        return createdBy;
    }

    public void setcreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getcreatedOn() {
        return createdOn;
    }

    public void setcreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getkey() {
        return key;
    }

    public void setkey(String key) {
        this.key = key;
    }

    public String getkeyf() {
        return keyf;
    }

    public void setkeyf(String keyf) {
        this.keyf = keyf;
    }

    /**
     * Returns 0 because only strings are parceled.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the whole format. createFromParcel must read the same five slots in the same
     * sequence, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdOn);
        dest.writeString(this.key);
        dest.writeString(this.keyf);
    }

    public static final Parcelable.Creator<CommentInfor> CREATOR = new Parcelable.Creator<CommentInfor>() {
        @Override
        public CommentInfor[] newArray(int size) {
            return new CommentInfor[size];
        }

        @Override
        public CommentInfor createFromParcel(Parcel in) {
            // The read values replace the defaults one by one. A null written by writeToParcel
            // comes back as null, not as "".
            CommentInfor bean = new CommentInfor();
            bean.content = in.readString();
            bean.createdBy = in.readString();
            bean.createdOn = in.readString();
            bean.key = in.readString();
            bean.keyf = in.readString();
            return bean;
        }
    };
}
