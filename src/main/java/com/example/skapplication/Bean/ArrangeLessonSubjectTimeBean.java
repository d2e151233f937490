/*
 * Maps a reply whose data object wraps a "list" of per-subject entries. Each entry holds a subject
 * key and name with a day length and a week length. All values are kept as the strings sent, so
 * callers convert the lengths themselves.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ArrangeLessonSubjectTimeBean implements Serializable {
    @SerializedName("code")
    private Integer code;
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
     * The nested class List shadows java.util.List inside Data, so the collection types are
     * written in full.
     */
    public static class Data implements Serializable {
        /**
         * Null when the data object has no "list" key, since Gson then leaves the field unset.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }


        public static class List implements Serializable {
            /**
             * DayLength and WeekLength are strings; a caller that needs numbers must parse them
             * and handle empty or null values.
             */
            @SerializedName("DayLength")
            private String dayLength;
            @SerializedName("SubjectsKey")
            private String subjectsKey;
            @SerializedName("SubjectsName")
            private String subjectsName;
            @SerializedName("WeekLength")
            private String weekLength;

            public String getDayLength() {
                return dayLength;
            }

            public void setDayLength(String dayLength) {
                this.dayLength = dayLength;
            }

            public String getSubjectsKey() {
                return subjectsKey;
            }

            public void setSubjectsKey(String subjectsKey) {
                this.subjectsKey = subjectsKey;
            }

            public String getSubjectsName() {
                return subjectsName;
            }

            public void setSubjectsName(String subjectsName) {
                this.subjectsName = subjectsName;
            }

            public String getWeekLength() {
                return weekLength;
            }

            public void setWeekLength(String weekLength) {
                this.weekLength = weekLength;
            }

        }
    }
}
