/*
 * Flat, Java-serializable record of one entry, with all fields kept as strings and no parsing or
 * checking: a key, a type given as both typeId and typeName, a date, a memo and a user name.
 * Because the date is a plain string, any format or ordering is left to whoever reads it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ExcelentRecordinfor implements Serializable {
    private String date;
    private String key;
    private String memo;
    private String typeId;
    private String typeName;
    private String userName;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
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

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
