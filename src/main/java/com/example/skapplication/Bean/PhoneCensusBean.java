/*
 * Maps a response envelope of code, message and data into typed objects through Gson. The data
 * object carries three totals and two lists. One list holds per-day entries that pair a day string
 * with a total of seconds. The other holds ranked entries that pair a name with a count. Numbers
 * are Integer, so a key absent from the JSON yields null, and unboxing such a getter result into
 * int throws NullPointerException.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class PhoneCensusBean {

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
            @SerializedName("CallCount")
            private Integer callCount;
            @SerializedName("rankList")
            private java.util.List<RankList> rankList;
            @SerializedName("RechargeCount")
            private Integer rechargeCount;
            /**
             * Unlike its neighbours, this field name starts with a capital letter. Gson still
             * binds it through the annotation, and getNumberCount returns it.
             */
            @SerializedName("NumberCount")
            private Integer NumberCount;

        public Integer getRechargeCount() {
            return rechargeCount;
        }

        public java.util.List<RankList> getRankList() {
            return rankList;
        }


        public Integer getCallCount() {
            return callCount;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public Integer getNumberCount() {
            return NumberCount;
        }

        /**
         * Gson builds one element of the list field from each JSON object, reading DayNum as a
         * string and TotalSeconds as an Integer.
         */
        public static class List {
            @SerializedName("DayNum")
            private String dayNum;
            @SerializedName("TotalSeconds")
            private Integer totalSeconds;

            public String getDayNum() {
                return dayNum;
            }

            public Integer getTotalSeconds() {
                return totalSeconds;
            }
        }

        public static class RankList {
            @SerializedName("CodeAllName")
            private String codeAllName;
            @SerializedName("Count")
            private Integer count;

            public String getCodeAllName() {
                return codeAllName;
            }

            public Integer getCount() {
                return count;
            }
        }
    }
}
