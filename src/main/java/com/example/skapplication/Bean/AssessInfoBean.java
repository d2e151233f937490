/*
 * Gson model for a paged JSON reply whose rows each hold a teacher name, evaluation text, content,
 * a date-time string and an image string. The reply has an outer code, message and data wrapper.
 * The inner data object carries its own code, message and data, plus PageIndex, PageSize and
 * RecordCount. Fields are filled only by Gson through the @SerializedName keys and are read
 * through getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AssessInfoBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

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
         * The inner code and message are separate from the outer ones, so a caller checking status
         * must choose which level to read.
         */
        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        /**
         * The nested List class hides java.util.List inside Data, which is why the interface is
         * written with its full name.
         */
        @SerializedName("list")
        private java.util.List<List> list;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;

        public Integer getRecordCount() {
            return recordCount;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public Integer getPageSize() {
            return pageSize;
        }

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
         * One evaluation row. Fields whose keys are missing from a row stay null.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            /**
             * The JSON key is spelled SingImg, not SignImg, so it must stay exactly this for Gson
             * to match it.
             */
            @SerializedName("SingImg")
            private String singImg;
            @SerializedName("TeacherName")
            private String teacherName;
            @SerializedName("Evaluation")
            private String evaluation;
            @SerializedName("Content")
            private String content;
            @SerializedName("DateTime")
            private String dateTime;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getContent() {
                return content;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getSingImg() {
                return singImg;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getEvaluation() {
                return evaluation;
            }
        }
    }
}
