/*
 * Holds one record of twenty values: eighteen strings kept exactly as set, with no parsing,
 * trimming or checks, and two Boolean wrappers. A new instance has every field null, because there
 * is no constructor or initializer. Each getter returns exactly what its setter last stored. The
 * class is Serializable but declares no serialVersionUID, so the stream identity is computed from
 * the class shape. Adding, removing or retyping a field therefore makes instances serialized
 * earlier fail to deserialize.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class QuestionNetInfor implements Serializable {
    private String anonymous;
    private String assign;
    private String assignText;
    private String categoryText;
    /**
     * check is a Boolean wrapper, not a boolean, so it stays null until set. Unboxing a null, as
     * in if (getCheck()), throws NullPointerException.
     */
    private Boolean check;
    /**
     * createdOn and endDate are plain strings that the class never parses or compares, so their
     * format and order are whatever the setter received.
     */
    private String createdOn;
    private String desc;
    /**
     * edit is also a nullable Boolean wrapper, and it is separate from check.
     */
    private Boolean edit;
    private String endDate;
    /**
     * isSign is a String, not a Boolean, so a test on it must compare text, and it may be null.
     */
    private String isSign;
    private String key;
    private String logo;
    private String publisher;
    private String schoolText;
    private String signImage;
    /**
     * state and stateText are independent fields, like assign/assignText and school/schoolText.
     * Setting one never updates the other, so the caller must keep each pair in agreement.
     */
    private String state;
    private String stateText;
    private String title;
    private String typeText;
    private String school;

    public String getAnonymous() {
        return anonymous;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public String getAssign() {
        return assign;
    }

    public void setAssign(String assign) {
        this.assign = assign;
    }

    public String getAssignText() {
        return assignText;
    }

    public void setAssignText(String assignText) {
        this.assignText = assignText;
    }

    public String getCategoryText() {
        return categoryText;
    }

    public void setCategoryText(String categoryText) {
        this.categoryText = categoryText;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Boolean getEdit() {
        return edit;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getIsSign() {
        return isSign;
    }

    public void setIsSign(String isSign) {
        this.isSign = isSign;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public String getSchoolText() {
        return schoolText;
    }

    public void setSchoolText(String schoolText) {
        this.schoolText = schoolText;
    }

    public String getSignImage() {
        return signImage;
    }

    public void setSignImage(String signImage) {
        this.signImage = signImage;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getStateText() {
        return stateText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

}
