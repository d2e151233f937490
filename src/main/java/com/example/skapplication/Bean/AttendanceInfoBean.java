/*
 * Gson model for a paged JSON reply whose rows each hold time, date, address, latitude, longitude,
 * content, result and image strings. The outer object wraps code, message and a data object. The
 * data object repeats code, message and data, and adds PageIndex, PageSize, RecordCount and the
 * row list. Gson sets the private fields through the @SerializedName keys, and callers only read
 * them.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AttendanceInfoBean {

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

        @SerializedName("code")
        private Integer code;
        /**
         * Declared Object, so Gson maps whatever JSON appears here to a map, list, string, boolean
         * or Double.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        /**
         * java.util.List is spelled out because the nested class List hides it within Data. The
         * field is null if the reply has no list key.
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
         * One row of the list. Apart from the Integer row number, each value is kept exactly as
         * the reply's string.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Time")
            private String time;
            @SerializedName("Address")
            private String address;
            /**
             * Coordinates arrive as strings under the keys lat and lg. Using them as numbers
             * requires Double.parseDouble, which throws on null or non-numeric text.
             */
            @SerializedName("lat")
            private String lat;
            @SerializedName("Content")
            private String content;
            @SerializedName("result")
            private String result;
            /**
             * Date and Time are separate keys and separate strings. Nothing here joins or parses
             * them.
             */
            @SerializedName("Date")
            private String date;
            @SerializedName("lg")
            private String lg;
            @SerializedName("img")
            private String img;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getTime() {
                return time;
            }

            public String getContent() {
                return content;
            }

            public String getResult() {
                return result;
            }

            public String getDate() {
                return date;
            }

            public String getLg() {
                return lg;
            }

            public String getLat() {
                return lat;
            }

            public String getAddress() {
                return address;
            }

            public String getImg() {
                return img;
            }



        }
    }
}
