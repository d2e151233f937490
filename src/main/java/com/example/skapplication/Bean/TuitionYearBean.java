/*
 * Has the same shape as TuitionStudentBean: code, and a data object with a list of Key and Name
 * entries plus NoCount, YesCount and YesMoney. Gson fills all of them from matching keys.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class TuitionYearBean implements Serializable {
    /**
     * A missing code leaves this null.
     */
    @SerializedName("code")
    private Integer code;
    /**
     * Null if the reply carries no data object, so guard it before reading its members.
     */
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }


    /**
     * Static so Gson can create it directly, and Serializable so the whole bean can be serialized
     * with its contents.
     */
    public static class DataDTO implements Serializable {
        /**
         * Gson fills this with its own list of ListDTO; an absent key means null, not an empty
         * list.
         */
        @SerializedName("list")
        private List<ListDTO> list;
        @SerializedName("NoCount")
        private String noCount;
        @SerializedName("YesCount")
        private String yesCount;
        /**
         * Money is kept as the reply's text, so a number in the JSON arrives as its digits and
         * must be parsed before arithmetic.
         */
        @SerializedName("YesMoney")
        private String yesMoney;

        public List<ListDTO> getList() {
            return list;
        }

        public void setList(List<ListDTO> list) {
            this.list = list;
        }

        public String getNoCount() {
            return noCount;
        }

        public void setNoCount(String noCount) {
            this.noCount = noCount;
        }

        public String getYesCount() {
            return yesCount;
        }

        public void setYesCount(String yesCount) {
            this.yesCount = yesCount;
        }

        public String getYesMoney() {
            return yesMoney;
        }

        public void setYesMoney(String yesMoney) {
            this.yesMoney = yesMoney;
        }


        public static class ListDTO implements Serializable {
            @SerializedName("Key")
            private String key;
            @SerializedName("Name")
            private String name;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

        }
    }
}
