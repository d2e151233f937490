/*
 * Read-only Gson target carrying a class id plus Horizontal and VerticalRow values, all kept as
 * text, so any numeric use needs parsing by the caller.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ClassroomRollCallBean {

    @SerializedName("ClassId")
    private String classId;
    @SerializedName("Horizontal")
    private String horizontal;
    @SerializedName("VerticalRow")
    private String verticalRow;

    public String getVerticalRow() {
        return verticalRow;
    }

    public String getHorizontal() {
        return horizontal;
    }

    public String getClassId() {
        return classId;
    }
}
