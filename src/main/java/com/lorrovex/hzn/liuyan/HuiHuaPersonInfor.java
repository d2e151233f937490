/*
 * Parcelable record of one chat message. It holds the sending and receiving accounts, enterprise
 * identifiers, a type code, the message body, state, date and unread count, plus, for media, a
 * duration and a still image. HuiHuaAdpter reads the sender key, type, body, date, length and
 * still to lay out each row. All fourteen values are plain strings that start empty. They travel
 * through the parcel in the order writeToParcel sets and are rebuilt by CREATOR.
 */
package com.lorrovex.hzn.liuyan;

import android.os.Parcel;
import android.os.Parcelable;

public class HuiHuaPersonInfor implements Parcelable {
    String LeaveKey="";
    String LeaveEnterpriseKey="";
    String LeaveEnterpriseNo="";
    /**
     * HuiHuaAdpter compares this with the bound account key. If they are equal the message goes on
     * the right; anything else goes on the left.
     */
    String LeaveFromUserKey="";
    String LeaveFromUserName="";
    /**
     * Supplies the other party's avatar key when the bound account is the sender.
     */
    String LeaveToUserKey="";
    String LeaveToUserName="";
    /**
     * Type code as HuiHuaAdpter reads it: "0" text, "1" picture, "2" voice, "3" video. Any other
     * value gets no bubble there.
     */
    String LeaveType="";
    /**
     * Holds the text for type "0" and, for type "1", the image address that Glide loads.
     */
    String LeaveMessage="";
    String LeaveState="";
    String LeaveDate="";
    /**
     * Unread count stored as text.
     */
    String unreadcont="";
    String LeaveLength="";//语音和视频的长度
    String LeavePic="";//视频栏位的图片
    /**
     * Reads fourteen fields in the same order writeToParcel writes them. LeaveLength and LeavePic
     * are the last two fields of the parcel.
     */
    protected HuiHuaPersonInfor(Parcel in) {
        LeaveKey = in.readString();
        LeaveEnterpriseKey = in.readString();
        LeaveEnterpriseNo = in.readString();
        LeaveFromUserKey = in.readString();
        LeaveFromUserName = in.readString();
        LeaveToUserKey = in.readString();
        LeaveToUserName = in.readString();
        LeaveType = in.readString();
        LeaveMessage = in.readString();
        LeaveState = in.readString();
        LeaveDate = in.readString();
        unreadcont = in.readString();
        LeaveLength = in.readString();
        LeavePic = in.readString();
    }

    /**
     * Rebuilds a message from a parcel by calling the protected constructor. newArray supplies the
     * typed array needed when an array of messages is parcelled.
     */
    public static final Creator<HuiHuaPersonInfor> CREATOR = new Creator<HuiHuaPersonInfor>() {
        @Override
        public HuiHuaPersonInfor createFromParcel(Parcel in) {
            return new HuiHuaPersonInfor(in);
        }

        @Override
        public HuiHuaPersonInfor[] newArray(int size) {
            return new HuiHuaPersonInfor[size];
        }
    };

    /**
     * The adapter loads this still for type "3" messages, showing a placeholder while loading and
     * on failure.
     */
    public String getLeavePic() {
        return LeavePic;
    }

    public void setLeavePic(String leavePic) {
        LeavePic = leavePic;
    }

    /**
     * Shown unchanged as the duration label for voice and video bubbles.
     */
    public String getLeaveLength() {
        return LeaveLength;
    }

    public void setLeaveLength(String leaveLength) {
        LeaveLength = leaveLength;
    }

    public String getLeaveKey() {
        return LeaveKey;
    }

    public void setLeaveKey(String leaveKey) {
        LeaveKey = leaveKey;
    }

    public String getLeaveEnterpriseKey() {
        return LeaveEnterpriseKey;
    }

    public void setLeaveEnterpriseKey(String leaveEnterpriseKey) {
        LeaveEnterpriseKey = leaveEnterpriseKey;
    }

    public String getLeaveEnterpriseNo() {
        return LeaveEnterpriseNo;
    }

    public void setLeaveEnterpriseNo(String leaveEnterpriseNo) {
        LeaveEnterpriseNo = leaveEnterpriseNo;
    }

    public String getLeaveFromUserKey() {
        return LeaveFromUserKey;
    }

    public void setLeaveFromUserKey(String leaveFromUserKey) {
        LeaveFromUserKey = leaveFromUserKey;
    }

    public String getLeaveFromUserName() {
        return LeaveFromUserName;
    }

    public void setLeaveFromUserName(String leaveFromUserName) {
        LeaveFromUserName = leaveFromUserName;
    }

    public String getLeaveToUserKey() {
        return LeaveToUserKey;
    }

    public void setLeaveToUserKey(String leaveToUserKey) {
        LeaveToUserKey = leaveToUserKey;
    }

    public String getLeaveToUserName() {
        return LeaveToUserName;
    }

    public void setLeaveToUserName(String leaveToUserName) {
        LeaveToUserName = leaveToUserName;
    }

    public String getLeaveType() {
        return LeaveType;
    }

    public void setLeaveType(String leaveType) {
        LeaveType = leaveType;
    }

    public String getLeaveMessage() {
        return LeaveMessage;
    }

    public void setLeaveMessage(String leaveMessage) {
        LeaveMessage = leaveMessage;
    }

    public String getLeaveState() {
        return LeaveState;
    }

    public void setLeaveState(String leaveState) {
        LeaveState = leaveState;
    }

    public String getLeaveDate() {
        return LeaveDate;
    }

    public void setLeaveDate(String leaveDate) {
        LeaveDate = leaveDate;
    }

    public String getUnreadcont() {
        return unreadcont;
    }

    public void setUnreadcont(String unreadcont) {
        this.unreadcont = unreadcont;
    }
    /**
     * Returns zero because the parcel holds only strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveKey);
        dest.writeString(LeaveEnterpriseKey);
        dest.writeString(LeaveEnterpriseNo);
        dest.writeString(LeaveFromUserKey);
        dest.writeString(LeaveFromUserName);
        dest.writeString(LeaveToUserKey);
        dest.writeString(LeaveToUserName);
        dest.writeString(LeaveType);
        dest.writeString(LeaveMessage);
        dest.writeString(LeaveState);
        dest.writeString(LeaveDate);
        dest.writeString(unreadcont);
        dest.writeString(LeaveLength);
        dest.writeString(LeavePic);
    }

}
