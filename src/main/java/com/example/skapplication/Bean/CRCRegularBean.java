/*
 * Maps a Gson reply whose "list" array holds per-student entries with week, session, an image
 * path, a reason, a type code with its label and an added time. Fields are filled only by parsing
 * and read through getters, all as raw strings.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  智慧安防游览
 */
public class CRCRegularBean {

    /**
     * Null when the reply omits "list", since Gson leaves fields for absent keys unset.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("StudentKey")
        private String studentKey;
        @SerializedName("StudentName")
        private String studentName;
        @SerializedName("Week")
        private String week; // 第几周
        @SerializedName("WhatId")
        private String whatId;  // 第几届
        @SerializedName("Img")
        private String img; // 图片路径
        @SerializedName("Remark")
        private String remark; // 原因
        /**
         * Like the other codes here, a string, so it is matched as text rather than as a number.
         */
        @SerializedName("Type")
        private String type; // 0正常回校，1未知
        @SerializedName("TypeName")
        private String typeName;
        @SerializedName("AddTime")
        private String addTime;

        public String getStudentKey() {
            return studentKey;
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

        public String getRemark() {
            return remark;
        }

        public String getImg() {
            return img;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
