/*
 * Holds two shapes of the same timetable data: top-level time and list arrays for a bare payload,
 * and a code/message/data envelope whose Data repeats those arrays. One instance can be filled
 * from either JSON form, and the fields of the form that is absent stay null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

@Getter
public class SchoolTimeBean {
    @SerializedName("time")
    private java.util.List<Time> time;
    @SerializedName("list")
    private java.util.List<List> list;

    @Getter
    public static class Time {
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("Week")
        private String week;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("What")
        private String what;
    }

    /**
     * Named List, this class hides java.util.List inside SchoolTimeBean, hence the fully qualified
     * field types.
     */
    @Getter
    public static class List {
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("SubjectId")
        private String subjectId;
        @SerializedName("SubjectName")
        private String subjectName;
        @SerializedName("ClassRoom")
        private String classRoom;
        @SerializedName("Week")
        private String week;
        @SerializedName("What")
        private String what;
        @SerializedName("TeacherKey")
        private String teacherKey;
        @SerializedName("TeacherName")
        private String teacherName;
        @SerializedName("Type")
        private String type;
    }

    /**
     * The reply envelope as the schoolTime fragments read it: code, message, and data holding the
     * same time and list arrays as this class.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

    @Getter
    public static class Data {
        @SerializedName("time")
        private java.util.List<Time> time;
        @SerializedName("list")
        private java.util.List<List> list;

        /**
         * These empty subclasses add no fields; Gson reads inherited fields, so they parse just
         * like SchoolTimeBean.Time and List, and the parents' Lombok getters remain available.
         */
        public static class Time extends SchoolTimeBean.Time {
        }

        public static class List extends SchoolTimeBean.List {
        }
    }
}
