/*
 * Maps a paged JSON response listing student entries: the outer code and message wrap a Data page
 * of counters and a java.util.List of List entries. Gson fills each entry from its keys. Each
 * entry also carries one mutable flag that callers can set and read after parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

//未完成任务学生列表
public class ChooseLessonUnTaskStudentBean {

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

        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private Object data;
        /**
         * Object-typed, so its runtime class depends on the JSON value Gson meets.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * Inside Data, List is the nested entry class, hence the fully qualified collection type.
         */
        @SerializedName("list")
        private java.util.List<List> list;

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

        public static class List {

            /**
             * Boxed Integer, so an entry without row_number has null here.
             */
            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("CodeName")
            private String codeName;
            /**
             * The two choice fields and the two code-name fields are plain strings, and nothing
             * here checks that they agree.
             */
            @SerializedName("SecondChoice")
            private String secondChoice;
            @SerializedName("FirstChoice")
            private String firstChoice;
            @SerializedName("CardId")
            private String cardId;
            @SerializedName("CodeAllName")
            private String codeAllName;
            /**
             * Without SerializedName, Gson binds this field to a JSON key named select if one
             * appears; otherwise it keeps the primitive default false. It is the only field with a
             * setter.
             */
            private boolean select;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getCardId() {
                return cardId;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getClassId() {
                return classId;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getCodeAllName() {
                return codeAllName;
            }

            public String getCodeName() {
                return codeName;
            }

            public String getFirstChoice() {
                return firstChoice;
            }

            public String getSecondChoice() {
                return secondChoice;
            }

            public boolean getSelect() {
                return select;
            }

            /**
             * Changes only this entry's flag, and because Data's list holds the entry by
             * reference, anyone reading that list sees the change.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
