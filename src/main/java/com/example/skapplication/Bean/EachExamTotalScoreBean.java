/*
 * Holds a JSON reply with a code, a message and a "data" array of title and total pairs, filled by
 * Gson from the @SerializedName keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EachExamTotalScoreBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Data> data;

    public Integer getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public static class Data {

        @SerializedName("Title")
        private String title;
        /**
         * An Integer, unlike the Double subject scores, so a fractional Total in the JSON makes
         * Gson's parse fail.
         */
        @SerializedName("Total")
        private Integer total;

        public Integer getTotal() {
            return total;
        }

        public String getTitle() {
            return title;
        }
    }
}
