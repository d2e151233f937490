/*
 * Holds one record of seven strings and an untyped list, all null until set. Each getter returns
 * exactly what its setter stored.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class StaffTableInfor implements Serializable {
    /**
     * The field is spelled adress, unlike the address fields in other beans here, and its
     * accessors are getAdress and setAdress.
     */
    private String adress;
    /**
     * codeALLID and codeAllName are separate fields that the class never checks against each
     * other.
     */
    private String codeALLID;
    private String codeAllName;
    private String key;
    /**
     * The list holds Object elements and the setter keeps the caller's reference. Readers must
     * cast, and changes the caller makes to the list show through.
     */
    private List<Object> list;
    private String name;
    private String time;
    private String type;

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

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

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
