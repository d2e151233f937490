/*
 * Holds one record that mixes strings, an int, two Boolean wrappers and three lists. Setters store
 * list references as given and getters return the same reference, so a list changed by a caller
 * after setChildren or setList changes what this bean holds. Java serialization of an instance
 * also writes every list element. It succeeds only if each element and each list implementation is
 * Serializable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class RichInfor implements Serializable {
    private String availablePath;
    /**
     * check and ischeck are two separate nullable Boolean fields, and neither setter touches the
     * other.
     */
    private Boolean check;
    private List<CodeInfor> children;
    private String codeALLID;
    private String codeAllName;
    private String codeBS;
    /**
     * icon is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int icon;
    private String index;
    private Boolean ischeck;
    /**
     * list and times hold untyped Object elements, so readers must cast. A wrong cast fails with
     * ClassCastException when the element is used, not when the list is set.
     */
    private List<Object> list;
    private String name;
    private List<Object> times;
    private String type;

    public String getAvailablePath() {
        return availablePath;
    }

    public void setAvailablePath(String availablePath) {
        this.availablePath = availablePath;
    }

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public List<CodeInfor> getChildren() {
        return children;
    }

    public void setChildren(List<CodeInfor> children) {
        this.children = children;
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

    public String getCodeBS() {
        return codeBS;
    }

    public void setCodeBS(String codeBS) {
        this.codeBS = codeBS;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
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

    public List<Object> getTimes() {
        return times;
    }

    public void setTimes(List<Object> times) {
        this.times = times;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
