/*
 * Holds five text values for one record through plain accessors; all start null and none is
 * checked, so a screen showing them must handle null itself.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class NewStudentFenPeiInfor implements Serializable {
    /**
     * codeALLID and codeAllName are two distinct properties whose names differ only in case, so
     * their getter and setter names must be typed exactly.
     */
    private String codeALLID;
    private String codeAllName;
    private String schoolName;
    private String key;
    private String reason;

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

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
