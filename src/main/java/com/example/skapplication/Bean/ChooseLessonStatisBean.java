/*
 * Maps a statistics JSON response: a status code and message around a Data object holding two
 * Integer totals and three lists of entries, each entry pairing subject text with a Count. Gson
 * fills every field through the SerializedName keys. Nothing here computes the totals or checks
 * them against the lists.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class ChooseLessonStatisBean {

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

    /**
     * This Data has no paging counters and no nested code, data or message fields.
     */
    public static class Data {

        @SerializedName("Count")
        private Integer count;
        @SerializedName("select")
        private Integer select;
        /**
         * Inside Data, List names the nested class, so these collection fields use java.util.List,
         * and each of the three stays null when its key is missing.
         */
        @SerializedName("list")
        private java.util.List<List> list;
        @SerializedName("TwoList")
        private java.util.List<TwoList> twoList;
        @SerializedName("AllList")
        private java.util.List<AllList> allList;

        public Integer getCount() {
            return count;
        }

        public Integer getSelect() {
            return select;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public java.util.List<TwoList> getTwoList() {
            return twoList;
        }

        public java.util.List<AllList> getAllList() {
            return allList;
        }

        /**
         * Carries both the pair keys SubjectsOne and SubjectsTwo and a single Subjects key, and
         * whichever keys an entry lacks stay null.
         */
        public static class List {

            @SerializedName("SubjectsOne")
            private String subjectsOne;
            @SerializedName("SubjectsTwo")
            private String subjectsTwo;
            /**
             * Boxed, so a missing Count is null rather than 0.
             */
            @SerializedName("Count")
            private Integer count;
            @SerializedName("Subjects")
            private String subjects;

            public String getSubjects() {
                return subjects;
            }

            public String getSubjectsOne() {
                return subjectsOne;
            }

            public String getSubjectsTwo() {
                return subjectsTwo;
            }

            public Integer getCount() {
                return count;
            }
        }

        public static class TwoList {

            @SerializedName("SubjectsOne")
            private String subjectsOne;
            @SerializedName("SubjectsTwo")
            private String subjectsTwo;
            @SerializedName("Count")
            private Integer count;

            public String getSubjectsOne() {
                return subjectsOne;
            }

            public String getSubjectsTwo() {
                return subjectsTwo;
            }

            public Integer getCount() {
                return count;
            }
        }

        /**
         * Holds one subject string and its Count, with no pair fields.
         */
        public static class AllList {

            @SerializedName("Subjects")
            private String subjects;
            @SerializedName("Count")
            private Integer count;

            public String getSubjects() {
                return subjects;
            }

            public Integer getCount() {
                return count;
            }
        }
    }
}
