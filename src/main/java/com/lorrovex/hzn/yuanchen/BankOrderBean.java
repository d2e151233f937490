/*
 * Holds one charge order as parsed by Gson from the order list response. Gson matches fields by
 * their exact names, so the capitalized names must match the JSON keys for them to fill.
 */
package com.lorrovex.hzn.yuanchen;

public class BankOrderBean {


    private String StudentName;
    /**
     * Sent as the student key in the prepay request.
     */
    private String StudentKey;
    private String OrderNo;
    /**
     * Kept as a string and passed unchanged as the prepay amount.
     */
    private String OrderAmount;
    /**
     * Shown as is in the list, while OrderPayState holds the code the screens branch on.
     */
    private String OrderPayStateText;
    private String OrderPayState;
    private String EntKey;
    private String Key;
    private String StudentImage;
    private String OrderBankCard;
    /**
     * Added to the prepay request only when the chosen pay way has type "3".
     */
    private String CardKey;
    /**
     * Code compared with "0" and "1" to pick the progress step and the sync text color.
     */
    private String OrderSyncState;
    private String OrderSyncStateText;
    /**
     * Image URL loaded into the row and opened full size on tap.
     */
    private String OrderImage;

    private String OrderTime;

    public String getKey() {
        return Key;
    }

    public void setKey(String key) {
        Key = key;
    }

    public String getOrderImage() {
        return OrderImage;
    }

    public void setOrderImage(String orderImage) {
        OrderImage = orderImage;
    }

    public String getStudentKey() {
        return StudentKey;
    }

    public void setStudentKey(String studentKey) {
        StudentKey = studentKey;
    }

    public String getStudentImage() {
        return StudentImage;
    }

    public void setStudentImage(String studentImage) {
        StudentImage = studentImage;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getOrderTime() {
        return OrderTime;
    }

    public void setOrderTime(String orderTime) {
        OrderTime = orderTime;
    }

    public String getOrderNo() {
        return OrderNo;
    }

    public void setOrderNo(String orderNo) {
        OrderNo = orderNo;
    }

    public String getOrderAmount() {
        return OrderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        OrderAmount = orderAmount;
    }

    public String getOrderBankCard() {
        return OrderBankCard;
    }

    public void setOrderBankCard(String orderBankCard) {
        OrderBankCard = orderBankCard;
    }

    public String getOrderPayState() {
        return OrderPayState;
    }

    public void setOrderPayState(String orderPayState) {
        OrderPayState = orderPayState;
    }

    public String getOrderPayStateText() {
        return OrderPayStateText;
    }

    public void setOrderPayStateText(String orderPayStateText) {
        OrderPayStateText = orderPayStateText;
    }

    public String getOrderSyncState() {
        return OrderSyncState;
    }

    public void setOrderSyncState(String orderSyncState) {
        OrderSyncState = orderSyncState;
    }

    public String getOrderSyncStateText() {
        return OrderSyncStateText;
    }

    public void setOrderSyncStateText(String orderSyncStateText) {
        OrderSyncStateText = orderSyncStateText;
    }

    public String getCardKey() {
        return CardKey;
    }

    public void setCardKey(String cardKey) {
        CardKey = cardKey;
    }

    public String getEntKey() {
        return EntKey;
    }

    public void setEntKey(String entKey) {
        EntKey = entKey;
    }
}
