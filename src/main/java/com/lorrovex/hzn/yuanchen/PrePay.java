/*
 * Carries the pre-payment payload: amount, student key, paying user's key, optional bank card key,
 * Base64 selfie and optional order number. The top-up screen builds it, sets CardKey only for bank
 * payments, and passes it to buildApiRequest.
 */
package com.lorrovex.hzn.yuanchen;

/**
 * 预交费
 */
public class PrePay {

    /**
     * 金额
     */
    private String OrderAmount;
    /**
     * 学生
     */
    private String Student;
    /**
     * 用哪个用户交费的（教师、家长的UserKey）
     */
    private String UserKey;
    /**
     * 银行卡信息
     */
    private String CardKey;

    /**
     * 自拍照；base64格式，不需要 Data:Image/format... 前缀
     */
    private String Image;
    /**
     * （选填）订单号，没有则传空
     */
    private String OrderNo;
    /**
     * CardKey starts as an empty string rather than null, so non-bank payments still carry the
     * field; the top-up screen passes an empty order number.
     */
    public PrePay(String orderAmount, String student, String userKey, String image,String orderNo) {
        OrderAmount = orderAmount;
        Student = student;
        UserKey = userKey;
        Image = image;
        OrderNo=orderNo;
        CardKey="";
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getStudent() {
        return Student;
    }

    public void setStudent(String student) {
        Student = student;
    }

    public String getUserKey() {
        return UserKey;
    }

    public void setUserKey(String userKey) {
        UserKey = userKey;
    }

    public String getCardKey() {
        return CardKey;
    }

    public void setCardKey(String cardKey) {
        CardKey = cardKey;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }
}
