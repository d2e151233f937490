/*
 * Maps a Gson reply envelope for member activity records: an outer code and message, then a data
 * object with its own code, message and payload, paging figures and a list of rows. Each row is
 * one record for a student, with content, grade, academic year, identity, score and class fields.
 * Rows implement Parcelable by hand. writeToParcel and the Parcel constructor move the same fields
 * in the same order, which differs from the declaration order, so a row can go into an Intent or
 * Bundle and be rebuilt intact.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 成员实践
 */
public class CYLMemberActBean {

    /**
     * Status of the outer envelope; the inner Data has its own code and message, so a reply can
     * report status at two levels.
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

    /**
     * Paging wrapper: recordCount, pageIndex and pageSize place this page within the full result,
     * and list holds its rows. For example, recordCount 45 with pageSize 20 spans three pages.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a string, a
         * map, a list or null, and callers must check its type before use.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("data")
        private Object data;
        @SerializedName("RecordCount")
        private Integer recordCount;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * Uses the full java.util name because the nested row class is itself called List and
         * hides the collection type inside Data.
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

        /**
         * One record row, filled by Gson and Parcelable through the hand-written constructor and
         * writeToParcel pair below.
         */
        public static class List implements Parcelable {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Key")
            private String key;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("Content")
            private String content;
            @SerializedName("Grade")
            private String grade;
            @SerializedName("GradeName")
            private String gradeName;
            @SerializedName("Awards")
            private String awards;
            @SerializedName("AcademicYear")
            private String academicYear;
            @SerializedName("AcademicYearName")
            private String academicYearName;
            @SerializedName("Identity")
            private String identity;
            @SerializedName("IdentityName")
            private String identityName;
            @SerializedName("Score")
            private String score;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("Birthday")
            private String birthday;
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("Sex")
            private String sex;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getKey() {
                return key;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getContent() {
                return content;
            }

            public String getGrade() {
                return grade;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getAwards() {
                return awards;
            }

            public String getAcademicYear() {
                return academicYear;
            }

            public String getAcademicYearName() {
                return academicYearName;
            }

            public String getIdentityName() {
                return identityName;
            }

            public String getIdentity() {
                return identity;
            }

            public String getScore() {
                return score;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getSex() {
                return sex;
            }

            /**
             * Rebuilds a row by reading fields in exactly the order writeToParcel wrote them. A
             * Parcel stores no field names, so swapping two reads, for instance identityName and
             * identity, would silently put each value in the other field.
             */
            protected List(Parcel in) {
                // A 0 byte means rowNumber was null and no int follows; any other byte means an
                // int comes next. For example, the byte 1 followed by 7 gives rowNumber 7.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                key = in.readString();
                studentKey = in.readString();
                content = in.readString();
                grade = in.readString();
                gradeName = in.readString();
                awards = in.readString();
                academicYear = in.readString();
                academicYearName = in.readString();
                identityName = in.readString();
                identity = in.readString();
                score = in.readString();
                studentName = in.readString();
                birthday = in.readString();
                classId = in.readString();
                className = in.readString();
                sex = in.readString();
            }

            /**
             * Writes rowNumber as a presence byte plus its value, then the strings in the fixed
             * order the constructor reads. A new field must be added at the same position in both
             * methods.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeInt needs a primitive while rowNumber may be null, so the byte 0 or 1 tells
                // the reader whether an int follows.
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(key);
                dest.writeString(studentKey);
                dest.writeString(content);
                dest.writeString(grade);
                dest.writeString(gradeName);
                dest.writeString(awards);
                dest.writeString(academicYear);
                dest.writeString(academicYearName);
                dest.writeString(identityName);
                dest.writeString(identity);
                dest.writeString(score);
                dest.writeString(studentName);
                dest.writeString(birthday);
                dest.writeString(classId);
                dest.writeString(className);
                dest.writeString(sex);
            }

            /**
             * 0 because no field holds a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android looks up this public static field named CREATOR to rebuild single rows and
             * row arrays from a Parcel.
             */
            public static final Creator<List> CREATOR = new Creator<List>() {
                @Override
                public List createFromParcel(Parcel in) {
                    return new List(in);
                }

                @Override
                public List[] newArray(int size) {
                    return new List[size];
                }
            };
        }
    }
}
