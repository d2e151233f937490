/*
 * Gson fills the two private fields from the JSON keys TeacherName and Key; only getters exist.
 */
package com.lorrovex.hzn.bean;

import com.google.gson.annotations.SerializedName;

public class DorManagerBean {

    @SerializedName("TeacherName")
    private String teacherName;

    @SerializedName("Key")
    private String key;

    public String getTeacherName() {
        return teacherName;
    }

    public String getKey() {
        return key;
    }
}
