/*
 * Gson model of a response whose data.list gives, for each subject, its id and name, a count, and
 * a continuous setting as a code and a display name.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ArrangeLessonContinueBean {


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
            @SerializedName("ContinuousName")
            private String continuousName;
            /**
             * Count is a String, not a number, so arithmetic needs parsing first.
             */
            @SerializedName("Count")
            private String count;
            @SerializedName("Continuous")
            private String continuous;
            @SerializedName("SubjectsId")
            private String subjectsId;
            @SerializedName("SubjectsName")
            private String subjectsName;

            public String getSubjectsName() {
                return subjectsName;
            }

            public String getSubjectsId() {
                return subjectsId;
            }

            public String getContinuous() {
                return continuous;
            }

            public String getContinuousName() {
                return continuousName;
            }

            public String getCount() {
                return count;
            }

            /**
             * Only Continuous and ContinuousName have setters, so a parsed entry's setting can be
             * changed in memory; update both together to keep the code and its name in step.
             */
            public void setContinuous(String continuous) {
                this.continuous = continuous;
            }

            public void setContinuousName(String continuousName) {
                this.continuousName = continuousName;
            }
        }
    }
}
