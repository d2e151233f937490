/*
 * Gson model for a JSON reply listing item rows. Each row has key, task, title, group, state,
 * needNum/needNumText, needAns/needAnsText, minNum, maxNum, num and ans strings. The reply has an
 * outer code, message and data wrapper, and the data object holds only the list. Callers read
 * getData().getList() after Gson has filled the fields by reflection.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssessSubjectBean2 {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private DataDTO data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    /**
     * The nested types are named DataDTO and ListDTO rather than Data and List. This leaves
     * java.util.List free to be imported and used by its short name.
     */
    public static class DataDTO {
        /**
         * Null when the reply omits the list key, and empty when the reply sends an empty array.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * The keys and fields match AssessParticipantDetailBean.Data.List exactly.
         */
        public static class ListDTO {

            @SerializedName("key")
            private String key;
            @SerializedName("task")
            private String task;
            @SerializedName("title")
            private String title;
            /**
             * needNum and needAns each come with a matching ...Text field. All of them are kept as
             * raw strings.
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
             * The bounds stay as strings, so comparing them as numbers needs parsing first. A
             * plain string comparison would order "10" before "9".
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
