/*
 * Plain mutable holder for seventeen live-session values: twelve strings, four boolean flags and a
 * list of CodeInfor, each with a getter and setter. It holds every field of LiveIngInfor and adds
 * liveCreateTime, liveState, livePublic and liveOrgs. It implements neither Parcelable nor
 * Serializable, so it has no parcel or serialization code of its own.
 */
package com.lorrovex.hzn.bean;

import java.util.List;

public class LivePlayInfor {

    /**
     * All fields start uninitialised: the strings and the list are null, and the flags are false.
     */
    private String liveKey;
    private String liveTitle;
    private String liveUser;
    private String liveCreateTime;
    private String livePush;
    private boolean liveState;
    private String liveStart;
    private String liveEnd;
    private String livePlay;
    private boolean livePublic;
    private boolean liveAuto;
    private String liveM3u8;
    private String liveImage;
    private boolean livePlayState;
    private String liveUserName;
    private String liveUserImage;
    /**
     * Held by reference: setLiveOrgs stores the caller's list, and getLiveOrgs returns that same
     * object, so a change made through either side is visible through both.
     */
    private List<CodeInfor> liveOrgs;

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

    public String getLiveCreateTime() {
        return liveCreateTime;
    }

    public void setLiveCreateTime(String liveCreateTime) {
        this.liveCreateTime = liveCreateTime;
    }

    public String getLivePush() {
        return livePush;
    }

    public void setLivePush(String livePush) {
        this.livePush = livePush;
    }

    public boolean isLiveState() {
        return liveState;
    }

    public void setLiveState(boolean liveState) {
        this.liveState = liveState;
    }

    public String getLiveStart() {
        return liveStart;
    }

    public void setLiveStart(String liveStart) {
        this.liveStart = liveStart;
    }

    public String getLiveEnd() {
        return liveEnd;
    }

    public void setLiveEnd(String liveEnd) {
        this.liveEnd = liveEnd;
    }

    public String getLivePlay() {
        return livePlay;
    }

    public void setLivePlay(String livePlay) {
        this.livePlay = livePlay;
    }

    public boolean isLivePublic() {
        return livePublic;
    }

    public void setLivePublic(boolean livePublic) {
        this.livePublic = livePublic;
    }

    public boolean isLiveAuto() {
        return liveAuto;
    }

    public void setLiveAuto(boolean liveAuto) {
        this.liveAuto = liveAuto;
    }

    public String getLiveM3u8() {
        return liveM3u8;
    }

    public void setLiveM3u8(String liveM3u8) {
        this.liveM3u8 = liveM3u8;
    }

    public String getLiveImage() {
        return liveImage;
    }

    public void setLiveImage(String liveImage) {
        this.liveImage = liveImage;
    }

    /**
     * livePlayState is independent of liveState; each has its own setter, and nothing here keeps
     * the two consistent.
     */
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

    /**
     * Returns null until setLiveOrgs has been called with a list.
     */
    public List<CodeInfor> getLiveOrgs() {
        return liveOrgs;
    }

    public void setLiveOrgs(List<CodeInfor> liveOrgs) {
        this.liveOrgs = liveOrgs;
    }
}
