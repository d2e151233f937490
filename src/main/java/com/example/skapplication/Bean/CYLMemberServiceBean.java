/*
 * Maps a paged JSON response of per-student entries: a status code and message wrap a Data page
 * with paging counters and a java.util.List of List entries, all filled by Gson from the
 * SerializedName keys. Only the entry class is Parcelable, so a single entry can be passed through
 * a Parcel and recreated by CREATOR. Its Parcel constructor must mirror writeToParcel field for
 * field, because the Parcel carries values and no names.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CYLMemberServiceBean {

    /**
     * Boxed, so a missing code key gives null rather than 0.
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
     * Within Data, List resolves to the nested entry class, so the collection field names
     * java.util.List in full.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        @SerializedName("data")
        private Object data;
        /**
         * Declared as Object, so Gson stores whatever JSON value it meets here: a String, a
         * Double, a map, a list or null.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * Null when RecordCount is absent, so unboxing it into an int throws NullPointerException.
         */
        @SerializedName("RecordCount")
        private Integer recordCount;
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
         * Hands out Gson's own list, not a copy; it is null when the list key was missing.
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
             * The public static CREATOR field lets Android rebuild entries, and newArray returns
             * an empty typed array of the given length.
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
            @SerializedName("Content")
            private String content;
            @SerializedName("Address")
            private String address;
            /**
             * Kept as raw text, with no parsing or range check here.
             */
            @SerializedName("Duration")
            private String duration;
            @SerializedName("Witness")
            private String witness;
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
             * Reads a presence byte, an optional int, then thirteen strings from key to sex, in
             * the same order writeToParcel wrote them. Reordering either side silently shifts
             * every following value into the wrong field.
             */
            protected List(Parcel in) {
                // A 0 byte means the writer had a null rowNumber and wrote no int after it, so
                // reading an int here would consume the key string instead.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                key = in.readString();
                studentKey = in.readString();
                content = in.readString();
                address = in.readString();
                duration = in.readString();
                witness = in.readString();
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

            public String getContent() {
                return content;
            }

            public String getAddress() {
                return address;
            }

            public String getDuration() {
                return duration;
            }

            public String getWitness() {
                return witness;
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
                // Returns no special-content flags, because the entry holds only an Integer and
                // strings.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeInt takes a primitive int, so a null rowNumber is recorded as flag byte 0
                // alone; a value such as 7 is written as byte 1 followed by int 7.
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(key);
                dest.writeString(studentKey);
                dest.writeString(content);
                dest.writeString(address);
                dest.writeString(duration);
                dest.writeString(witness);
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
