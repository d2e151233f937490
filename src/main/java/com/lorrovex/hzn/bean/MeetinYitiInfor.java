/*
 * Holds a title and user behind getters and setters, plus a public path field with no accessors
 * that callers read and write directly; all three are serialized, with no serialVersionUID
 * declared.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class MeetinYitiInfor implements Serializable {
    public String path;
    private String title;
    private String user;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

}
