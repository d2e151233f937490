/*
 * Holds a paged list of meeting records parsed by Gson. The outer layer carries code, message and
 * data. Data then repeats code, message and data fields as untyped Objects and adds paging
 * counters with the record list. Each List row gives a row number, name, teacher, sign-in state,
 * date, address and result, all as strings except the row number.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class MeetInfoBean {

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

    /**
     * One page of results; pageIndex, pageSize and recordCount let a caller work out whether more
     * pages remain, for example 3 pages for 45 records at 20 per page.
     */
    public static class Data {

        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * A second code, message and data inside the payload, kept loosely typed so any JSON shape
         * there parses without error.
         */
        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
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
         * One meeting row; row_number is the server's running index within the result set.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("CodeALLName")
            private String codeALLName;
            @SerializedName("TeacherName")
            private String teacherName;
            /**
             * Sign-in state arrives as a string, so callers compare its text rather than test a
             * boolean.
             */
            @SerializedName("IsSign")
            private String isSign;
            @SerializedName("DateTime")
            private String dateTime;
            @SerializedName("Address")
            private String address;
            @SerializedName("result")
            private String result;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getCodeALLName() {
                return codeALLName;
            }

            public String getTeacherName() {
                return teacherName;
            }

            public String getIsSign() {
                return isSign;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getResult() {
                return result;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
