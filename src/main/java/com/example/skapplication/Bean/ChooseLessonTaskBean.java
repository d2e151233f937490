/*
 * Maps a paged JSON response of task records: a status code and message wrap a Data page with
 * paging counters and a java.util.List of List entries. Gson sets every field from the
 * SerializedName keys. The only behaviour beyond getters is the entry's toString, which returns
 * its trimmed name.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ChooseLessonTaskBean {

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

        @SerializedName("code")
        private Integer code;
        /**
         * Object-typed, so Gson stores whichever JSON value arrives here, such as a String, a
         * Double or null.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * A missing list key leaves this null, while an empty array gives an empty list, so
         * callers iterating it have to tell the two apart.
         */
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

        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            /**
             * SerializedName binds these fields to the keys TackKey, TackName and TackObject, so a
             * field can be renamed freely, but changing an annotation string stops that value from
             * parsing.
             */
            @SerializedName("TackKey")
            private String tackKey;
            @SerializedName("TackName")
            private String tackName;
            @SerializedName("TackObject")
            private String tackObject;
            /**
             * Status and StatusName both arrive as text, and nothing here links one to the other.
             */
            @SerializedName("Status")
            private String status;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("CreateTime")
            private String createTime;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("StatusName")
            private String statusName;
            @SerializedName("TackObjectName")
            private String tackObjectName;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getTackKey() {
                return tackKey;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getTackName() {
                return tackName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getRemark() {
                return remark;
            }

            public String getTackObject() {
                return tackObject;
            }

            public String getStatus() {
                return status;
            }

            public String getTackObjectName() {
                return tackObjectName;
            }

            public String getStatusName() {
                return statusName;
            }

            /**
             * Example: a TackName of "  Term task " prints as "Term task". TackName must be
             * present, because calling trim on a null name throws NullPointerException.
             */
            @Override
            public String toString() {
                return getTackName().trim();
            }
        }
    }
}
