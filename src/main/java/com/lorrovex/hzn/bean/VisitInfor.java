/*
 * Holds one visit record as twelve Strings, each with a plain getter and setter. Both the in and
 * out states are kept as a code and a separate display text. Nothing here keeps each pair
 * consistent or validates any field, and every field starts null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class VisitInfor implements Serializable {
    private String address;
    /**
     * id and key are separate Strings, and nothing here relates one to the other.
     */
    private String id;
    /**
     * inState and inStateText are set independently, so changing the state without also changing
     * its text leaves the two out of step.
     */
    private String inState;
    private String inStateText;
    private String key;
    private String memo;
    private String name;
    /**
     * outState and outStateText follow the same pattern: two independent setters with no link
     * between them.
     */
    private String outState;
    private String outStateText;
    private String sex;
    private String telephone;
    /**
     * visitTime is plain text; nothing here parses or orders it, so sorting by time means parsing
     * it first.
     */
    private String visitTime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInState() {
        return inState;
    }

    public void setInState(String inState) {
        this.inState = inState;
    }

    public String getInStateText() {
        return inStateText;
    }

    public void setInStateText(String inStateText) {
        this.inStateText = inStateText;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOutState() {
        return outState;
    }

    public void setOutState(String outState) {
        this.outState = outState;
    }

    public String getOutStateText() {
        return outStateText;
    }

    public void setOutStateText(String outStateText) {
        this.outStateText = outStateText;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

}
