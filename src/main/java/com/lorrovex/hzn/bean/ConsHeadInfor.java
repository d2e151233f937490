/*
 * Holds summary figures: five pairs of a display text and a double amount, two extra daily double
 * totals, and a card amount kept as text. It is a plain holder with no parcel or JSON support.
 * Callers fill it either through the twelve-argument constructor or field by field with setters,
 * and read it back through the matching getters.
 */
package com.lorrovex.hzn.bean;

public class ConsHeadInfor {
    private	String allConText;	    //	消费主卡文本
    private	double allConTotal;	    //	消费主卡金额
    private	String allErrText;	    //	超标卡文本
    private	double allErrTotal;	    //	超标卡金额
    private	String allPayText;	    //	充值子卡文本
    private	double allPayTotal;	    //	充值子卡金额
    private	String allRegText;	    //	补助主卡文本
    private	double allRegTotal;	    //	补助主卡金额
    private	String allSupplyText;	//	补贴子卡文本
    private	double allSupplyTotal;	//	补贴子卡金额
    /**
     * Unlike the five pairs above, these two daily totals have no paired text field.
     */
    private	double todayConTotal;
    private	double todayRegTotal;
    /**
     * Held as a String rather than a double, so any arithmetic on it needs parsing by the caller.
     */
    private String cardMoney;    // 当天可用消费金额

    /**
     * The empty constructor leaves every text and cardMoney null and every amount at 0.0, so a
     * reader must handle null labels before display.
     */
    public ConsHeadInfor() {
    }

    /**
     * Arguments run text then amount for each of the five pairs, followed by the two daily totals.
     * cardMoney is not among them and stays null until setCardMoney is called. Because most
     * parameters share the type String or double, swapping two of them still compiles, so call
     * sites must keep this order.
     */
    public ConsHeadInfor(String allConText, double allConTotal, String allErrText,
                         double allErrTotal, String allPayText, double allPayTotal,
                         String allRegText, double allRegTotal, String allSupplyText,
                         double allSupplyTotal, double todayConTotal, double todayRegTotal) {
        this.allConText = allConText;
        this.allConTotal = allConTotal;
        this.allErrText = allErrText;
        this.allErrTotal = allErrTotal;
        this.allPayText = allPayText;
        this.allPayTotal = allPayTotal;
        this.allRegText = allRegText;
        this.allRegTotal = allRegTotal;
        this.allSupplyText = allSupplyText;
        this.allSupplyTotal = allSupplyTotal;
        this.todayConTotal = todayConTotal;
        this.todayRegTotal = todayRegTotal;
    }

    public String getAllConText() {
        return allConText;
    }

    public void setAllConText(String allConText) {
        this.allConText = allConText;
    }

    /**
     * Amounts are doubles, so a sum such as 0.1 + 0.2 yields 0.30000000000000004; round or format
     * the value before showing it.
     */
    public double getAllConTotal() {
        return allConTotal;
    }

    public void setAllConTotal(double allConTotal) {
        this.allConTotal = allConTotal;
    }

    public String getAllErrText() {
        return allErrText;
    }

    public void setAllErrText(String allErrText) {
        this.allErrText = allErrText;
    }

    public double getAllErrTotal() {
        return allErrTotal;
    }

    public void setAllErrTotal(double allErrTotal) {
        this.allErrTotal = allErrTotal;
    }

    public String getAllPayText() {
        return allPayText;
    }

    public void setAllPayText(String allPayText) {
        this.allPayText = allPayText;
    }

    public double getAllPayTotal() {
        return allPayTotal;
    }

    public void setAllPayTotal(double allPayTotal) {
        this.allPayTotal = allPayTotal;
    }

    public String getAllRegText() {
        return allRegText;
    }

    public void setAllRegText(String allRegText) {
        this.allRegText = allRegText;
    }

    public double getAllRegTotal() {
        return allRegTotal;
    }

    public void setAllRegTotal(double allRegTotal) {
        this.allRegTotal = allRegTotal;
    }

    public String getAllSupplyText() {
        return allSupplyText;
    }

    public void setAllSupplyText(String allSupplyText) {
        this.allSupplyText = allSupplyText;
    }

    public double getAllSupplyTotal() {
        return allSupplyTotal;
    }

    public void setAllSupplyTotal(double allSupplyTotal) {
        this.allSupplyTotal = allSupplyTotal;
    }

    public double getTodayConTotal() {
        return todayConTotal;
    }

    public void setTodayConTotal(double todayConTotal) {
        this.todayConTotal = todayConTotal;
    }

    public double getTodayRegTotal() {
        return todayRegTotal;
    }

    public void setTodayRegTotal(double todayRegTotal) {
        this.todayRegTotal = todayRegTotal;
    }

    public String getCardMoney() {
        return cardMoney;
    }

    public void setCardMoney(String cardMoney) {
        this.cardMoney = cardMoney;
    }
}
