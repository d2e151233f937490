/*
 * Maps a reply whose data object carries two string settings, "Proportion" and "ClassOrNot", next
 * to the usual code and message.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArrangeLessonSelectSetBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Getters only: Gson writes the fields by reflection. Both stay strings, so any parsing is
     * left to the caller.
     */
    public static class Data implements Serializable {
        @SerializedName("Proportion")
        private String proportion;
        @SerializedName("ClassOrNot")
        private String classOrNot;

        public String getProportion() {
            return proportion;
        }

        public String getClassOrNot() {
            return classOrNot;
        }
    }

}
