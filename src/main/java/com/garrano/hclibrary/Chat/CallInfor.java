/*
 * Holds the description of a call as ten strings and can travel between components as a
 * Parcelable. The Parcel constructor and writeToParcel read and write the fields in the same fixed
 * order, and CREATOR rebuilds instances from a parcel. The getters and setters only read and
 * replace fields; any field may be null, and writeString and readString pass null through.
 */
package com.garrano.hclibrary.Chat;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One call between two parties: who calls whom (from/to and their names), the device, the
 * channel, the call type ("1" video, otherwise voice), the push type ("P2P" person to person,
 * "P2D" person to device), the caller's relkey and a memo (a key or an image address).
 */
public class CallInfor implements Parcelable {
    private String from;
    private String from_name;
    private String to;
    private String to_name;
    private String device;
    private String memo;
    private String relkey;
    private String type;
    private String push_type;
    private String channel;

    /**
     * Starts with every field null, for callers that fill it through setters.
     */
    public CallInfor() {
    }

    /**
     * The read order must match writeToParcel exactly; adding, removing or reordering a field
     * means changing both places together.
     */
    protected CallInfor(Parcel in) {
        from = in.readString();
        from_name = in.readString();
        to = in.readString();
        to_name = in.readString();
        device = in.readString();
        memo = in.readString();
        relkey = in.readString();
        type = in.readString();
        push_type = in.readString();
        channel = in.readString();
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getRelkey() {
        return relkey;
    }

    public void setRelkey(String relkey) {
        this.relkey = relkey;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(from_name);
        dest.writeString(to);
        dest.writeString(to_name);
        dest.writeString(device);
        dest.writeString(memo);
        dest.writeString(relkey);
        dest.writeString(type);
        dest.writeString(push_type);
        dest.writeString(channel);
    }

    /**
     * Parcelable requires this field; it is what lets intents rebuild a CallInfor, as
     * getParcelableExtra does in VideoActivity.
     */
    public static final Creator<CallInfor> CREATOR = new Creator<CallInfor>() {
        @Override
        public CallInfor createFromParcel(Parcel in) {
            return new CallInfor(in);
        }

        @Override
        public CallInfor[] newArray(int size) {
            return new CallInfor[size];
        }
    };
}
