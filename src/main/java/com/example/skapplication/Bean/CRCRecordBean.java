/*
 * Holds one Gson-parsed reply whose "list" array becomes rows, each pairing a student and class
 * with a week, a session, a clock time and a result code plus its display name. Every value stays
 * the raw string the JSON gave, so callers parse any numbers themselves. Fields have getters only,
 * so rows are read-only once parsed.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  智慧安防游览
 */
public class CRCRecordBean {

    /**
     * Gson assigns nothing for an absent key, so this is null when the reply has no "list" and
     * callers should check before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("StudentKey")
        private String studentKey;
        @SerializedName("IdImage")
        private String idImage;
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("StudentName")
        private String studentName;
        @SerializedName("Week")
        private String week; // 第几周
        @SerializedName("WhatId")
        private String whatId;  // 第几届
        @SerializedName("Time")
        private String time; // “23:31”
        /**
         * Kept as text, so matching a code is a string comparison such as "0".equals(result), not
         * a numeric one.
         */
        @SerializedName("Result")
        private String result; // 0正常回校，1未知
        @SerializedName("ResultName")
        private String resultName;

        public String getStudentKey() {
            return studentKey;
        }

        public String getIdImage() {
            return idImage;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getWeek() {
            return week;
        }

        public String getWhatId() {
            return whatId;
        }

        public String getTime() {
            return time;
        }

        public String getResult() {
            return result;
        }

        public String getResultName() {
            return resultName;
        }
    }
}
