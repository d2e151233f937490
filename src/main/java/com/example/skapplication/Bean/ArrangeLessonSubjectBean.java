/*
 * Gson model of a response whose data is a JSON array of subjects read straight into a list. Each
 * subject has a key, title, attribute, sort order, creation time and a code id.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArrangeLessonSubjectBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;

    /**
     * Unlike the sibling beans, data here is the array itself with no wrapping object; there is no
     * nested List class, so java.util.List is imported normally.
     */
    @SerializedName("data")
    private List<Data> data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


    public List<Data> getData() {
        return data;
    }

    public static class Data {
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("Title")
        private String title;
        @SerializedName("Attribute")
        private String attribute;
        /**
         * Sort is an Integer wrapper and is null when the key is absent.
         */
        @SerializedName("Sort")
        private Integer sort;
        @SerializedName("CodeALLID")
        private String codeALLID;
        @SerializedName("SubjectsKey")
        private String subjectsKey;

        public String getSubjectsKey() {
            return subjectsKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getTitle() {
            return title;
        }

        public String getAttribute() {
            return attribute;
        }

        public Integer getSort() {
            return sort;
        }

        public String getCodeALLID() {
            return codeALLID;
        }
    }
}
