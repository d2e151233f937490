/*
 * Gson model of a response whose data.list holds rows of seven strings, one for each weekday from
 * Monday to Sunday, read only through getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ArrangeLessonTimeBean {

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
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * One row carries a value per day; the cell strings are not parsed here.
         */
        public static class List {
            /**
             * Gson matches these keys exactly, including the capital D in MonDay and the rest; a
             * key spelled differently leaves its field null.
             */
            @SerializedName("MonDay")
            private String monDay;
            @SerializedName("TuesDay")
            private String tuesDay;
            @SerializedName("WednesDay")
            private String wednesDay;
            @SerializedName("ThursDay")
            private String thursDay;
            @SerializedName("FriDay")
            private String friDay;
            @SerializedName("SaturDay")
            private String saturDay;
            @SerializedName("SunDay")
            private String sunDay;

            public String getMonDay() {
                return monDay;
            }

            public String getTuesDay() {
                return tuesDay;
            }

            public String getWednesDay() {
                return wednesDay;
            }

            public String getThursDay() {
                return thursDay;
            }

            public String getFriDay() {
                return friDay;
            }

            public String getSaturDay() {
                return saturDay;
            }

            public String getSunDay() {
                return sunDay;
            }
        }
    }
}
