/*
 * Gson target for a paged list reply: RecordCount, PageIndex and PageSize describe the page and
 * list carries the rows as ListDTO entries. All members are getters over parsed fields, plus one
 * field that starts with a fixed label.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ComprehensiveQualityBean {
    /**
     * message and data are typed Object, so Gson builds whatever the JSON holds there, such as a
     * String, a Double, a list or a LinkedTreeMap, and callers must check the type before casting.
     */
    @SerializedName("message")
    private Object message;
    @SerializedName("data")
    private Object data;
    /**
     * Boxed Integers stay null when their key is missing; unboxing one, for example in pageIndex *
     * pageSize, throws NullPointerException.
     */
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("list")
    private List<ListDTO> list;
    @SerializedName("code")
    private Integer code;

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

    /**
     * Serializable so single rows can go through Java serialization; the outer bean is not.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("JHXKEYA")
        private String jhxkeya;
        @SerializedName("ClassId")
        private String classId;
        @SerializedName("ClassName")
        private String className;
        @SerializedName("StudentName")
        private String studentName;
        @SerializedName("IdCard")
        private String idCard;
        @SerializedName("IdImage")
        private String idImage;
        @SerializedName("TeacherName")
        private String teacherName;
        @SerializedName("Count")
        private Integer count;
        @SerializedName("Tims")
        private String tims;
        /**
         * Not annotated, so Gson matches it under its own field name; with no such key the initial
         * value remains, because the implicit no-arg constructor runs before Gson fills fields.
         */
        private String operation="综合素质评价";

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getJhxkeya() {
            return jhxkeya;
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

        public String getIdCard() {
            return idCard;
        }

        public String getIdImage() {
            return idImage;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public Integer getCount() {
            return count;
        }

        public String getTims() {
            return tims;
        }
    }
}
