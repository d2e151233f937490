/*
 * Holds one photo slot: a java.io.File, two memo strings, and a type that starts as the empty
 * string rather than null.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class StaffPicInfor implements Serializable {
    /**
     * java.io.File is Serializable, so serializing the slot writes the file's path, not the image
     * bytes.
     */
    private java.io.File file;
    private String memot1;
    private String memot2;
    // A new (blank) slot has type "": the photo adapters and AddStaffActivity compare it with equals("").
    private String type = "";

    public java.io.File getFile() {
        return file;
    }

    public void setFile(java.io.File file) {
        this.file = file;
    }

    public String getMemot1() {
        return memot1;
    }

    public void setMemot1(String memot1) {
        this.memot1 = memot1;
    }

    public String getMemot2() {
        return memot2;
    }

    public void setMemot2(String memot2) {
        this.memot2 = memot2;
    }

    public String getType() {
        return type;
    }

    /**
     * Accepts null. After that, calling getType().equals("") throws NullPointerException instead
     * of reporting a blank slot.
     */
    public void setType(String type) {
        this.type = type;
    }

}
