package com.lorrovex.hzn.yuanchen;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class JsonData implements Serializable {
    private org.json.JSONArray data;
    private String message;
    private String type;

    public org.json.JSONArray getData() {
        return data;
    }

    public void setData(org.json.JSONArray data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
