/*
 * Carries one record of nine string values between screens. Each setter stores its value as given
 * and each getter returns it unchanged, with no parsing, validation or defaults, so every field is
 * null until it is set. Because the class is Serializable, a whole record can be put into an
 * Intent or Bundle as extra data.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class OrderManageInfor implements Serializable {
    private String end;
    private String enterpriseName;
    private String id;
    /**
     * The amount is stored as text in whatever format the setter received, so any arithmetic or
     * formatting is left to the code that reads it.
     */
    private String money;
    private String name;
    private String orgName;
    private String start;
    private String state;
    private String time;

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getStart() {
        return start;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
