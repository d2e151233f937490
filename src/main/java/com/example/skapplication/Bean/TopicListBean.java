/*
 * Parses a two-level response: the outer object carries code, message and data, and data in turn
 * carries its own code, paging fields and a list of items with type, answer key, score, status,
 * label, answer number, description, status name and image URL. Gson fills all private fields by
 * reflection from their @SerializedName keys and leaves missing ones null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class TopicListBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {

        /**
         * Read from inside "data" and separate from the outer code; the two fields are independent
         * and nothing here reconciles them.
         */
        @SerializedName("code")
        private Integer code;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * Spelled java.util.List because the nested class named List shadows the interface inside
         * Data.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public Integer getCode() {
            return code;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public Integer getRecordCount() {
            return recordCount;
        }

        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            /**
             * Type and Status each come with a TypeName or StatusName text beside them; all are
             * stored as received.
             */
            @SerializedName("Type")
            private String type;
            @SerializedName("TypeName")
            private String typeName;
            @SerializedName("AnswerKey")
            private String answerKey;
            /**
             * Score is an Integer, so Gson rejects a fractional JSON value with a
             * JsonSyntaxException, and a missing score stays null, which throws
             * NullPointerException on unboxing.
             */
            @SerializedName("Score")
            private Integer score;
            @SerializedName("Status")
            private String status;
            @SerializedName("Label")
            private String label;
            @SerializedName("AnswerNO")
            private String answerNO;
            @SerializedName("Describes")
            private String describes;
            @SerializedName("StatusName")
            private String statusName;
            @SerializedName("ImgUrl")
            private String imgUrl;

            public String getDescribes() {
                return describes;
            }

            public String getStatus() {
                return status;
            }

            public String getAnswerKey() {
                return answerKey;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public Integer getScore() {
                return score;
            }

            public String getLabel() {
                return label;
            }

            public String getStatusName() {
                return statusName;
            }

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getAnswerNO() {
                return answerNO;
            }

            public String getImgUrl() {
                return imgUrl;
            }
        }
    }
}
