/*
 * Stores eleven text values and one boxed flag for a single record, with getters and setters that
 * pass references in and out unchanged. No method derives one field from another: resultText is
 * not computed from result, nor codeAllName from codeALLID, so callers must set each one. As a
 * Serializable class with no declared serialVersionUID, its runtime UID follows its fields, so
 * adding or renaming one breaks older serialized copies.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ItemNStateInfor implements Serializable {
    private String codeALLID;
    private String codeAllName;
    /**
     * Held as a String, not a number, so sorting by it is textual: "10" orders before "9".
     */
    private String index;
    /**
     * A boxed Boolean that stays null until set; unboxing it, as in if (item.getIscheck()), throws
     * NullPointerException when it was never set.
     */
    private Boolean ischeck;
    private String operatorName;
    private String reason;
    private String result;
    private String resultText;
    private String schoolName;
    private String time;
    private String codeBS;

    public String getCodeALLID() {
        return codeALLID;
    }

    public void setCodeALLID(String codeALLID) {
        this.codeALLID = codeALLID;
    }

    public String getCodeAllName() {
        return codeAllName;
    }

    public void setCodeAllName(String codeAllName) {
        this.codeAllName = codeAllName;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public Boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(Boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

}
