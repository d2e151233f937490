/*
 * Holds one person's entry in a task as seven Strings. Six have getters and setters; student can
 * only be read.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TaskPersonInfor implements Serializable {
    /**
     * Kept as a String, so any right or wrong meaning is left to the caller to interpret; nothing
     * here checks the text.
     */
    private String correct;
    private String image;
    private String levelText;
    private String name;
    private String sign;
    private String state;
    /**
     * student has no setter, so nothing in this class assigns it and a new instance returns null
     * from getStudent.
     */
    private String student;

    public String getStudent() {
        return student;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLevelText() {
        return levelText;
    }

    public void setLevelText(String levelText) {
        this.levelText = levelText;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
