/*
 * Holds a name, type, value and valueID as text, a selection flag and a list of CodeInfor entries,
 * with no logic tying value to valueID. It is Serializable without a serialVersionUID, so field
 * changes break older serialized copies.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class MadeScard implements Serializable {
    /**
     * A primitive boolean rather than a boxed Boolean, so it reads false on a new instance and is
     * never null.
     */
    private boolean ischeck;
    private List<CodeInfor> listcode;
    private String name;
    private String type;
    private String value;
    private String valueID;

    public boolean getIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public List<CodeInfor> getListcode() {
        return listcode;
    }

    public void setListcode(List<CodeInfor> listcode) {
        this.listcode = listcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueID() {
        return valueID;
    }

    public void setValueID(String valueID) {
        this.valueID = valueID;
    }

}
