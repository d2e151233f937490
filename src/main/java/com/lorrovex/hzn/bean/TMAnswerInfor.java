/*
 * Holds one answer choice as four Strings (a code, a flag kept as text, content and an image
 * reference) behind plain getters and setters. Being Serializable is what lets Parcel.writeValue
 * store it as an element of TMInfor's answer list.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TMAnswerInfor implements Serializable {
    private String answerCode;
    private String answerIStrue;
    /**
     * Kept as a String rather than a boolean, so the setter accepts any text and nothing here
     * checks or converts it.
     */
    private String answercontent;
    private String answerimage;

    public String getanswerCode() {
        return answerCode;
    }

    public void setanswerCode(String answerCode) {
        this.answerCode = answerCode;
    }

    public String getanswerIStrue() {
        return answerIStrue;
    }

    public void setanswerIStrue(String answerIStrue) {
        this.answerIStrue = answerIStrue;
    }

    public String getanswercontent() {
        return answercontent;
    }

    public void setanswercontent(String answercontent) {
        this.answercontent = answercontent;
    }

    public String getanswerimage() {
        return answerimage;
    }

    public void setanswerimage(String answerimage) {
        this.answerimage = answerimage;
    }

}
