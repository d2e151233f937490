/*
 * Gson model for a paged JSON reply from which callers read a list of lesson rows. The outer
 * object holds a status code, a message and a data object. The data object repeats code, message
 * and data, and adds paging numbers and the row list. Gson fills the private fields by reflection,
 * using the @SerializedName keys. There are no setters, so callers only read the parsed tree:
 * getData() first, then getList().
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ArrangeLessonUnselectBean {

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
     * Any key missing from the JSON leaves its field null. The Integer getters here can therefore
     * return null, and unboxing one to int without a check throws NullPointerException.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Typed Object so Gson accepts any JSON shape under this key. Gson then builds maps,
         * lists, strings or Double numbers, and callers must cast or inspect the value before
         * using it.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        /**
         * Spelled java.util.List because the nested class named List shadows the interface inside
         * Data.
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
         * One row of the list. Every field is a String except the Integer row number.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Id")
            private String id;
            @SerializedName("Type")
            private String type;
            @SerializedName("TypeName")
            private String typeName;
            @SerializedName("WeekId")
            private String weekId;
            @SerializedName("WhatId")
            private String whatId;
            @SerializedName("Name")
            private String name;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getWeekId() {
                return weekId;
            }

            public String getWhatId() {
                return whatId;
            }

            public String getName() {
                return name;
            }



        }
    }
}
