/*
 * Maps a reply with a numeric code and a data object whose list holds one record per student: card
 * id, first choice, student key and student name, all as strings. Callers walk
 * getData().getList(). Gson leaves data or the list null when the reply omits them, and any single
 * field missing from a record stays null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ChooseLessonTaskStudentBean implements Serializable {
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
             * Keys are matched by their exact capitalised spelling, so CardId, FirstChoice,
             * StudentKey and StudentName must appear that way in the JSON.
             */
            @SerializedName("CardId")
            private String cardId;
            /**
             * Kept as the raw string from the reply; this class does no parsing of it.
             */
            @SerializedName("FirstChoice")
            private String firstChoice;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("StudentName")
            private String studentName;

            public String getCardId() {
                return cardId;
            }

            public void setCardId(String cardId) {
                this.cardId = cardId;
            }

            public String getFirstChoice() {
                return firstChoice;
            }

            public void setFirstChoice(String firstChoice) {
                this.firstChoice = firstChoice;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public void setStudentKey(String studentKey) {
                this.studentKey = studentKey;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

        }
    }
}
