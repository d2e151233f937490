/*
 * Maps a paged JSON response of attendance rows: an outer code and message wrap a Data page with
 * paging counters and a java.util.List of List rows. Every row value other than row_number is held
 * as a String exactly as Gson reads it. The classes only expose getters, so nothing here parses,
 * formats or validates those values.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ClassAttendanceInfoBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Object-typed, so Gson picks a String, Double, map, list or null depending on the JSON
         * value.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * Boxed, so a response without RecordCount leaves null, and unboxing it into an int throws
         * NullPointerException.
         */
        @SerializedName("RecordCount")
        private Integer recordCount;
        @SerializedName("list")
        private java.util.List<List> list;

        public Integer getRecordCount() {
            return recordCount;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        /**
         * Returns Gson's own list rather than a copy, or null when the list key is absent.
         */
        public java.util.List<List> getList() {
            return list;
        }

        public Integer getCode() {
            return code;
        }

        public Object getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }

        /**
         * No setters exist, so every value in a row comes only from parsing.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("index")
            private String index;
            @SerializedName("subject")
            private String subject;
            /**
             * datetime, date, time and week are separate text fields, and nothing here derives one
             * from another.
             */
            @SerializedName("datetime")
            private String datetime;
            @SerializedName("date")
            private String date;
            @SerializedName("time")
            private String time;
            @SerializedName("TeacherName")
            private String teacherName;
            @SerializedName("result")
            private String result;
            /**
             * A plain string; nothing here loads or checks it.
             */
            @SerializedName("image")
            private String image;
            @SerializedName("content")
            private String content;
            /**
             * lgt, lat and position are stored as raw strings with no conversion or validation
             * here.
             */
            @SerializedName("lgt")
            private String lgt;
            @SerializedName("lat")
            private String lat;
            @SerializedName("position")
            private String position;
            @SerializedName("enterprise")
            private String enterprise;
            @SerializedName("week")
            private String week;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getEnterprise() {
                return enterprise;
            }

            public String getWeek() {
                return week;
            }

            public String getIndex() {
                return index;
            }

            public String getSubject() {
                return subject;
            }

            public String getDatetime() {
                return datetime;
            }

            public String getDate() {
                return date;
            }

            public String getTime() {
                return time;
            }

            public String getResult() {
                return result;
            }

            public String getImage() {
                return image;
            }

            public String getContent() {
                return content;
            }

            public String getLgt() {
                return lgt;
            }

            public String getLat() {
                return lat;
            }

            public String getPosition() {
                return position;
            }

        }
    }
}
