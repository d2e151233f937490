package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TaskImageInfor implements Serializable {
    private String modifyFile;
    private String uri;

    public String getModifyFile() {
        return modifyFile;
    }

    public void setModifyFile(String modifyFile) {
        this.modifyFile = modifyFile;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
