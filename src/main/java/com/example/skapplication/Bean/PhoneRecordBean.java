/*
 * Gson target for a paged response of call records. The envelope's data object carries paging
 * values (PageSize, PageIndex, RecordCount), its own code, and a list of record entries. Each
 * entry has keys and names, a phone, begin and end time strings, a seconds count, an insert date,
 * an image URL, a row number and an order number. Only the entry class implements Serializable, so
 * a single record can go through Java serialization while the envelope and data object cannot.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneRecordBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private Data data;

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

        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        /**
         * This code is separate from the outer envelope's code; both are mapped from a key named
         * code, one at each nesting level.
         */
        @SerializedName("code")
        private Integer code;
        /**
         * Fully qualified because the nested List class hides java.util.List. The field stays null
         * when the response has no list key.
         */
        @SerializedName("list")
        private java.util.List<List> list;
        @SerializedName("RecordCount")
        private Integer recordCount;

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

        /**
         * Implements Serializable, and every field is a String or an Integer, both serializable,
         * so an entry can be written out whole.
         */
        public static class List implements Serializable {

            @SerializedName("CallSheetKey")
            private String callSheetKey;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("OtherKey")
            private String otherKey;
            @SerializedName("OtherName")
            private String otherName;
            @SerializedName("OtherPhone")
            private String otherPhone;
            @SerializedName("FacilityKey")
            private String facilityKey;
            @SerializedName("FacilityName")
            private String facilityName;
            /**
             * Times are kept as the raw strings from the JSON with no parsing or time zone
             * handling. callSeconds arrives as its own value and is not computed from these
             * strings.
             */
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            /**
             * Integer rather than int, so a record without CallSeconds gives null, and unboxing it
             * throws NullPointerException.
             */
            @SerializedName("CallSeconds")
            private Integer callSeconds;
            @SerializedName("InsertDate")
            private String insertDate;
            @SerializedName("ImgUrl")
            private String imgUrl;
            /**
             * Mapped from the snake_case key row_number, which is why the camelCase field needs
             * the annotation.
             */
            @SerializedName("row_number")
            private Integer rowNumber;

            /**
             * Declared after the other fields, but Gson matches by key, not position, so field
             * order has no effect on parsing.
             */
            @SerializedName("OrderNo")
            private String orderNo;

            public String getOtherPhone() {
                return otherPhone;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getOtherKey() {
                return otherKey;
            }

            public String getInsertDate() {
                return insertDate;
            }

            public String getOtherName() {
                return otherName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public String getFacilityKey() {
                return facilityKey;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getFacilityName() {
                return facilityName;
            }

            public Integer getCallSeconds() {
                return callSeconds;
            }

            public String getCallSheetKey() {
                return callSheetKey;
            }

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getStudentName() {
                return studentName;
            }


        }
    }
}
