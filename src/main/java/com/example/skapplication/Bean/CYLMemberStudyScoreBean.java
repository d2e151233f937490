/*
 * Maps a reply with a numeric code and a single data object holding count, score and key, all kept
 * as strings. Data has only getters because Gson fills its fields by reflection. Callers convert
 * count or score to numbers themselves, and a missing data key leaves getData() returning null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class CYLMemberStudyScoreBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;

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

    /**
     * A student's study summary for one year: the count, the score and the summary's own key.
     */
    public static class Data implements Serializable {
        @SerializedName("Count")
        private String count;
        @SerializedName("Score")
        private String score;
        @SerializedName("Key")
        private String key;

        public String getCount() {
            return count;
        }

        public String getScore() {
            return score;
        }

        public String getKey() {
            return key;
        }
    }

}
