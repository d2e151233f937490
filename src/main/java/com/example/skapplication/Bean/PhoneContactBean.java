/*
 * Gson target for a contact-list response: an envelope of code, message and data, where data holds
 * a list of entries, each with six string values read from matching JSON keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class PhoneContactBean {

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

        /**
         * java.util is spelled out because the nested List class hides the library type of the
         * same name. An absent list key leaves this field null rather than empty, so callers must
         * check it before iterating.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        /**
         * Gson builds each element from one JSON object. Every field is a String, so missing keys
         * simply stay null.
         */
        public static class List {

            @SerializedName("key")
            private String key;
            @SerializedName("stuName")
            private String stuName;
            @SerializedName("name")
            private String name;
            @SerializedName("relation")
            private String relation;
            @SerializedName("telephone")
            private String telephone;
            @SerializedName("image")
            private String image;

            public String getKey() {
                return key;
            }

            public String getStuName() {
                return stuName;
            }

            public String getName() {
                return name;
            }

            public String getRelation() {
                return relation;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
