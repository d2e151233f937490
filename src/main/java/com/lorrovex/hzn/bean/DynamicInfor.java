/*
 * Holds one entry made of nine string fields (counts, content, author, time, images and two keys)
 * plus lists of CommentInfor, GoodInfor and SourceInfor items. It implements Parcelable by writing
 * the nine strings in a fixed sequence that CREATOR.createFromParcel reads back in the same
 * sequence; the three lists are not written. Getters and setters use lowercase names after get and
 * set, and they store or return values unchanged.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DynamicInfor implements Parcelable {

    /**
     * The count fields are strings, not numbers, so callers parse them before any arithmetic.
     * Their default is an empty string, not "0".
     */
    String commentCount="";
    /**
     * The lists have no initializer, so they start null, unlike the string fields, which start as
     * "".
     */
    List<CommentInfor> commentList;
    String content="";
    String createdBy="";
    String createdOn="";
    String goodCount="";
    List<GoodInfor> goodList;
    String imgUrl="";
    String key="";
    String keyb="";
    String pageImg="";
    List<SourceInfor> sourceList;



    public String getcommentCount() {
        return commentCount;
    }
    public void setcommentCount(String como) {
        this.commentCount = como;
    }
    public List<CommentInfor> getcommentList() {
        return commentList;
    }
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * this object.
     */
    public void setcommentList(List<CommentInfor> commentList) {
        this.commentList = commentList;
    }
    public String getcontent() {
        return content;
    }
    public void setcontent(String como) {
        this.content = como;
    }
    public String getcreatedBy() {
        return createdBy;
    }
    public void setcreatedBy(String como) {
        this.createdBy = como;
    }

    public String getcreatedOn() {
        return createdOn;
    }
    public void setcreatedOn(String como) {
        this.createdOn = como;
    }
    public String getgoodCount() {
        return goodCount;
    }
    public void setgoodCount(String como) {
        this.goodCount = como;
    }
    public List<GoodInfor> getgoodList() {
        return goodList;
    }
    public void setgoodList(List<GoodInfor> goodList) {
        this.goodList = goodList;
    }
    public String getimgUrl() {
        return imgUrl;
    }
    public void setimgUrl(String como) {
        this.imgUrl = como;
    }
    public String getkey() {
        return key;
    }
    public void setkey(String como) {
        this.key = como;
    }
    public String getkeyb() {
        return keyb;
    }
    public void setkeyb(String como) {
        this.keyb = como;
    }
    public String getpageImg() {
        return pageImg;
    }
    public void setpageImg(String como) {
        this.pageImg = como;
    }
    public List<SourceInfor> getsourceList() {
        return sourceList;
    }
    public void setsourceList(List<SourceInfor> sourceList) {
        this.sourceList = sourceList;
    }
    public static final Creator<DynamicInfor> CREATOR = new Creator<DynamicInfor>() {
        @Override
        public DynamicInfor[] newArray(int size) {
            return new DynamicInfor[size];
        }

        @Override
        public DynamicInfor createFromParcel(Parcel parcel) {
            // The local variable shadows the class name, so inside this method DynamicInfor refers
            // to the new instance.
            DynamicInfor DynamicInfor = new DynamicInfor();
            // Each read consumes the next string in the parcel, so this order must mirror
            // writeToParcel line for line, with commentCount first on both sides.
            DynamicInfor.commentCount =parcel.readString();
            DynamicInfor.content =parcel.readString();
            DynamicInfor.createdBy =parcel.readString();
            DynamicInfor.createdOn =parcel.readString();
            DynamicInfor.goodCount =parcel.readString();
            DynamicInfor.imgUrl =parcel.readString();
            DynamicInfor.key =parcel.readString();
            DynamicInfor.keyb =parcel.readString();
            DynamicInfor.pageImg =parcel.readString();





            return DynamicInfor;
        }
    };




    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Adding a field means adding a write here and a read at the matching position in
        // createFromParcel; adding it on only one side shifts every later value.
        dest.writeString(this.commentCount);

        dest.writeString(this.content);
        dest.writeString(this.createdBy);
        dest.writeString(this.createdOn);
        dest.writeString(this.goodCount);
        dest.writeString(this.imgUrl);
        dest.writeString(this.key);
        dest.writeString(this.keyb);
        dest.writeString(this.pageImg);
    }
}
