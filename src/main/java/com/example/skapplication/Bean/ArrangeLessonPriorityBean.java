/*
 * Maps a reply whose "data" is a JSON array of subject entries. Each entry pairs a subject id and
 * name with an importance value and its name. Only "code" and "data" are mapped; by default Gson
 * skips other keys such as a message.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArrangeLessonPriorityBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    /**
     * A JSON array directly under "data", unlike the sibling beans, whose data is an object that
     * wraps "list".
     */
    @SerializedName("data")
    private java.util.List<Data> data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public java.util.List<Data> getData() {
        return data;
    }

    public void setData(java.util.List<Data> data) {
        this.data = data;
    }


    public static class Data implements Serializable {
        /**
         * Importance and ImportanceName are both kept as the strings the server sent, with no
         * conversion here.
         */
        @SerializedName("Importance")
        private String importance;
        @SerializedName("SubjectsId")
        private String subjectsId;
        @SerializedName("SubjectsName")
        private String subjectsName;
        @SerializedName("ImportanceName")
        private String importanceName;

        public String getImportance() {
            return importance;
        }

        public void setImportance(String importance) {
            this.importance = importance;
        }

        public String getSubjectsId() {
            return subjectsId;
        }

        public void setSubjectsId(String subjectsId) {
            this.subjectsId = subjectsId;
        }

        public String getSubjectsName() {
            return subjectsName;
        }

        public void setSubjectsName(String subjectsName) {
            this.subjectsName = subjectsName;
        }

        public String getImportanceName() {
            return importanceName;
        }

        public void setImportanceName(String importanceName) {
            this.importanceName = importanceName;
        }

    }
}
