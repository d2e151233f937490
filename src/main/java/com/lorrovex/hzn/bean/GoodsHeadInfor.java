/*
 * Plain holder for eleven text fields that group pairs of values under push and get prefixes, with
 * matching ID fields for the memos and the goods name, plus a type. It is not Parcelable, so it
 * cannot be put into an Intent as it stands. Every field starts as an empty string, so a new
 * instance never returns null from a getter unless a setter stores null. Getters and setters only
 * read and assign.
 */
package com.lorrovex.hzn.bean;

public class GoodsHeadInfor {
    /**
     * Fields are package-visible, so code in this package can read or write them directly without
     * the setters.
     */
    String pushkey="";
    String getkey="";
    String pushMemo="";
    String pushMemoID="";
    String getMemoID="";
    String getmemo="";
    String goodsname="";
    String goodsnameID="";
    String pushpic="";
    String getpic="";
    /**
     * Free text with no allowed values checked here; its meaning depends on whoever sets it.
     */
    String type="";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPushMemoID() {
        return pushMemoID;
    }

    public void setPushMemoID(String pushMemoID) {
        this.pushMemoID = pushMemoID;
    }

    public String getGetMemoID() {
        return getMemoID;
    }

    public void setGetMemoID(String getMemoID) {
        this.getMemoID = getMemoID;
    }

    public String getGoodsnameID() {
        return goodsnameID;
    }

    public void setGoodsnameID(String goodsnameID) {
        this.goodsnameID = goodsnameID;
    }

    public String getPushpic() {
        return pushpic;
    }

    public void setPushpic(String pushpic) {
        this.pushpic = pushpic;
    }

    public String getGetpic() {
        return getpic;
    }

    public void setGetpic(String getpic) {
        this.getpic = getpic;
    }

    public String getPushkey() {
        return pushkey;
    }

    public void setPushkey(String pushkey) {
        this.pushkey = pushkey;
    }

    public String getGetkey() {
        return getkey;
    }

    public void setGetkey(String getkey) {
        this.getkey = getkey;
    }

    public String getPushMemo() {
        return pushMemo;
    }

    public void setPushMemo(String pushMemo) {
        this.pushMemo = pushMemo;
    }

    public String getGetmemo() {
        return getmemo;
    }

    public void setGetmemo(String getmemo) {
        this.getmemo = getmemo;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }
}
