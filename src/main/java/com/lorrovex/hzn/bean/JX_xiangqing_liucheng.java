/*
 * Holds six text fields for one entry, each null until set and passed through unchanged by its
 * getters and setters. It is Serializable with no declared serialVersionUID, so adding or renaming
 * a field breaks copies serialized earlier.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class JX_xiangqing_liucheng implements Serializable {
    private String date;
    private String result;
    private String resulttype;
    /**
     * Kept as text like the other fields; any numeric use needs parsing by the caller, which fails
     * on a null or non-numeric string.
     */
    private String score;
    private String subject;
    private String type;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResulttype() {
        return resulttype;
    }

    public void setResulttype(String resulttype) {
        this.resulttype = resulttype;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
