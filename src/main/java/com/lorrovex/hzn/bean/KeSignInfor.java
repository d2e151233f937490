/*
 * Holds eight text fields for one entry, each null until set, with getters and setters that
 * neither validate nor convert. It is Serializable with no serialVersionUID, so field changes
 * break older serialized copies.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class KeSignInfor implements Serializable {
    private String date;
    /**
     * A separate field from date; neither is derived from the other here, so both must be set if
     * both are read.
     */
    private String datetime;
    private String image;
    /**
     * A String, so comparing indexes is textual unless the caller parses them first.
     */
    private String index;
    private String name;
    private String position;
    private String result;
    private String subject;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
