/*
 * Represents one conversation as its key, the sending and receiving sides each with an id and a
 * display name, the last message with its time, and an unread value, all as text. It is
 * Parcelable, and the Parcel constructor and writeToParcel handle the eight fields in declaration
 * order. A new instance holds empty strings, so getters return no null until a setter or a Parcel
 * carrying null changes that. No method computes or checks anything; every accessor reads or
 * assigns one field.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会话的会话对象
 */
public class HuiHuaGroupInfor implements Parcelable {

    String LeaveGroupKey="";
    String LeaveGroupFrom="";
    String LeaveGroupFromName="";
    String LeaveGroupTo="";
    String LeaveGroupToName="";
    String LeaveGroupLastMessage="";
    String LeaveGroupLastTime="";
    /**
     * Unread value stays text; callers must parse it before treating it as a count.
     */
    String unread="";
    public HuiHuaGroupInfor(){

    }
    /**
     * Reads eight strings by position; the sequence must stay identical to writeToParcel,
     * otherwise each later field takes the previous field's value.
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
     * Android looks up this static field by name; createFromParcel delegates to the protected
     * constructor.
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

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matches the constructor's reads; a field added here must be read at the same
        // position there.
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
