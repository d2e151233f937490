/*
 * Stores identifiers, a name, an index, join text and a join time as strings, together with a
 * boxed check flag and a primitive join flag. Every accessor only reads or writes its own field,
 * so nothing is derived or synchronised between fields.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class PersonLiveState implements Serializable {
    private String codeALLID;
    private String codeAllName;
    private String index;
    /**
     * This is a boxed Boolean, so it is null until set, and code that unboxes it into a boolean
     * must check for null first.
     */
    private Boolean ischeck;
    /**
     * It is kept apart from joinState, and setting one never updates the other.
     */
    private String joinStateText;
    private String joinTime;
    private String name;
    /**
     * Because this field is primitive, it defaults to false. Its getter uses the isX form, unlike
     * the getX getter of ischeck.
     */
    private boolean joinState;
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

    public String getJoinStateText() {
        return joinStateText;
    }

    public void setJoinStateText(String joinStateText) {
        this.joinStateText = joinStateText;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isJoinState() {
        return joinState;
    }

    public void setJoinState(boolean joinState) {
        this.joinState = joinState;
    }

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

}
