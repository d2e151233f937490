package com.lorrovex.hzn.genBean;

/**
 * One call tag of CALL_FLAGE_INFOR: the number called, its tag, a memo, the date, the name and
 * one more free field.
 */
public class CallFlageInfor {
    private String number;
    private String flag;
    private String memo;
    private String date;
    private String name;
    private String orther;

    public CallFlageInfor(String number, String flag, String memo, String date, String name, String orther) {
        this.number = number;
        this.flag = flag;
        this.memo = memo;
        this.date = date;
        this.name = name;
        this.orther = orther;
    }

    public CallFlageInfor() {
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrther() {
        return orther;
    }

    public void setOrther(String orther) {
        this.orther = orther;
    }
}
