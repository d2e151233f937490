/*
 * Maps a response envelope of code, message and data, where data wraps a list of question entries.
 * Each entry carries its type and status with display names, the submitted text, choice and image
 * answers, scores, correction state and result, plus a list of choice options with content and
 * correctness. The nested type named List hides java.util.List inside Data, so the real collection
 * type is written fully qualified each time. Every field of a question entry has a setter, so
 * callers can update parsed entries in place; the choice options stay read-only.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

public class CorrectTopicListBean {

    /**
     * code is a boxed Integer that is null when the key is absent; comparing it with == against an
     * int unboxes it and throws NullPointerException in that case.
     */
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
        /**
         * The element type is the nested class List, not java.util.List; the outer collection type
         * has to be spelled java.util.List because the simple name now refers to that nested
         * class.
         */
        @SerializedName("list")
        private java.util.List<List> list;

        public java.util.List<List> getList() {
            return list;
        }



        /**
         * One question entry. Its simple name List refers to this class throughout Data, so any
         * new java.util.List field here must also be fully qualified.
         */
        public static class List {

            @SerializedName("Type")
            private String type;
            @SerializedName("TypeName")
            private String typeName;
            @SerializedName("Status")
            private String status;
            @SerializedName("StatusName")
            private String statusName;
            @SerializedName("TextAnswer")
            private String textAnswer;
            /**
             * ChooseAnswer, TextAnswer and ImgAnswer are separate string answers, and nothing here
             * enforces which one is filled.
             */
            @SerializedName("ChooseAnswer")
            private String chooseAnswer;
            @SerializedName("ImgAnswer")
            private String imgAnswer;
            /**
             * AnswerScore and Score are boxed Integer and null when absent, so arithmetic on them
             * needs a null check first.
             */
            @SerializedName("AnswerScore")
            private Integer answerScore;
            @SerializedName("Remark")
            private String remark;
            @SerializedName("CorrectStatus")
            private String correctStatus;
            @SerializedName("Result")
            private String result;
            @SerializedName("AnswerImgUrl")
            private String answerImgUrl;
            @SerializedName("Label")
            private String label;
            @SerializedName("Score")
            private Integer score;
            @SerializedName("AnswerKey")
            private String answerKey;
            @SerializedName("Describes")
            private String describes;
            /**
             * Options for a choice question; setChooseDt stores the given list reference rather
             * than copying it.
             */
            @SerializedName("ChooseDt")
            private java.util.List<ChooseDt> chooseDt;

            public String getAnswerKey() {
                return answerKey;
            }

            public void setAnswerKey(String answerKey) {
                this.answerKey = answerKey;
            }

            public String getDescribes() {
                return describes;
            }

            public void setDescribes(String describes) {
                this.describes = describes;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }



            public String getAnswerImgUrl() {
                return answerImgUrl;
            }

            public void setAnswerImgUrl(String answerImgUrl) {
                this.answerImgUrl = answerImgUrl;
            }



            public Integer getScore() {
                return score;
            }

            public void setScore(Integer score) {
                this.score = score;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getStatusName() {
                return statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName;
            }

            public String getTextAnswer() {
                return textAnswer;
            }

            public void setTextAnswer(String textAnswer) {
                this.textAnswer = textAnswer;
            }

            public String getChooseAnswer() {
                return chooseAnswer;
            }

            public void setChooseAnswer(String chooseAnswer) {
                this.chooseAnswer = chooseAnswer;
            }

            public String getImgAnswer() {
                return imgAnswer;
            }

            public void setImgAnswer(String imgAnswer) {
                this.imgAnswer = imgAnswer;
            }

            public Integer getAnswerScore() {
                return answerScore;
            }

            public void setAnswerScore(Integer answerScore) {
                this.answerScore = answerScore;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getCorrectStatus() {
                return correctStatus;
            }

            public void setCorrectStatus(String correctStatus) {
                this.correctStatus = correctStatus;
            }

            public String getResult() {
                return result;
            }

            public void setResult(String result) {
                this.result = result;
            }

            public java.util.List<ChooseDt> getChooseDt() {
                return chooseDt;
            }

            public void setChooseDt(java.util.List<ChooseDt> chooseDt) {
                this.chooseDt = chooseDt;
            }

            /**
             * One option. Correct is kept as a string, not a Boolean, so checking it means
             * comparing text. The key number is lower-case while the others are capitalised, and
             * Gson matches keys case-sensitively.
             */
            public static class ChooseDt {

                @SerializedName("ChooseKey")
                private String chooseKey;
                @SerializedName("Content")
                private String content;
                @SerializedName("Correct")
                private String correct;
                @SerializedName("ImgUrl")
                private String imgUrl;
                @SerializedName("number")
                private String number;
                @SerializedName("Parse")
                private String parse;

                public String getChooseKey() {
                    return chooseKey;
                }

                public String getNumber() {
                    return number;
                }

                public String getContent() {
                    return content;
                }

                public String getCorrect() {
                    return correct;
                }

                public String getImgUrl() {
                    return imgUrl;
                }

                public String getParse() {
                    return parse;
                }
            }
        }
    }
}
