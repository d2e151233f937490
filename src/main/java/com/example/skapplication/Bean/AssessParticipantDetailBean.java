/*
 * Gson model for a JSON reply holding a list of item rows. Each row carries a key, a task, a
 * title, a group, a state, and paired value/text strings for needNum and needAns. It also has
 * minNum and maxNum bounds and the num and ans values. The row keys match
 * AssessSubjectBean2.ListDTO field for field, so the same JSON can be read through either class.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AssessParticipantDetailBean {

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

        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * java.util.List is written out in full above because this class's name shadows it.
         */
        public static class List {
            @SerializedName("key")
            private String key;
            @SerializedName("task")
            private String task;
            @SerializedName("title")
            private String title;
            /**
             * Every row field, including the number-like ones, is a String. Numeric use needs
             * parsing, for example Double.parseDouble("5") gives 5.0, and a non-numeric or null
             * value throws.
             */
            @SerializedName("needNum")
            private String needNum;
            @SerializedName("needNumText")
            private String needNumText;
            @SerializedName("needAns")
            private String needAns;
            @SerializedName("needAnsText")
            private String needAnsText;
            /**
             * minNum and maxNum arrive as text. Nothing in this class checks that minNum is not
             * greater than maxNum.
             */
            @SerializedName("minNum")
            private String minNum;
            @SerializedName("maxNum")
            private String maxNum;
            @SerializedName("state")
            private String state;
            @SerializedName("group")
            private String group;
            @SerializedName("num")
            private String num;
            @SerializedName("ans")
            private String ans;

            public String getKey() {
                return key;
            }

            public String getTask() {
                return task;
            }

            public String getTitle() {
                return title;
            }

            public String getNeedNum() {
                return needNum;
            }

            public String getNeedNumText() {
                return needNumText;
            }

            public String getNeedAns() {
                return needAns;
            }

            public String getNeedAnsText() {
                return needAnsText;
            }

            public String getMinNum() {
                return minNum;
            }

            public String getMaxNum() {
                return maxNum;
            }

            public String getGroup() {
                return group;
            }

            public String getState() {
                return state;
            }

            public String getNum() {
                return num;
            }

            public String getAns() {
                return ans;
            }
        }
    }
}
