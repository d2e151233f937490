/*
 * Keeps one selectable entry's ids, key, name, value and codes plus a checked flag, and links that
 * flag to other objects through java.util.Observable and Observer.
 */
package com.lorrovex.hzn.bean;

import java.util.Observable;
import java.util.Observer;

/**
 * A class (班级) inside a Group (年级) of a two-level choice list. Item and group observe each
 * other: changeChecked tells the group, and the group's own changeChecked sets every item.
 */
public class GroupItem extends Observable implements Observer {
    private String id;
    private String cid;
    private String key;
    private String name;
    private String value;
    private String code_allid;
    private String code_prt;
    private boolean isChecked;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCode_allid() {
        return code_allid;
    }

    public void setCode_allid(String code_allid) {
        this.code_allid = code_allid;
    }

    public String getCode_prt() {
        return code_prt;
    }

    public void setCode_prt(String code_prt) {
        this.code_prt = code_prt;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public void changeChecked() {
        isChecked = !isChecked;
        // Observable only notifies when its changed flag is set, so dropping setChanged would
        // silently skip every observer; notifyObservers then clears the flag.
        setChanged();
        // Sends no argument, so observers receive null as data; another GroupItem observing this
        // one would ignore it, since its update only acts on a Boolean.
        notifyObservers();
    }

    /** The group changed: take its checked state. */
    @Override
    public void update(Observable observable, Object data) {
        // Only a Boolean payload changes the flag; null or any other data leaves it as it was. The
        // field is set directly without notifying, so no change loops back to the sender.
        if (data instanceof Boolean) {
            isChecked = (Boolean) data;
        }
    }
}
