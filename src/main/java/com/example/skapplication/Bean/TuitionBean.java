/*
 * Parses a response whose data part holds the totals total, yesCount, yesMoney and noCount and a
 * list of records with key, image, org, name, should, has, time, state, type, order count and
 * content. Gson fills the private fields by reflection from their @SerializedName keys, so absent
 * keys leave null fields; the class only provides getters.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TuitionBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * The summary counts are taken as sent; nothing here checks that yesCount plus noCount
         * equals total or that they match the list size.
         */
        @SerializedName("total")
        private Integer total;
        @SerializedName("yesCount")
        private Integer yesCount;
        /**
         * yesMoney is an Integer, so Gson rejects a fractional amount such as 12.5 with a
         * JsonSyntaxException instead of rounding it.
         */
        @SerializedName("yesMoney")
        private Integer yesMoney;
        @SerializedName("noCount")
        private Integer noCount;
        @SerializedName("list")
        private List<ListDTO> list;

        public Integer getYesCount() {
            return yesCount;
        }

        public Integer getYesMoney() {
            return yesMoney;
        }

        public Integer getNoCount() {
            return noCount;
        }

        public Integer getTotal() {
            return total;
        }

        public List<ListDTO> getList() {
            return list;
        }

        /**
         * Serializable so one record can go through Java serialization on its own; all its fields
         * are Strings.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("key")
            private String key;
            @SerializedName("image")
            private String image;
            @SerializedName("org")
            private String org;
            @SerializedName("name")
            private String name;
            /**
             * should and has are strings, so arithmetic needs parsing first: should "300" and has
             * "120" give 180 only after Integer.parseInt on each, since the raw strings cannot be
             * subtracted.
             */
            @SerializedName("should")
            private String should;
            @SerializedName("has")
            private String has;
            @SerializedName("time")
            private String time;
            @SerializedName("state")
            private String state;
            @SerializedName("type")
            private String type;
            @SerializedName("orderCount")
            private String orderCount;
            @SerializedName("content")
            private String content;

            public String getKey() {
                return key;
            }

            public String getImage() {
                return image;
            }

            public String getOrg() {
                return org;
            }

            public String getName() {
                return name;
            }

            public String getShould() {
                return should;
            }

            public String getHas() {
                return has;
            }

            public String getTime() {
                return time;
            }

            public String getState() {
                return state;
            }

            public String getType() {
                return type;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
