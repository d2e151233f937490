/*
 * Plain holder for a live room entry, with eight strings and two boolean flags, each with a getter
 * and setter and nothing else. The strings have no initialiser, so they are null until set, while
 * livePlayState and liveAuto default to false. The class is not Parcelable.
 */
package com.lorrovex.hzn.bean;

public class MyLiveRoomInfor {
    /**
     * Every String field is null until its setter runs, so check for null before comparing or
     * displaying it.
     */
    private String liveKey;
    private String liveTitle;
    private String liveUser;
    /**
     * Primitive booleans, read through isLivePlayState and isLiveAuto rather than through get
     * methods.
     */
    private boolean livePlayState;
    private String liveUserName;
    private String liveUserImage;
    private String liveStart;
    private String liveEnd;
    private String liveImage;
    private boolean liveAuto;

    public String getLiveKey() {
        return liveKey;
    }

    public void setLiveKey(String liveKey) {
        this.liveKey = liveKey;
    }

    public String getLiveTitle() {
        return liveTitle;
    }

    public void setLiveTitle(String liveTitle) {
        this.liveTitle = liveTitle;
    }

    public String getLiveUser() {
        return liveUser;
    }

    public void setLiveUser(String liveUser) {
        this.liveUser = liveUser;
    }

    public boolean isLivePlayState() {
        return livePlayState;
    }

    public void setLivePlayState(boolean livePlayState) {
        this.livePlayState = livePlayState;
    }

    public String getLiveUserName() {
        return liveUserName;
    }

    public void setLiveUserName(String liveUserName) {
        this.liveUserName = liveUserName;
    }

    public String getLiveUserImage() {
        return liveUserImage;
    }

    public void setLiveUserImage(String liveUserImage) {
        this.liveUserImage = liveUserImage;
    }

    public String getLiveStart() {
        return liveStart;
    }

    public void setLiveStart(String liveStart) {
        this.liveStart = liveStart;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    public boolean isLiveAuto() {
        return liveAuto;
    }

    public void setLiveAuto(boolean liveAuto) {
        this.liveAuto = liveAuto;
    }

    public String getLiveEnd() {
        return liveEnd;
    }

    public void setLiveEnd(String liveEnd) {
        this.liveEnd = liveEnd;
    }
}
