/*
 * Summarises a chat between a sender and a receiver: four identifying strings for each side, the
 * last message text and time, and an unread count. It is Parcelable: writeToParcel writes the ten
 * strings and then the int, and the Parcel constructor, reached through CREATOR, reads them back
 * in the same order. The no-argument constructor leaves all strings null and unRead at 0.
 */
package com.lorrovex.hzn.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewChatGroupInfor implements Parcelable {
    /**
     * The from and to groups mirror each other field for field (key, TeaKey, name and EasemobId)
     * and keep that order in the parcel layout.
     */
    private String fromKey; //发起者表不信息
    private String fromTeaKey;
    private String fromName;
    private String fromEasemobId;
    private String toKey; //接受者表不信息
    private String toTeaKey;
    private String toName;
    private String toEasemobId;
    private String lastMessage;//最后的聊天记录
    /**
     * lastTime is kept as text, so ordering chats by time depends on its format, which this class
     * does not check.
     */
    private String lastTime;//最后的时间
    /**
     * A primitive int, so it can never be null and is 0 on a fresh object.
     */
    private int unRead;//未读消息数量

    protected NewChatGroupInfor(Parcel in) {
        fromKey = in.readString();
        fromTeaKey = in.readString();
        fromName = in.readString();
        fromEasemobId = in.readString();
        toKey = in.readString();
        toTeaKey = in.readString();
        toName = in.readString();
        toEasemobId = in.readString();
        lastMessage = in.readString();
        lastTime = in.readString();
        // readInt must stay last because writeToParcel writes unRead after all ten strings. Moving
        // it would misalign every read that follows it.
        unRead = in.readInt();
    }

    public NewChatGroupInfor() {
    }

    public String getFromKey() {
        return fromKey;
    }

    public void setFromKey(String fromKey) {
        this.fromKey = fromKey;
    }

    public String getFromTeaKey() {
        return fromTeaKey;
    }

    public void setFromTeaKey(String fromTeaKey) {
        this.fromTeaKey = fromTeaKey;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getFromEasemobId() {
        return fromEasemobId;
    }

    public void setFromEasemobId(String fromEasemobId) {
        this.fromEasemobId = fromEasemobId;
    }

    public String getToKey() {
        return toKey;
    }

    public void setToKey(String toKey) {
        this.toKey = toKey;
    }

    public String getToTeaKey() {
        return toTeaKey;
    }

    public void setToTeaKey(String toTeaKey) {
        this.toTeaKey = toTeaKey;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getToEasemobId() {
        return toEasemobId;
    }

    public void setToEasemobId(String toEasemobId) {
        this.toEasemobId = toEasemobId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastTime() {
        return lastTime;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public int getUnRead() {
        return unRead;
    }

    public void setUnRead(int unRead) {
        this.unRead = unRead;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromKey);
        dest.writeString(fromTeaKey);
        dest.writeString(fromName);
        dest.writeString(fromEasemobId);
        dest.writeString(toKey);
        dest.writeString(toTeaKey);
        dest.writeString(toName);
        dest.writeString(toEasemobId);
        dest.writeString(lastMessage);
        dest.writeString(lastTime);
        // A new field appended after unRead here needs its matching read appended after readInt in
        // the Parcel constructor.
        dest.writeInt(unRead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NewChatGroupInfor> CREATOR = new Creator<NewChatGroupInfor>() {
        @Override
        public NewChatGroupInfor createFromParcel(Parcel in) {
            return new NewChatGroupInfor(in);
        }

        @Override
        public NewChatGroupInfor[] newArray(int size) {
            return new NewChatGroupInfor[size];
        }
    };

}
