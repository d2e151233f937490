/*
 * Parses a response in which the outer code, message and data wrap a second envelope: data again
 * holds code, message, data, paging counts and a list of training rows with key, time, address,
 * content and tips. Gson fills the private fields by reflection from the @SerializedName keys, and
 * keys absent from the JSON leave their fields null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class TrainInfoBean {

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
         * Object-typed, so Gson builds a map, list, String, Double, Boolean or null from the JSON;
         * unlike the outer String message, the inner message and data have no fixed type.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("data")
        private Object data;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * The nested class is named List, so the interface must be written as java.util.List here.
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
            @SerializedName("TrainKey")
            private String trainKey;
            /**
             * Time is kept as a raw string; no date parsing happens here.
             */
            @SerializedName("Time")
            private String time;
            @SerializedName("Address")
            private String address;
            @SerializedName("Content")
            private String content;
            @SerializedName("Tips")
            private String tips;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getTrainKey() {
                return trainKey;
            }

            public String getTime() {
                return time;
            }

            public String getAddress() {
                return address;
            }

            public String getContent() {
                return content;
            }

            public String getTips() {
                return tips;
            }
        }
    }
}
