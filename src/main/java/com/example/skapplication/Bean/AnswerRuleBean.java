/*
 * Gson model of a response whose data.list holds answer rules. Each rule has timing, cycle, week
 * and year settings, counts, and two embedded JSON payloads carried as text. Rule entries are
 * Serializable, so they can be written with Java serialization, and they expose getters only.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AnswerRuleBean {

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

        public static class List implements Serializable {
            /**
             * AnswerJson, like UserJson, is held as a String. Gson fills it only when the JSON
             * value is a string, a bare number or a boolean; a nested object or array here makes
             * parsing fail. Its contents must be parsed separately by the caller.
             */
            @SerializedName("AnswerJson")
            private String answerJson;
            @SerializedName("RuleKey")
            private String ruleKey;
            /**
             * Cycle, week and status each come as a code plus a display name in a separate field.
             */
            @SerializedName("TaskCycle")
            private String taskCycle;
            @SerializedName("TaskCycleName")
            private String taskCycleName;
            @SerializedName("WeekLogo")
            private String weekLogo;
            /**
             * YearData is a plain string; nothing here splits or interprets it.
             */
            @SerializedName("YearData")
            private String yearData;
            /**
             * Typed Object, so Gson stores whatever arrives: null, a String, a Double for any
             * number, a List, or a map for a JSON object. Callers must check the type before
             * casting.
             */
            @SerializedName("WeekLogoName")
            private Object weekLogoName;
            /**
             * Number, Quantity, AnswerTime and ImgCount are Integer wrappers and are null when
             * absent, so unboxing them needs a null check.
             */
            @SerializedName("Number")
            private Integer number;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("UserJson")
            private String userJson;
            @SerializedName("Status")
            private String status;
            @SerializedName("StatusName")
            private String statusName;
            @SerializedName("Quantity")
            private Integer quantity;
            @SerializedName("Generation")
            private String generation;
            @SerializedName("AnswerTime")
            private Integer answerTime;
            @SerializedName("ImgCount")
            private Integer imgCount;
            @SerializedName("Title")
            private String title;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("Position")
            private String position;

            public String getRuleKey() {
                return ruleKey;
            }

            public String getTaskCycle() {
                return taskCycle;
            }

            public String getTaskCycleName() {
                return taskCycleName;
            }

            public String getWeekLogo() {
                return weekLogo;
            }

            public Object getWeekLogoName() {
                return weekLogoName;
            }

            public Integer getNumber() {
                return number;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getUserJson() {
                return userJson;
            }

            public String getStatus() {
                return status;
            }

            public String getStatusName() {
                return statusName;
            }

            public Integer getQuantity() {
                return quantity;
            }

            public String getGeneration() {
                return generation;
            }

            public String getAnswerJson() {
                return answerJson;
            }

            public String getYearData() {
                return yearData;
            }

            public Integer getAnswerTime() {
                return answerTime;
            }

            public Integer getImgCount() {
                return imgCount;
            }

            public String getTitle() {
                return title;
            }

            public String getRemark() {
                return remark;
            }

            public String getPosition() {
                return position;
            }
        }
    }
}
