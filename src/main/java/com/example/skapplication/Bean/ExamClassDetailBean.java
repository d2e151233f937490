/*
 * Gson model for a JSON reply whose data holds a list of per-student rows giving exam room, seat,
 * exam card ID, class and student key. Gson fills the fields by reflection and the getters only
 * read them.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ExamClassDetailBean {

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
        /**
         * Written as java.util.List because the nested class List shadows the simple name here.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {
            @SerializedName("ExamRoom")
            private String examRoom;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("ExamCardID")
            private String examCardID;
            @SerializedName("ClassID")
            private String classID;
            /**
             * Seat, like every field in the row, is a String, so ordering by seat compares text:
             * "10" sorts before "9" unless the values are parsed first.
             */
            @SerializedName("Seat")
            private String seat;
            @SerializedName("StudentClassName")
            private String studentClassName;
            @SerializedName("StudentKey")
            private String studentKey;

            public String getStudentName() {
                return studentName;
            }

            public String getStudentClassName() {
                return studentClassName;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getExamCardID() {
                return examCardID;
            }

            public String getSeat() {
                return seat;
            }

            public String getClassID() {
                return classID;
            }

            public String getExamRoom() {
                return examRoom;
            }
        }
    }
}
