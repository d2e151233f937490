/*
 * Carries one art category, with its names, counts, price, teacher, cover image and sort order,
 * and moves it between screens through a Parcel. A Parcel has no field names, so values are read
 * back purely in write order; writeToParcel and the Parcel constructor must therefore change
 * together. Counts and price are held as strings and parcelled as strings, so any arithmetic on
 * them needs parsing first.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArtCategoryInfor implements Parcelable {
    /**
     * Boxed so that it can hold null; writeValue and readValue carry that null through the Parcel.
     */
    private Boolean check;
    private String codeName;
    private String commentCount;
    private String createdByName;
    private String favouriteCount;
    private String goodCount;
    private String id;
    private String intro;
    private String name;
    private String pageImage;
    private String payCount;
    private String price;
    private String teacherName;
    private String videoCount;
    private String videoPayCount;
    private String viewCount;
    /**
     * A primitive that is 0 when never set.
     */
    private int sort;
    private String teacher;

    // Parcelable, as the art screens pass it as an extra and read it with getParcelableExtra.
    public ArtCategoryInfor() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Swapping codeName and commentCount in one
     * method alone would put each value into the other field, and adding a field to only one side
     * would shift every later read.
     */
    protected ArtCategoryInfor(Parcel in) {
        // readValue needs a class loader to rebuild the value; Boolean's loader is enough for the
        // boxed type.
        check = (Boolean) in.readValue(Boolean.class.getClassLoader());
        codeName = in.readString();
        commentCount = in.readString();
        createdByName = in.readString();
        favouriteCount = in.readString();
        goodCount = in.readString();
        id = in.readString();
        intro = in.readString();
        name = in.readString();
        pageImage = in.readString();
        payCount = in.readString();
        price = in.readString();
        teacherName = in.readString();
        videoCount = in.readString();
        videoPayCount = in.readString();
        viewCount = in.readString();
        // sort and teacher come last here, matching their place at the end of writeToParcel.
        sort = in.readInt();
        teacher = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag before the value, so a null check survives the trip
        // instead of turning into false.
        dest.writeValue(check);
        dest.writeString(codeName);
        dest.writeString(commentCount);
        dest.writeString(createdByName);
        dest.writeString(favouriteCount);
        dest.writeString(goodCount);
        dest.writeString(id);
        dest.writeString(intro);
        dest.writeString(name);
        dest.writeString(pageImage);
        dest.writeString(payCount);
        dest.writeString(price);
        dest.writeString(teacherName);
        dest.writeString(videoCount);
        dest.writeString(videoPayCount);
        dest.writeString(viewCount);
        // An unset sort travels as 0.
        dest.writeInt(sort);
        dest.writeString(teacher);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field when unparcelling; without it,
     * getParcelableExtra fails with an exception.
     */
    public static final Creator<ArtCategoryInfor> CREATOR = new Creator<ArtCategoryInfor>() {
        @Override
        public ArtCategoryInfor createFromParcel(Parcel in) {
            return new ArtCategoryInfor(in);
        }

        @Override
        public ArtCategoryInfor[] newArray(int size) {
            // Used when an array of these is unparcelled; it only allocates, and each element is
            // filled through createFromParcel.
            return new ArtCategoryInfor[size];
        }
    };

    /**
     * Returns null when the flag was never set or when a null was parcelled.
     */
    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    /**
     * Counts are strings, not numbers, so parse them before comparing or adding.
     */
    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public String getFavouriteCount() {
        return favouriteCount;
    }

    public void setFavouriteCount(String favouriteCount) {
        this.favouriteCount = favouriteCount;
    }

    public String getGoodCount() {
        return goodCount;
    }

    public void setGoodCount(String goodCount) {
        this.goodCount = goodCount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPageImage() {
        return pageImage;
    }

    public void setPageImage(String pageImage) {
        this.pageImage = pageImage;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    /**
     * The price is a string as well and needs parsing before any calculation.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getVideoCount() {
        return videoCount;
    }

    public void setVideoCount(String videoCount) {
        this.videoCount = videoCount;
    }

    public String getVideoPayCount() {
        return videoPayCount;
    }

    public void setVideoPayCount(String videoPayCount) {
        this.videoPayCount = videoPayCount;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

}
