/*
 * Stores a content string, a sender-name string, a time string and a list of file strings, each
 * returned exactly as set.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class PunimentChatInfor implements Serializable {
    private String content;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getFiles. The field is null until set, and the object serializes only if the concrete list
     * type is Serializable.
     */
    private List<String> files;
    private String fromName;
    private String time;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
