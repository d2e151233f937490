/*
 * Gson model for a paged JSON reply whose rows each describe one record. A row carries a key,
 * year, type, begin and end times, content, image URL, sign image, and teacher key and name. The
 * outer object holds code, message and a data object. The data object repeats code, message and
 * data, and adds PageIndex, PageSize, RecordCount and the row list. Gson fills all fields by
 * reflection using the @SerializedName keys, and the getters expose them read-only.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class BreachPrincipleInfoBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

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

        @SerializedName("code")
        private Integer code;
        /**
         * Declared Object, so any JSON value type is accepted here and Gson decides the runtime
         * type.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        /**
         * java.util.List is written in full because the nested List class shadows it inside Data.
         * A missing key yields null, not an empty list.
         */
        @SerializedName("list")
        private java.util.List<List> list;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;

        public Integer getRecordCount() {
            return recordCount;
        }

        public Integer getPageIndex() {
            return pageIndex;
        }

        public Integer getPageSize() {
            return pageSize;
        }

        public java.util.List<List> getList() {
            return list;
        }

        public Integer getCode() {
            return code;
        }

        public Object getMessage() {
            return message;
        }

        public Object getData() {
            return data;
        }

        /**
         * One record row. Every field except the Integer row number stays exactly as the reply's
         * string, or null when its key is absent.
         */
        public static class List {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("DisciplineKey")
            private String disciplineKey;
            @SerializedName("Year")
            private String year;
            @SerializedName("Type")
            private String type;
            /**
             * BeginTime and EndTime are plain strings. Nothing here parses them or checks that the
             * begin time comes before the end time.
             */
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Content")
            private String content;
            /**
             * Two separate image keys, ImgUrl and SignImg, are kept apart.
             */
            @SerializedName("ImgUrl")
            private String imgUrl;
            @SerializedName("SignImg")
            private String signImg;
            /**
             * The teacher appears both as a key and as a display name. The two are separate fields
             * with no link enforced between them.
             */
            @SerializedName("TeacherKey")
            private String teacherKey;
            @SerializedName("TeacherName")
            private String teacherName;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getDisciplineKey() {
                return disciplineKey;
            }

            public String getYear() {
                return year;
            }

            public String getType() {
                return type;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getContent() {
                return content;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getSignImg() {
                return signImg;
            }

            public String getTeacherKey() {
                return teacherKey;
            }

            public String getTeacherName() {
                return teacherName;
            }
        }
    }
}
