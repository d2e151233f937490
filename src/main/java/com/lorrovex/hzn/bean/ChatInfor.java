/*
 * Holds one chat message: sender and receiver keys and names, text content, a type, time fields,
 * an optional location and an attached picture list. Every field is a String except piclist and
 * spannableString. Each has a plain getter and setter with no checks, so any field may be null.
 * The class is Serializable, so every value it holds goes through Java serialization with it when
 * the object is written out.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ChatInfor implements Serializable {
    /**
     * Address text kept alongside latitude and longitude; the three are independent fields, and
     * setting one updates none of the others.
     */
    private String adress;
    private String comit_state;
    private String content;
    private String date;
    private String fromKey;
    private String isplayVoice;
    private String latitude;
    /**
     * length, latitude and longitude are Strings, so a caller must parse them before any
     * arithmetic; a null or non-numeric value would fail at that parse, not here.
     */
    private String length;
    private String longitude;
    private String name;
    /**
     * Picture attachments, typed with TaskChatInfor.ItemBean, so the list holds the same item type
     * as that class.
     */
    private List<TaskChatInfor.ItemBean> piclist;
    private String pictrue;
    private String resource_id;
    /**
     * Styled text is kept apart from content: setting content leaves this field unchanged, so a
     * caller that changes one must update the other itself.
     */
    private android.text.SpannableString spannableString;
    /**
     * timestamp and date are separate strings, and neither is derived from the other here.
     */
    private String timestamp;
    private String type;
    private String device;
    /**
     * from and to sit beside fromKey/toKey and fromName/toName; each is a separate field set on
     * its own.
     */
    private String from;
    private String fromName;
    private String memo;
    private String push_type;
    private String relkey;
    private String to;
    private String toKey;
    /**
     * toName and to_name are two distinct fields with their own accessors; writing one leaves the
     * other as it was.
     */
    private String toName;
    private String to_name;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getComit_state() {
        return comit_state;
    }

    public void setComit_state(String comit_state) {
        this.comit_state = comit_state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getFromKey() {
        return fromKey;
    }

    public void setFromKey(String fromKey) {
        this.fromKey = fromKey;
    }

    public String getIsplayVoice() {
        return isplayVoice;
    }

    public void setIsplayVoice(String isplayVoice) {
        this.isplayVoice = isplayVoice;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLength() {
        return length;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<TaskChatInfor.ItemBean> getPiclist() {
        return piclist;
    }

    public void setPiclist(List<TaskChatInfor.ItemBean> piclist) {
        this.piclist = piclist;
    }

    public String getPictrue() {
        return pictrue;
    }

    public void setPictrue(String pictrue) {
        this.pictrue = pictrue;
    }

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
    }

    public android.text.SpannableString getSpannableString() {
        return spannableString;
    }

    public void setSpannableString(android.text.SpannableString spannableString) {
        this.spannableString = spannableString;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getPush_type() {
        return push_type;
    }

    public void setPush_type(String push_type) {
        this.push_type = push_type;
    }

    public String getRelkey() {
        return relkey;
    }

    public void setRelkey(String relkey) {
        this.relkey = relkey;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getToKey() {
        return toKey;
    }

    public void setToKey(String toKey) {
        this.toKey = toKey;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

}
