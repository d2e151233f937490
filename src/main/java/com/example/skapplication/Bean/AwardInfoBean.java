/*
 * Gson model for a paged JSON reply whose rows each hold an honor, grade, organizer, time and sign
 * image string. The outer object gives code, message and a data object. The data object repeats
 * code, message and data, and adds PageIndex, PageSize, RecordCount and the row list. Gson
 * populates the fields through the @SerializedName keys, and callers read them through getters
 * only.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AwardInfoBean {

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
         * These inner status fields come from the data object's own keys and can differ from the
         * outer code and message.
         */
        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        /**
         * Because a nested class is named List, java.util.List must be fully qualified here. The
         * field is null when the key is missing.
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
         * One award row. Every field but the Integer row number is a raw String.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Honor")
            private String honor;
            @SerializedName("Grade")
            private String grade;
            @SerializedName("Organizer")
            private String organizer;
            @SerializedName("Time")
            private String time;
            /**
             * The key here is SignImg. The similar field in AssessInfoBean uses the key SingImg,
             * so the two must not be unified without checking the replies.
             */
            @SerializedName("SignImg")
            private String signImg;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getHonor() {
                return honor;
            }

            public String getGrade() {
                return grade;
            }

            public String getOrganizer() {
                return organizer;
            }

            public String getTime() {
                return time;
            }

            public String getSignImg() {
                return signImg;
            }
        }
    }
}
