/*
 * Maps a Gson reply listing students with class, identity details, seating position and day
 * counts, and adds one local selection flag per row that a list screen can toggle. Parsed fields
 * have getters only, and select is the single field with a setter; it starts false on every row.
 * Counts and positions stay strings, so any arithmetic, such as comparing normalCount with count,
 * needs parsing first.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  智慧安防游览
 */
public class CRCStudentBean {

    /**
     * Null when the reply has no "list" key.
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

        @SerializedName("Nation")
        private String nation;
        @SerializedName("Sex")
        private String sex;
        @SerializedName("IdCard")
        private String idCard;
        @SerializedName("VerticalRow")
        private String verticalRow; // 纵排
        @SerializedName("Horizontal")
        private String horizontal;  // 横排
        @SerializedName("Count")
        private String count; // 总天数
        @SerializedName("NormalCount")
        private String normalCount;

        /**
         * Carries no annotation, so Gson would fill it only from a key literally named "select";
         * otherwise it keeps its false default until setSelect changes it on that instance.
         */
        private boolean select = false;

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

        public String getSex() {
            return sex;
        }

        public String getNation() {
            return nation;
        }

        public String getIdCard() {
            return idCard;
        }

        public String getVerticalRow() {
            return verticalRow;
        }

        public String getHorizontal() {
            return horizontal;
        }

        public String getCount() {
            return count;
        }


        public String getNormalCount() {
            return normalCount;
        }


        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
