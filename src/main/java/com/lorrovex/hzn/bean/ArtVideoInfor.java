/*
 * Carries one art video, with its channel, topic and category ids and names, counts, price, tags,
 * teacher, picture, playback address, two check flags and the hot and recommend marks, and moves
 * it between screens through a Parcel. Parcels hold values without names, so the Parcel
 * constructor must read in exactly the order writeToParcel writes, and the two lists must change
 * together. Boxed Booleans go through writeValue so that null is kept, while the primitive hot and
 * recommend go through as ints.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArtVideoInfor implements Parcelable {
    private String channel;
    private String channelName;
    /**
     * Boxed and nullable; it is parcelled with writeValue so that null survives.
     */
    private Boolean check;
    private String codeALLID;
    private String codeAllName;
    private String commentCount;
    private String favouriteCount;
    private String goodCount;
    private String id;
    private String intro;
    /**
     * A second boxed flag, parcelled the same way as check and equally nullable.
     */
    private Boolean ischeck;
    private String name;
    private String payCount;
    private String pictrue;
    private String price;
    private String tags;
    private String teacher;
    private String teacherName;
    private String topic;
    private String topicName;
    private String url;
    private String viewCount;
    /**
     * These primitives are false when never set.
     */
    private boolean hot;
    private boolean recommend;

    // Parcelable, as the art screens pass it as an extra and read it with getParcelableExtra.
    public ArtVideoInfor() {
    }

    /**
     * Reads in writeToParcel's order. If channel were dropped from one side only, channelName's
     * string would be read into channel and every later field would shift by one.
     */
    protected ArtVideoInfor(Parcel in) {
        channel = in.readString();
        channelName = in.readString();
        // readValue needs a class loader; Boolean's loader suffices for the boxed value written by
        // writeValue.
        check = (Boolean) in.readValue(Boolean.class.getClassLoader());
        codeALLID = in.readString();
        codeAllName = in.readString();
        commentCount = in.readString();
        favouriteCount = in.readString();
        goodCount = in.readString();
        id = in.readString();
        intro = in.readString();
        ischeck = (Boolean) in.readValue(Boolean.class.getClassLoader());
        name = in.readString();
        payCount = in.readString();
        pictrue = in.readString();
        price = in.readString();
        tags = in.readString();
        teacher = in.readString();
        teacherName = in.readString();
        topic = in.readString();
        topicName = in.readString();
        url = in.readString();
        viewCount = in.readString();
        // Any non-zero int reads back as true, which matches the 1 and 0 written for hot and
        // recommend.
        hot = in.readInt() != 0;
        recommend = in.readInt() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(channel);
        dest.writeString(channelName);
        // writeValue stores a type tag, so a null check is restored as null rather than false.
        dest.writeValue(check);
        dest.writeString(codeALLID);
        dest.writeString(codeAllName);
        dest.writeString(commentCount);
        dest.writeString(favouriteCount);
        dest.writeString(goodCount);
        dest.writeString(id);
        dest.writeString(intro);
        dest.writeValue(ischeck);
        dest.writeString(name);
        dest.writeString(payCount);
        dest.writeString(pictrue);
        dest.writeString(price);
        dest.writeString(tags);
        dest.writeString(teacher);
        dest.writeString(teacherName);
        dest.writeString(topic);
        dest.writeString(topicName);
        dest.writeString(url);
        dest.writeString(viewCount);
        // The booleans travel as ints, true as 1 and false as 0, and hot is written before
        // recommend, the same order they are read.
        dest.writeInt(hot ? 1 : 0);
        dest.writeInt(recommend ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 means nothing in the parcel is a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this exact name; getParcelableExtra uses it to rebuild the object.
     */
    public static final Creator<ArtVideoInfor> CREATOR = new Creator<ArtVideoInfor>() {
        @Override
        public ArtVideoInfor createFromParcel(Parcel in) {
            return new ArtVideoInfor(in);
        }

        @Override
        public ArtVideoInfor[] newArray(int size) {
            // Allocates an empty array; the elements are filled one by one through
            // createFromParcel.
            return new ArtVideoInfor[size];
        }
    };

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    /**
     * Returns null when the flag was never set or when a null was parcelled.
     */
    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    /**
     * Counts are strings, so parse them before doing any arithmetic.
     */
    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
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

    /**
     * Nullable like check, so callers that unbox it must handle null.
     */
    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPayCount() {
        return payCount;
    }

    public void setPayCount(String payCount) {
        this.payCount = payCount;
    }

    public String getPictrue() {
        return pictrue;
    }

    public void setPictrue(String pictrue) {
        this.pictrue = pictrue;
    }

    /**
     * The price is a string and needs parsing before any calculation.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getViewCount() {
        return viewCount;
    }

    public void setViewCount(String viewCount) {
        this.viewCount = viewCount;
    }

    /**
     * Reads a primitive, so an unset value gives false rather than null.
     */
    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }

}
