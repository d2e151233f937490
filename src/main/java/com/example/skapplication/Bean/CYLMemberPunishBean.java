/*
 * Maps a paged JSON response into objects that Gson fills: the outer object holds a status code, a
 * message and a Data page, and Data holds paging counters plus a java.util.List of List records.
 * Each record is Parcelable, so a single entry can be written to a Parcel and rebuilt through
 * CREATOR. The outer class and Data are not Parcelable. The record's constructor and writeToParcel
 * together define one wire format, so they must read and write the same fields in the same order.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CYLMemberPunishBean {

    /**
     * Boxed Integer rather than int, so a response without a code key leaves null here instead of
     * 0, and unboxing that null throws NullPointerException.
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
     * Inside Data the simple name List means the nested record class, which is why the collection
     * field spells out java.util.List.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Typed Object, so Gson fills it with whatever JSON shape arrives, such as a String, a
         * Double for a number, a map for an object, or null.
         */
        @SerializedName("data")
        private Object data;
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        @SerializedName("RecordCount")
        private Integer recordCount;
        /**
         * Stays null when the response has no list key, while an empty JSON array gives an empty
         * list, so callers must tell the two apart.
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

        /**
         * Returns the list Gson built, not a copy, so a caller's changes are seen by every other
         * holder of this Data.
         */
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

        public static class List implements Parcelable {
            /**
             * Android rebuilds records through this public static CREATOR field, and newArray only
             * allocates an array of nulls of the requested size.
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

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Key")
            private String key;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("Reason")
            private String reason;
            @SerializedName("Grade")
            private String grade;
            @SerializedName("GradeName")
            private String gradeName;
            @SerializedName("Time")
            private String time;
            @SerializedName("Score")
            private String score;
            @SerializedName("AcademicYear")
            private String academicYear;
            @SerializedName("AcademicYearName")
            private String academicYearName;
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

            /**
             * Reads in exactly the order writeToParcel writes: a presence byte, an int only when
             * that byte is non-zero, then fourteen strings from key to sex. A new field has to be
             * added at the same position in both methods, or every later field reads shifted data.
             */
            protected List(Parcel in) {
                // Example: a record written with rowNumber 3 carries byte 1 and then int 3, but
                // one written with null carries only byte 0, so no int is read and the next value
                // read is the key.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                key = in.readString();
                studentKey = in.readString();
                reason = in.readString();
                grade = in.readString();
                gradeName = in.readString();
                time = in.readString();
                score = in.readString();
                academicYear = in.readString();
                academicYearName = in.readString();
                studentName = in.readString();
                birthday = in.readString();
                classId = in.readString();
                className = in.readString();
                sex = in.readString();
            }

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getKey() {
                return key;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getReason() {
                return reason;
            }

            public String getGrade() {
                return grade;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getTime() {
                return time;
            }

            public String getScore() {
                return score;
            }

            public String getAcademicYear() {
                return academicYear;
            }

            public String getAcademicYearName() {
                return academicYearName;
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

            @Override
            public int describeContents() {
                // Zero declares that the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Unboxing a null rowNumber for writeInt would throw, so a 0 or 1 byte tells the
                // reader whether an int follows.
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(key);
                dest.writeString(studentKey);
                dest.writeString(reason);
                dest.writeString(grade);
                dest.writeString(gradeName);
                dest.writeString(time);
                dest.writeString(score);
                dest.writeString(academicYear);
                dest.writeString(academicYearName);
                dest.writeString(studentName);
                dest.writeString(birthday);
                dest.writeString(classId);
                dest.writeString(className);
                dest.writeString(sex);
            }
        }
    }
}
