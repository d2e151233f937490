/*
 * Holds one unread-count entry as three Strings for the count, module and type. Each has a plain
 * getter and setter, and the count stays text, so callers must parse it.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class UnreadInfor implements Serializable {
    private String modelNoReadCount;
    private String modelNoReadModule;
    private String modelNoReadType;

    public String getModelNoReadCount() {
        return modelNoReadCount;
    }

    public void setModelNoReadCount(String modelNoReadCount) {
        this.modelNoReadCount = modelNoReadCount;
    }

    public String getModelNoReadModule() {
        return modelNoReadModule;
    }

    public void setModelNoReadModule(String modelNoReadModule) {
        this.modelNoReadModule = modelNoReadModule;
    }

    public String getModelNoReadType() {
        return modelNoReadType;
    }

    public void setModelNoReadType(String modelNoReadType) {
        this.modelNoReadType = modelNoReadType;
    }

}
