/*
 * Pairs an image's uri String with a File. Each is set and read on its own, both start null, and
 * nothing here keeps the two in agreement.
 */
package com.lorrovex.hzn.bean;

import java.io.File;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class TaskImageInfor implements Serializable {
    private File modifyFile;
    private String uri;

    public File getModifyFile() {
        return modifyFile;
    }

    public void setModifyFile(File modifyFile) {
        this.modifyFile = modifyFile;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
