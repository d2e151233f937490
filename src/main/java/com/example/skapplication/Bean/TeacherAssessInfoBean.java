/*
 * Parses a response whose data.list holds per-question statistics: question, title, level, Integer
 * avg, total and count, and string needNum, needAns, minNum and maxNum. Gson fills the fields by
 * reflection from their @SerializedName keys and leaves absent ones null; the class only exposes
 * getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class TeacherAssessInfoBean {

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

        public static class List {

            @SerializedName("question")
            private String question;
            @SerializedName("title")
            private String title;
            @SerializedName("level")
            private String level;
            /**
             * avg, total and count are Integer, so Gson rejects a fractional JSON number such as
             * 4.5 with a JsonSyntaxException, failing the whole parse.
             */
            @SerializedName("avg")
            private Integer avg;
            @SerializedName("total")
            private Integer total;
            @SerializedName("count")
            private Integer count;
            @SerializedName("needNum")
            private String needNum;
            @SerializedName("needAns")
            private String needAns;
            /**
             * minNum and maxNum arrive as strings, so comparing them as numbers needs parsing
             * first.
             */
            @SerializedName("minNum")
            private String minNum;
            @SerializedName("maxNum")
            private String maxNum;

            public String getQuestion() {
                return question;
            }

            public Integer getTotal() {
                return total;
            }

            public Integer getCount() {
                return count;
            }

            public String getTitle() {
                return title;
            }

            public String getNeedNum() {
                return needNum;
            }

            public String getNeedAns() {
                return needAns;
            }

            public String getMinNum() {
                return minNum;
            }

            public String getMaxNum() {
                return maxNum;
            }

            public Integer getAvg() {
                return avg;
            }

            public String getLevel() {
                return level;
            }
        }
    }
}
