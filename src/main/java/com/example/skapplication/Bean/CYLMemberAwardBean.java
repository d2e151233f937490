/*
 * Maps a Gson reply envelope for member award records: an outer code and message, then a data
 * object with its own code, message and payload, paging figures and a list of rows. Each row is
 * one award for a student, with job, grade, academic year, score, award time, region, image URL
 * and added time. Rows are Parcelable by hand. The Parcel constructor reads exactly the sequence
 * writeToParcel writes, which differs from the declaration order, so rows can be passed through an
 * Intent or Bundle and rebuilt unchanged.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 成员奖项
 */
public class CYLMemberAwardBean {

    /**
     * Status of the outer envelope; Data repeats a code and message of its own, so status can come
     * back at either level.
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
     * Paging wrapper: recordCount is the total across all pages, pageSize the rows per page and
     * pageIndex this page's position. For example, 45 records at 20 per page span three pages.
     */
    public static class Data {

        @SerializedName("code")
        private Integer code;
        /**
         * Typed as Object, so Gson stores whatever JSON shape arrives, such as a string, map, list
         * or null; callers must check the type first.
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
         * Spelled java.util.List because the nested row class named List hides the collection type
         * inside Data.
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
         * One award row, parsed by Gson and made Parcelable through the hand-written constructor
         * and writeToParcel pair below.
         */
        public static class List implements Parcelable {

            @SerializedName("row_number")
            private Integer rowNumber;
            @SerializedName("Key")
            private String key;
            @SerializedName("JobId")
            private String jobId;
            @SerializedName("JobName")
            private String jobName;
            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("Birthday")
            private String birthday;
            @SerializedName("GradeName")
            private String gradeName;
            @SerializedName("ClassId")
            private String classId;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("AcademicYear")
            private String academicYear;
            @SerializedName("AcademicYearName")
            private String academicYearName;
            @SerializedName("Grade")
            private String grade;
            @SerializedName("Score")
            private String score;
            @SerializedName("AwardTime")
            private String awardTime;
            @SerializedName("Sex")
            private String sex;
            @SerializedName("AddTime")
            private String addTime;
            @SerializedName("Region")
            private String region;
            @SerializedName("ImgUrl")
            private String imgUrl;

            public Integer getRowNumber() {
                return rowNumber;
            }

            public String getKey() {
                return key;
            }

            public String getJobId() {
                return jobId;
            }

            public String getJobName() {
                return jobName;
            }

            public String getStudentKey() {
                return studentKey;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getGradeName() {
                return gradeName;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getAcademicYear() {
                return academicYear;
            }

            public String getAcademicYearName() {
                return academicYearName;
            }

            public String getGrade() {
                return grade;
            }

            public String getScore() {
                return score;
            }

            public String getAwardTime() {
                return awardTime;
            }

            public String getSex() {
                return sex;
            }

            public String getAddTime() {
                return addTime;
            }

            public String getRegion() {
                return region;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            /**
             * Reads fields in the order writeToParcel wrote them: key, studentKey, grade,
             * gradeName, awardTime, region and so on, not their declaration order. Parcels carry
             * no field names, so any mismatch between the two sequences would shift values into
             * the wrong fields.
             */
            protected List(Parcel in) {
                // A 0 byte marks a null rowNumber with no int after it; otherwise an int follows.
                // For example, the byte 1 followed by 12 yields rowNumber 12.
                if (in.readByte() == 0) {
                    rowNumber = null;
                } else {
                    rowNumber = in.readInt();
                }
                key = in.readString();
                studentKey = in.readString();
                grade = in.readString();
                gradeName = in.readString();
                awardTime = in.readString();
                region = in.readString();
                score = in.readString();
                academicYear = in.readString();
                academicYearName = in.readString();
                imgUrl = in.readString();
                jobId = in.readString();
                addTime = in.readString();
                jobName = in.readString();
                studentName = in.readString();
                birthday = in.readString();
                classId = in.readString();
                className = in.readString();
                sex = in.readString();
            }

            /**
             * Writes a presence byte and value for rowNumber, then every string in the sequence
             * the constructor expects. Any added field must take the same position in both.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The Integer may be null but writeInt takes a primitive, hence the 0 or 1 marker
                // byte.
                if (rowNumber == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(rowNumber);
                }
                dest.writeString(key);
                dest.writeString(studentKey);
                dest.writeString(grade);
                dest.writeString(gradeName);
                dest.writeString(awardTime);
                dest.writeString(region);
                dest.writeString(score);
                dest.writeString(academicYear);
                dest.writeString(academicYearName);
                dest.writeString(imgUrl);
                dest.writeString(jobId);
                dest.writeString(addTime);
                dest.writeString(jobName);
                dest.writeString(studentName);
                dest.writeString(birthday);
                dest.writeString(classId);
                dest.writeString(className);
                dest.writeString(sex);
            }

            /**
             * 0 since no field is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Android finds this public static CREATOR field to recreate single rows and row
             * arrays from a Parcel.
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
