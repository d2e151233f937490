/*
 * Holds one real-name verification record as ten strings, with a getter and setter per field and
 * no other logic; it is not Parcelable, and the default constructor leaves every field null.
 */
package com.lorrovex.hzn.bean;

/**
 * 实名认证实体类
 */
public class RealNameInfor {
    //KEY
    private String RealKey;
    //姓名
    private String RealName;
    //身份证号
    private String RealIdCard;
    //身份证正面照片
    private String RealIdCardFace;
    //身份证反面照片
    private String RealIdCardBack;
    //添加时间
    private String RealDate;
    //用户KEY
    private String RealUserKey;
    //所在地点
    private String RealLive;
    //认证状态
    private String RealState;
    //账号
    private String UserID;

    public String getRealKey() {
        return RealKey;
    }

    /**
     * The parameter starts lowercase while the field starts uppercase, so the plain assignment
     * reaches the field without this; giving the parameter the field's exact name would make the
     * assignment write the parameter to itself.
     */
    public void setRealKey(String realKey) {
        RealKey = realKey;
    }

    public String getRealName() {
        return RealName;
    }

    public void setRealName(String realName) {
        RealName = realName;
    }

    public String getRealIdCard() {
        return RealIdCard;
    }

    /**
     * ID number and photo values are stored as given, with no format or length check.
     */
    public void setRealIdCard(String realIdCard) {
        RealIdCard = realIdCard;
    }

    public String getRealIdCardFace() {
        return RealIdCardFace;
    }

    public void setRealIdCardFace(String realIdCardFace) {
        RealIdCardFace = realIdCardFace;
    }

    public String getRealIdCardBack() {
        return RealIdCardBack;
    }

    public void setRealIdCardBack(String realIdCardBack) {
        RealIdCardBack = realIdCardBack;
    }

    public String getRealDate() {
        return RealDate;
    }

    public void setRealDate(String realDate) {
        RealDate = realDate;
    }

    public String getRealUserKey() {
        return RealUserKey;
    }

    public void setRealUserKey(String realUserKey) {
        RealUserKey = realUserKey;
    }

    public String getRealLive() {
        return RealLive;
    }

    public void setRealLive(String realLive) {
        RealLive = realLive;
    }

    public String getRealState() {
        return RealState;
    }

    /**
     * RealState is free text; nothing here limits it to a fixed set of states.
     */
    public void setRealState(String realState) {
        RealState = realState;
    }

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }
}
