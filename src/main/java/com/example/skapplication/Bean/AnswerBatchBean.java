/*
 * Gson model of a response envelope holding a code, a message and a data object. The data object's
 * list carries batches with title, content, batch number, and begin and end times, all as strings.
 * Fields missing from the JSON stay null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AnswerBatchBean {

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
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Content")
            private String content;
            @SerializedName("BatchNo")
            private String batchNo;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("Title")
            private String title;

            public String getEndTime() {
                return endTime;
            }

            public String getContent() {
                return content;
            }

            public String getBatchNo() {
                return batchNo;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getTitle() {
                return title;
            }

            @Override
            public String toString() {
                // Lets a batch be shown wherever toString is used for display; it gives null when
                // Title was absent.
                return title;
            }
        }
    }
}
