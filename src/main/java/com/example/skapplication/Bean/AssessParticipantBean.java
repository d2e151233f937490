/*
 * Gson model for a JSON reply that lists participant rows. Each row has a key, a name, an image, a
 * department, a level and an Integer total. Unlike the paged beans, the data object carries only
 * the list, with no paging numbers or inner code.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class AssessParticipantBean {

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

        /**
         * Null when the reply has no list key. Written as java.util.List because the nested class
         * List shadows the interface here.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public static class List {
            @SerializedName("key")
            private String key;
            @SerializedName("name")
            private String name;
            @SerializedName("image")
            private String image;
            @SerializedName("depart")
            private String depart;
            @SerializedName("level")
            private String level;
            /**
             * The only numeric field in a row. It stays null when the key is absent, so check it
             * before unboxing.
             */
            @SerializedName("total")
            private Integer total;

            public String getImage() {
                return image;
            }

            public Integer getTotal() {
                return total;
            }

            public String getLevel() {
                return level;
            }

            public String getName() {
                return name;
            }

            public String getDepart() {
                return depart;
            }

            public String getKey() {
                return key;
            }
        }
    }
}
