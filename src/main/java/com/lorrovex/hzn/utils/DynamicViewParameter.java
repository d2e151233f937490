/*
 * Plain mutable pair of a setting's code and its shown name, with no checks: either field may be
 * null and may be changed later through its setter by anyone holding the instance.
 */
package com.lorrovex.hzn.utils;

/**
 * One choice of a dynamic form setting: its code (type) and the name shown for it.
 */
public class DynamicViewParameter {

    private String type;
    private String name;

    public DynamicViewParameter(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
