/*
 * Holds eight string values: amounts, times, a key, a memo and a type. Each is kept exactly as
 * given through plain getters and setters. Nothing is computed or checked, and every field starts
 * as null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class OrderTypeInfor implements Serializable {
    /**
     * This field uses snake_case, unlike the others, and its accessors keep the underscore.
     * Default Java serialization records field names, so renaming it changes the serialized form.
     */
    private String allow_update_time;
    private String key;
    private String memo;
    private String money;
    private String month;
    /**
     * It is held as a separate string next to money, and nothing here derives one value from the
     * other.
     */
    private String oldMoney;
    private String time;
    private String type;

    public String getAllow_update_time() {
        return allow_update_time;
    }

    public void setAllow_update_time(String allow_update_time) {
        this.allow_update_time = allow_update_time;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getOldMoney() {
        return oldMoney;
    }

    public void setOldMoney(String oldMoney) {
        this.oldMoney = oldMoney;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
