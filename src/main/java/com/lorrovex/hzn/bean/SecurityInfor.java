/*
 * Carries the data of one safety check as a mutable bean: who checked, who received the
 * rectification notice, when and where it happened, the description and two lists of image
 * references. It has no logic of its own. Each private field is read and written only through its
 * matching getter and setter, and every field stays null until its setter is called.
 */
package com.lorrovex.hzn.bean;

import java.util.List;

/**
 * 安全检查中所需的bean
 */

public class SecurityInfor {
    /**
     * Checker identity is held apart from the name, signature and image fields below. All four are
     * set independently, so none is derived from another.
     */
    private String checker; //检查
    private String checkerName; //检查人名字
    private String checkerSign; //检查人签名
    private String checkerImage; //检查人图片


    /**
     * The receiver group mirrors the checker group with identity, signature, name and signature
     * image, each set on its own.
     */
    private String reciver; //接收整改通知单
    private String reciverSign;//接收整改通知单的签名
    private String reciverName;//接收整改人姓名
    private String reciverImage;//接收整改通知单的签名图片

    /**
     * Times and address are plain strings, so no date or format check happens here, and null or
     * empty values are accepted as is.
     */
    private String checkTime;//检查时间
    private String address;//检查地址

    /**
     * The two image lists are separate fields that are set independently and stay null, not empty,
     * until set.
     */
    private List<String> image;
    private List<String> dealImage;

    /**
     * Key and confirmTime take any String, including null, since their setters do no checking.
     */
    private String key;
    private String confirmTime;
    private String content; //描述

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getCheckerImage() {
        return checkerImage;
    }

    public void setCheckerImage(String checkerImage) {
        this.checkerImage = checkerImage;
    }

    public String getCheckerName() {
        return checkerName;
    }

    public void setCheckerName(String checkerName) {
        this.checkerName = checkerName;
    }

    public String getReciver() {
        return reciver;
    }

    public void setReciver(String reciver) {
        this.reciver = reciver;
    }

    public String getReciverImage() {
        return reciverImage;
    }

    public void setReciverImage(String reciverImage) {
        this.reciverImage = reciverImage;
    }

    public String getReciverName() {
        return reciverName;
    }

    public void setReciverName(String reciverName) {
        this.reciverName = reciverName;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCheckerSign() {
        return checkerSign;
    }

    public void setCheckerSign(String checkerSign) {
        this.checkerSign = checkerSign;
    }

    public String getReciverSign() {
        return reciverSign;
    }

    public void setReciverSign(String reciverSign) {
        this.reciverSign = reciverSign;
    }

    public List<String> getImage() {
        return image;
    }

    /**
     * Stores the caller's list reference itself rather than a copy, so later changes to that list
     * show through getImage. setDealImage works the same way.
     */
    public void setImage(List<String> image) {
        this.image = image;
    }

    public List<String> getDealImage() {
        return dealImage;
    }

    public void setDealImage(List<String> dealImage) {
        this.dealImage = dealImage;
    }
}
