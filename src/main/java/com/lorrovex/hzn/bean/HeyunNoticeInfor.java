/*
 * Represents one message with its key, type, title, content, creator, creation time, state,
 * enterprise and a device count, all held as text, and makes it Parcelable. The Parcel constructor
 * and writeToParcel both walk the nine fields in declaration order, and that shared order is what
 * keeps values in the right fields. New instances start with empty strings; after a Parcel round
 * trip a field that held null stays null. No field is validated or converted here.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 信息
 */
public class HeyunNoticeInfor implements Parcelable {
    String MessageKey = "";
    String MessageType = "";
    String MessageTitle = "";
    String MessageContent = "";
    String MessageCreateBy = "";
    String MessageCreateOn = "";
    String MessageState = "";
    String MessageEnterprise = "";
    /**
     * Device count is text, not a number; nothing here checks that it is numeric.
     */
    String DevCount = "";

    public HeyunNoticeInfor() {

    }

    /**
     * Reads nine strings by position; the sequence must match writeToParcel exactly, or for
     * example the title would land in MessageType.
     */
    protected HeyunNoticeInfor(Parcel in) {
        MessageKey = in.readString();
        MessageType = in.readString();
        MessageTitle = in.readString();
        MessageContent = in.readString();
        MessageCreateBy = in.readString();
        MessageCreateOn = in.readString();
        MessageState = in.readString();
        MessageEnterprise = in.readString();
        DevCount = in.readString();
    }

    /**
     * Android locates this static field by name when unparcelling; newArray supplies the typed
     * array used when a whole array is read back.
     */
    public static final Creator<HeyunNoticeInfor> CREATOR = new Creator<HeyunNoticeInfor>() {
        @Override
        public HeyunNoticeInfor createFromParcel(Parcel in) {
            return new HeyunNoticeInfor(in);
        }

        @Override
        public HeyunNoticeInfor[] newArray(int size) {
            return new HeyunNoticeInfor[size];
        }
    };

    public String getDevCount() {
        return DevCount;
    }

    public void setDevCount(String devCount) {
        DevCount = devCount;
    }

    public String getMessageKey() {
        return MessageKey;
    }

    public void setMessageKey(String messageKey) {
        MessageKey = messageKey;
    }

    public String getMessageType() {
        return MessageType;
    }

    public void setMessageType(String messageType) {
        MessageType = messageType;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String messageContent) {
        MessageContent = messageContent;
    }

    public String getMessageCreateBy() {
        return MessageCreateBy;
    }

    public void setMessageCreateBy(String messageCreateBy) {
        MessageCreateBy = messageCreateBy;
    }

    public String getMessageCreateOn() {
        return MessageCreateOn;
    }

    public void setMessageCreateOn(String messageCreateOn) {
        MessageCreateOn = messageCreateOn;
    }

    public String getMessageState() {
        return MessageState;
    }

    public void setMessageState(String messageState) {
        MessageState = messageState;
    }

    public String getMessageEnterprise() {
        return MessageEnterprise;
    }

    public void setMessageEnterprise(String messageEnterprise) {
        MessageEnterprise = messageEnterprise;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are flattened, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order mirrors the constructor's read order; any new field must be appended at the
        // same position in both.
        dest.writeString(MessageKey);
        dest.writeString(MessageType);
        dest.writeString(MessageTitle);
        dest.writeString(MessageContent);
        dest.writeString(MessageCreateBy);
        dest.writeString(MessageCreateOn);
        dest.writeString(MessageState);
        dest.writeString(MessageEnterprise);
        dest.writeString(DevCount);
    }
}
