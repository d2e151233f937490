/*
 * Paged envelope whose outer data holds page counters and a list of dated text entries by teacher;
 * Gson fills it and Lombok supplies the getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class SummaryInfoBean {
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    @Getter
    public static class Data {
        /**
         * The nested class List hides java.util.List inside Data, so this field names
         * java.util.List in full.
         */
        @SerializedName("list")
        private java.util.List<List> list;
        @SerializedName("code")
        private Integer code;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * message and data are typed Object, so Gson keeps whatever JSON appears there as generic
         * maps, lists, strings or doubles.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("data")
        private Object data;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("RecordCount")
        private Integer recordCount;

        @Getter
        public static class List {
            @SerializedName("Content")
            private String content;
            @SerializedName("DateTime")
            private String dateTime;
            @SerializedName("TeacherName")
            private String teacherName;
            @SerializedName("TeacherKey")
            private String teacherKey;
            @SerializedName("row_number")
            private Integer rowNumber;
        }
    }
}
