/*
 * Parcelable summary of one conversation group: its key, the two participants' keys and names, the
 * last message with its time, and an unread count stored as a string. Every field starts as an
 * empty string. The parcel carries all eight fields in one fixed order, written by writeToParcel
 * and read back by the Parcel constructor through CREATOR.
 */
package com.lorrovex.hzn.liuyan;

import android.os.Parcel;
import android.os.Parcelable;

public class HuiHuaGroupInfor implements Parcelable {
    String LeaveGroupKey="";
    String LeaveGroupFrom="";//创建组发起人
    String LeaveGroupFromName="";
    String LeaveGroupTo="";
    String LeaveGroupToName="";
    String LeaveGroupLastMessage="";//最后发送消息的一条
    String LeaveGroupLastTime="";//最后一条消息的时间
    /**
     * Unread count stored as text, so callers must parse it before doing any arithmetic.
     */
    String unread="";
    /**
     * Creates an empty summary to be filled through the setters. Every field stays an empty string
     * until it is set.
     */
    public HuiHuaGroupInfor(){

    }
    /**
     * Reads the eight strings in exactly the order writeToParcel writes them. If a field is added,
     * removed or moved in one method, the other must change at the same position, or every later
     * field is read into the wrong member.
     */
    protected HuiHuaGroupInfor(Parcel in) {
        LeaveGroupKey = in.readString();
        LeaveGroupFrom = in.readString();
        LeaveGroupFromName = in.readString();
        LeaveGroupTo = in.readString();
        LeaveGroupToName = in.readString();
        LeaveGroupLastMessage = in.readString();
        LeaveGroupLastTime = in.readString();
        unread = in.readString();
    }

    /**
     * Used by Android to rebuild instances from a parcel. newArray supplies the typed array needed
     * when a list of summaries is parcelled.
     */
    public static final Creator<HuiHuaGroupInfor> CREATOR = new Creator<HuiHuaGroupInfor>() {
        @Override
        public HuiHuaGroupInfor createFromParcel(Parcel in) {
            return new HuiHuaGroupInfor(in);
        }

        @Override
        public HuiHuaGroupInfor[] newArray(int size) {
            return new HuiHuaGroupInfor[size];
        }
    };

    public String getLeaveGroupKey() {
        return LeaveGroupKey;
    }

    public void setLeaveGroupKey(String leaveGroupKey) {
        LeaveGroupKey = leaveGroupKey;
    }

    public String getLeaveGroupFrom() {
        return LeaveGroupFrom;
    }

    public void setLeaveGroupFrom(String leaveGroupFrom) {
        LeaveGroupFrom = leaveGroupFrom;
    }

    public String getLeaveGroupFromName() {
        return LeaveGroupFromName;
    }

    public void setLeaveGroupFromName(String leaveGroupFromName) {
        LeaveGroupFromName = leaveGroupFromName;
    }

    public String getLeaveGroupTo() {
        return LeaveGroupTo;
    }

    public void setLeaveGroupTo(String leaveGroupTo) {
        LeaveGroupTo = leaveGroupTo;
    }

    public String getLeaveGroupToName() {
        return LeaveGroupToName;
    }

    public void setLeaveGroupToName(String leaveGroupToName) {
        LeaveGroupToName = leaveGroupToName;
    }

    public String getLeaveGroupLastMessage() {
        return LeaveGroupLastMessage;
    }

    public void setLeaveGroupLastMessage(String leaveGroupLastMessage) {
        LeaveGroupLastMessage = leaveGroupLastMessage;
    }

    public String getLeaveGroupLastTime() {
        return LeaveGroupLastTime;
    }

    public void setLeaveGroupLastTime(String leaveGroupLastTime) {
        LeaveGroupLastTime = leaveGroupLastTime;
    }

    public String getUnread() {
        return unread;
    }

    public void setUnread(String unread) {
        this.unread = unread;
    }

    /**
     * Returns zero because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(LeaveGroupKey);
        dest.writeString(LeaveGroupFrom);
        dest.writeString(LeaveGroupFromName);
        dest.writeString(LeaveGroupTo);
        dest.writeString(LeaveGroupToName);
        dest.writeString(LeaveGroupLastMessage);
        dest.writeString(LeaveGroupLastTime);
        dest.writeString(unread);
    }
}
