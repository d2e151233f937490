/*
 * Pairs a name with an int resource_id and is Java-serializable; the id is a plain int, so an
 * unset one reads as 0.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class EmojiInfor implements Serializable {
    private int resource_id;
    private String name;

    public int getResource_id() {
        return resource_id;
    }

    public void setResource_id(int resource_id) {
        this.resource_id = resource_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
