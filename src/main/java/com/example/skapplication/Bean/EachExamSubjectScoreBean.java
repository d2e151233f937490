/*
 * Holds a JSON reply for exam scores with a numeric code, a message and a "data" array. Each data
 * item names an exam by title and key and holds a "SocreTable" list of per-subject scores. Gson
 * maps each subject score from the JSON key in its annotation to a Double field, so a subject
 * missing from a row leaves that field null. There are only getters, so instances are read-only
 * after parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EachExamSubjectScoreBean {

    /**
     * A boxed Integer that is null if the reply has no "code" key, so compare it with equals or
     * check for null instead of unboxing it.
     */
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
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

        @SerializedName("Title")
        private String title;
        @SerializedName("ExamKey")
        private String examKey;
        /**
         * Null when an exam item has no "SocreTable" key; otherwise there is one SocreTable per
         * row in the JSON array.
         */
        @SerializedName("SocreTable")
        private List<SocreTable> socreTable;

        public String getExamKey() {
            return examKey;
        }

        public String getTitle() {
            return title;
        }

        public List<SocreTable> getSocreTable() {
            return socreTable;
        }

        /**
         * One row of scores. Every score is a Double, so both whole and fractional JSON numbers
         * parse.
         */
        public static class SocreTable {

            /**
             * The JSON keys are the non-ASCII subject names in these annotations. They must match
             * the server's keys character for character, or the field stays null.
             */
            @SerializedName("语文")
            private Double language;
            @SerializedName("数学")
            private Double mathematics;
            @SerializedName("英语")
            private Double english;
            @SerializedName("物理")
            private Double physics;
            @SerializedName("化学")
            private Double chemistry;
            @SerializedName("生物")
            private Double biology;
            @SerializedName("历史")
            private Double history;
            @SerializedName("地理")
            private Double geography;
            @SerializedName("政治")
            private Double politics;
            @SerializedName("音乐")
            private Double music;
            @SerializedName("美术")
            private Double painting;

            public Double getLanguage() {
                return language;
            }

            public Double getMathematics() {
                return mathematics;
            }

            public Double getEnglish() {
                return english;
            }

            public Double getPhysics() {
                return physics;
            }

            public Double getChemistry() {
                return chemistry;
            }

            public Double getBiology() {
                return biology;
            }

            public Double getHistory() {
                return history;
            }

            public Double getGeography() {
                return geography;
            }

            public Double getPolitics() {
                return politics;
            }

            public Double getMusic() {
                return music;
            }

            public Double getPainting() {
                return painting;
            }
        }
    }
}
