/*
 * Holds five text values for one entry, including a state and a sign time kept as raw strings, so
 * a reader must match states by exact text and parse times before ordering them.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class NoticeSignInfor implements Serializable {
    private String name;
    private String org;
    /**
     * sign and signTime are separate fields; setting one leaves the other unchanged.
     */
    private String sign;
    private String signTime;
    private String state;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrg() {
        return org;
    }

    public void setOrg(String org) {
        this.org = org;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

}
