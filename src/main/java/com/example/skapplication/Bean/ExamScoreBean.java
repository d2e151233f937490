/*
 * Holds a reply that carries exam score records, filled by Gson from JSON whose keys match each
 * @SerializedName. The outer object carries a code, a message and a list of Data rows. Each Data
 * row describes one exam and carries a list of per-class rows of type list. Only list implements
 * Parcelable, so a single class row can be put in a Parcel while the outer types cannot. Any key
 * missing from the JSON leaves its field null.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考试成绩实体类
 */
public class ExamScoreBean {


    /**
     * Reply status and text sit beside the payload; these getters return them unchanged.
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



    /**
     * One exam entry; all values stay strings except the grade list and the loosely typed average.
     */
    public static class Data {


        @SerializedName("ExamKey")
        private String examKey;
        @SerializedName("Title")
        private String title;
        @SerializedName("Subjects")
        private String subjects;
        @SerializedName("OrderNo")
        private String orderNo;
        /**
         * Per-class breakdown for this exam, with each element parsed into the nested list type.
         */
        @SerializedName("Grade")
        private List<list> grade;
        /**
         * Declared as Object, so Gson keeps whatever JSON type arrives: a number becomes a Double,
         * text a String, and an object a map.
         */
        @SerializedName("AverAge")
        private Object averAge;
        @SerializedName("SubJectsDetail")
        private String subJectsDetail;
        @SerializedName("OnScore")
        private String onScore;
        @SerializedName("SubjectsFsd")
        private String subjectsFsd;

        public String getExamKey() {
            return examKey;
        }

        public String getTitle() {
            return title;
        }

        public String getSubjects() {
            return subjects;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public List<list> getGrade() {
            return grade;
        }

        /**
         * Returns the raw Object unchanged; callers must check its runtime type before using it as
         * a number or text.
         */
        public Object getAverAge1() {
            return averAge;
        }

        public String getSubJectsDetail() {
            return subJectsDetail;
        }

        public String getOnScore() {
            return onScore;
        }

        public String getSubjectsFsd() {
            return subjectsFsd;
        }

        /**
         * One class row of the grade list, parcelable so it can travel in a Bundle or Intent.
         */
        public static class list implements Parcelable{

            @SerializedName("ClassName")
            private String className;
            @SerializedName("AverAge")
            private String averAge2;
            @SerializedName("SubJectsDetail")
            private String subJectsDetail;
            @SerializedName("OnScore")
            private String onScore;
            @SerializedName("SubjectsFsd")
            private String subjectsFsd;

            /**
             * Reads the five strings in exactly the order writeToParcel writes them; reordering
             * either side would put values into the wrong fields.
             */
            protected list(Parcel in) {
                className = in.readString();
                averAge2 = in.readString();
                subJectsDetail = in.readString();
                onScore = in.readString();
                subjectsFsd = in.readString();
            }

            /**
             * Android rebuilds parcelled objects through this static CREATOR; newArray only
             * allocates an empty array of the requested size.
             */
            public static final Creator<list> CREATOR = new Creator<list>() {
                @Override
                public list createFromParcel(Parcel in) {
                    return new list(in);
                }

                @Override
                public list[] newArray(int size) {
                    return new list[size];




                }
            };

            public String getClassName() {
                return className;
            }

            public String getAverAge2() {
                return averAge2;
            }

            public String getSubJectsDetail() {
                return subJectsDetail;
            }

            public String getOnScore() {
                return onScore;
            }

            public String getSubjectsFsd() {
                return subjectsFsd;
            }

            @Override
            public int describeContents() {
                // Zero signals that the parcel carries no special objects such as file
                // descriptors.
                return 0;
            }

            /**
             * The write order here is the contract the Parcel constructor reads back.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(className);
                dest.writeString(averAge2);
                dest.writeString(subJectsDetail);
                dest.writeString(onScore);
                dest.writeString(subjectsFsd);
            }
        }
    }
}
