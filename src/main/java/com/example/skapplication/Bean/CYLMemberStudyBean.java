/*
 * Maps a paged JSON response of per-student records into objects that Gson fills by their
 * SerializedName keys: an outer code and message, a Data page of counters, and a java.util.List of
 * List records. The record class implements Parcelable, so one record can travel in a Parcel and
 * be rebuilt through CREATOR. Its Parcel constructor and writeToParcel share one field order, and
 * that order is the only thing tying written values back to fields.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CYLMemberStudyBean {

    /**
     * Boxed Integer, so it is null when the response omits code.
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
     * Nested List below shadows java.util.List inside Data, hence the fully qualified collection
     * type.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Object-typed, so its runtime class depends on the JSON value Gson encounters, for
         * example a String, a Double or null.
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
         * Null when the list key is absent, while an empty array gives an empty list.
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
         * Returns the same list instance Gson created, so changes through it are shared.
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
             * Android requires this public static CREATOR field to recreate records, and newArray
             * only sizes an array of nulls.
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
            @SerializedName("Title")
            private String title;
            @SerializedName("CompletionTime")
            private String completionTime;
            /**
             * Stored as a plain string; nothing here loads or checks it.
             */
            @SerializedName("ImgUrl")
            private String imgUrl;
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
             * Mirrors writeToParcel: a presence byte, an int only when the byte is non-zero, then
             * twelve strings from key to sex. Any field added to one method must go at the same
             * position in the other.
             */
            protected List(Parcel in) {
                // Example: byte 0 means rowNumber was null and no int follows, so the next
                // readString returns the key.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                key = in.readString();
                studentKey = in.readString();
                title = in.readString();
                completionTime = in.readString();
                imgUrl = in.readString();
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

            public String getTitle() {
                return title;
            }

            public String getCompletionTime() {
                return completionTime;
            }

            public String getImgUrl() {
                return imgUrl;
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
                // Zero means the record carries no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // A null rowNumber cannot be unboxed for writeInt, so byte 0 marks it as absent,
                // while a value such as 12 is written as byte 1 followed by int 12.
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(key);
                dest.writeString(studentKey);
                dest.writeString(title);
                dest.writeString(completionTime);
                dest.writeString(imgUrl);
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
