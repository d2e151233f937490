/*
 * Takes its id, name and type in the constructor and adds a selection flag that can be toggled
 * later. Every value can still be replaced through its setter.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * A person (or group) to choose for an answer rule: its key, name and type, and whether it is
 * selected.
 */
public class PersonBean implements Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * The constructor never sets this field, so every new bean starts unselected (false) until
     * setSelect is called.
     */
    private boolean select;

    public PersonBean(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
