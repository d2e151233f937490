/*
 * Describes one file: a java.io.File plus separate name, path, uri, file_code and flag strings.
 * Nothing ties them together, so setting file leaves path, name and uri unchanged.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class CodeFile implements Serializable {
    /**
     * Serializing the object writes this File too, since java.io.File implements Serializable and
     * stores its path.
     */
    private java.io.File file;
    private String file_code;
    private String flag;
    private String name;
    private String path;
    private String uri;

    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public String getFile_code() {
        return file_code;
    }

    public void setFile_code(String file_code) {
        this.file_code = file_code;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

}
