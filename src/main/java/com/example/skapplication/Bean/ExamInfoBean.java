/*
 * Gson model for a paged JSON reply. The outer code, message and data wrap an inner Data that
 * repeats code, message and data and adds RecordCount, PageIndex, PageSize and a list of exam
 * rows. Each row is Parcelable: it writes its two optional Integers as a presence byte followed by
 * the value, with its nine strings between them, and the Parcel constructor reads them back in the
 * same sequence.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExamInfoBean{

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
        /**
         * message and data inside Data are typed Object, so Gson fills them with its generic
         * values (String, Double, map, list or null) and callers need a type check before use.
         */
        @SerializedName("message")
        private Object message;
        @SerializedName("data")
        private Object data;
        /**
         * The paging values are boxed Integers and read as null when absent, so any arithmetic on
         * them needs a null check first.
         */
        @SerializedName("RecordCount")
        private Integer recordCount;
        @SerializedName("PageIndex")
        private Integer pageIndex;
        @SerializedName("PageSize")
        private Integer pageSize;
        /**
         * java.util.List is spelled in full because the nested List class shadows the simple name
         * within Data.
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
         * One exam row. It has no no-argument constructor, so Gson allocates it without one and
         * sets the fields directly, while CREATOR uses the Parcel constructor.
         */
        public static class List implements Parcelable {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("ExamKey")
            private String examKey;
            @SerializedName("Title")
            private String title;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Type")
            private String type;
            @SerializedName("CodeALlName")
            private String codeALlName;
            @SerializedName("Subjects")
            private String subjects;
            @SerializedName("ExamWay")
            private String examWay;
            @SerializedName("ExamWayName")
            private String examWayName;
            @SerializedName("ExamTeacherCount")
            private Integer examTeacherCount;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getExamKey() {
                return examKey;
            }

            public String getTitle() {
                return title;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getType() {
                return type;
            }

            public String getCodeALlName() {
                return codeALlName;
            }

            public String getSubjects() {
                return subjects;
            }

            public String getExamWay() {
                return examWay;
            }

            public String getExamWayName() {
                return examWayName;
            }

            public Integer getExamTeacherCount() {
                return examTeacherCount;
            }

            /**
             * Mirrors writeToParcel exactly: flag and rowNumber, nine strings from examKey to
             * examWayName, then flag and examTeacherCount. For rowNumber 3 and no teacher count,
             * the parcel holds byte 1, int 3, the nine strings, then byte 0.
             */
            protected List(Parcel in) {
                // A 0 byte means the writer found null and wrote no int, so reading one here would
                // shift every later field.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                examKey = in.readString();
                title = in.readString();
                beginTime = in.readString();
                endTime = in.readString();
                type = in.readString();
                codeALlName = in.readString();
                subjects = in.readString();
                examWay = in.readString();
                examWayName = in.readString();
                if (in.readByte() == 0) {
                    examTeacherCount = null;
                } else {
                    examTeacherCount = in.readInt();
                }
            }

            /**
             * Android finds this static field by name to rebuild rows from a Parcel and to size
             * arrays of them.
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

            /**
             * Returns 0 because no file descriptors are written.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(examKey);
                dest.writeString(title);
                dest.writeString(beginTime);
                dest.writeString(endTime);
                dest.writeString(type);
                dest.writeString(codeALlName);
                dest.writeString(subjects);
                dest.writeString(examWay);
                dest.writeString(examWayName);
                // Uses the same presence-byte scheme as rowNumber and comes last, matching the
                // final read in the Parcel constructor.
                if (examTeacherCount == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(examTeacherCount);
                }
            }
        }
    }
}
