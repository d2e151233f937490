/*
 * Holds a paged JSON response whose "list" contains records with academic year and honor type,
 * each as a code and a display name, plus remark, images, upload and examine details, approval,
 * teacher and content. Gson assigns each private field by reflection through its @SerializedName
 * key. There are no setters or constructors, so the class offers no way to change a field after
 * parsing, and any key the response omits leaves its field null. Paging metadata sits beside the
 * list at the top level.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherExamineHonorBean {

    @SerializedName("code")
    private Integer code;
    /**
     * Object-typed: Gson chooses the concrete type from the JSON value, so callers must test with
     * instanceof before casting.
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
     * Boxed Integer, so unboxing in arithmetic throws NullPointerException when "RecordCount" was
     * missing.
     */
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getRecordCount() {
        return recordCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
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

    public static class ListDTO {

        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("Id")
        private String id;
        @SerializedName("StudentKey")
        private String studentKey;
        @SerializedName("StudentName")
        private String studentName;
        /**
         * Code fields (AcademicYear, HonorType, StudentKey, UploaderKey, Teacher) each come with a
         * matching name field; the class keeps both as received and never resolves one from the
         * other.
         */
        @SerializedName("AcademicYear")
        private String academicYear;
        @SerializedName("AcademicYearName")
        private String academicYearName;
        @SerializedName("HonorType")
        private String honorType;
        @SerializedName("HonorTypeName")
        private String honorTypeName;
        @SerializedName("Remark")
        private String remark;
        /**
         * Image, SignImage and TeacherSign are plain strings; nothing here loads or checks them.
         */
        @SerializedName("Image")
        private String image;
        @SerializedName("AddTime")
        private String addTime;
        @SerializedName("SignImage")
        private String signImage;
        /**
         * Status and Approve are strings, so comparisons need equals rather than ==, with a null
         * guard first.
         */
        @SerializedName("Status")
        private String status;
        @SerializedName("ExamineName")
        private String examineName;
        @SerializedName("TeacherSign")
        private String teacherSign;
        @SerializedName("Approve")
        private String approve;
        @SerializedName("UploaderKey")
        private String uploaderKey;
        @SerializedName("UploaderName")
        private String uploaderName;
        @SerializedName("Teacher")
        private String teacher;
        @SerializedName("TeacherName")
        private String teacherName;
        /**
         * ExamineTime and AddTime are raw strings; no date parsing happens here, so sorting on
         * them sorts text.
         */
        @SerializedName("ExamineTime")
        private String examineTime;
        @SerializedName("Content")
        private String content;

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getId() {
            return id;
        }

        public String getStudentKey() {
            return studentKey;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getUploaderKey() {
            return uploaderKey;
        }

        public String getUploaderName() {
            return uploaderName;
        }

        public String getAcademicYear() {
            return academicYear;
        }

        public String getAcademicYearName() {
            return academicYearName;
        }

        public String getHonorType() {
            return honorType;
        }

        public String getHonorTypeName() {
            return honorTypeName;
        }

        public String getRemark() {
            return remark;
        }

        public String getImage() {
            return image;
        }

        public String getSignImage() {
            return signImage;
        }

        public String getTeacherSign() {
            return teacherSign;
        }

        public String getApprove() {
            return approve;
        }

        public String getStatus() {
            return status;
        }

        public String getExamineName() {
            return examineName;
        }

        public String getTeacher() {
            return teacher;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getExamineTime() {
            return examineTime;
        }

        public String getContent() {
            return content;
        }
    }
}
