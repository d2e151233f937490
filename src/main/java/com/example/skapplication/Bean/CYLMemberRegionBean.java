/*
 * Maps a JSON reply, by the @SerializedName keys, into a numeric code, a message and a data object
 * whose list holds key and region string pairs. Callers read getData().getList() and then each
 * entry's key and region. Any key missing from the JSON leaves its field null, so data, the list
 * and each string need null checks before use.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class CYLMemberRegionBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


    public static class Data implements Serializable {
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }

        public void setList(java.util.List<List> list) {
            this.list = list;
        }


        public static class List implements Serializable {
            /**
             * Gson matches keys case-sensitively, so the reply must spell Key and Region with
             * capitals for these fields to fill.
             */
            @SerializedName("Key")
            private String key;
            @SerializedName("Region")
            private String region;

            public String getKey() {
                return key;
            }

            public void setKey(String key) {
                this.key = key;
            }

            public String getRegion() {
                return region;
            }

            public void setRegion(String region) {
                this.region = region;
            }

        }
    }
}
