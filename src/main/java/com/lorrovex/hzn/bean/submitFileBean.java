/*
 * Pairs a flag string with a file; both are set once in the constructor and only read afterward.
 */
package com.lorrovex.hzn.bean;

import java.io.File;

public class submitFileBean {
    private String flag;
    private File file;

    public submitFileBean(String flag, File file) {
        this.flag = flag;
        this.file = file;
    }

    public String getFlag() {
        return flag;
    }

    public File getFile() {
        return file;
    }
}
