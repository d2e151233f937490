/*
 * Pairs an id with the getui string as a Java-serializable pair of strings, stored exactly as set
 * with no checks.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class GetuiDeviceInfor implements Serializable {
    private String getui;
    private String id;

    public String getGetui() {
        return getui;
    }

    public void setGetui(String getui) {
        this.getui = getui;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

}
