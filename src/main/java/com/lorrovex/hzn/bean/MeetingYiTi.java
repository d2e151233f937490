/*
 * Holds three independent text values for one item, each null until set; the accessors never trim,
 * check or combine them, so a reader gets back exactly the string last stored.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class MeetingYiTi implements Serializable {
    private String speechname;
    private String title;
    private String speech;

    public String getSpeechname() {
        return speechname;
    }

    public void setSpeechname(String speechname) {
        this.speechname = speechname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSpeech() {
        return speech;
    }

    public void setSpeech(String speech) {
        this.speech = speech;
    }

}
