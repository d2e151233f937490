/*
 * Holds one record's fifteen values, all text except a boxed check flag, with getters and setters
 * that pass references through unchanged. No field is computed from another, so callers must set
 * each one they later read. It is Serializable without a serialVersionUID, so adding, removing or
 * retyping a field makes copies serialized before the change unreadable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class LocalMapInfor implements Serializable {
    private String adress;
    /**
     * A boxed Boolean that is null until set; unboxing an unset value, as in if (m.getCheck()),
     * throws NullPointerException, so test for null first or compare with Boolean.TRUE.
     */
    private Boolean check;
    private String content;
    /**
     * Latitude and longitude are stored as text, so callers must parse them (for example with
     * Double.parseDouble) before use, and that throws on a null or malformed string.
     */
    private String latitude;
    private String longitude;
    private String name;
    private String resource_id;
    private String device;
    private String from;
    private String memo;
    private String push_type;
    private String relkey;
    private String to;
    private String to_name;
    /**
     * Independent of push_type; nothing in this class links the two.
     */
    private String type;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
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

    public String getResource_id() {
        return resource_id;
    }

    public void setResource_id(String resource_id) {
        this.resource_id = resource_id;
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

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
