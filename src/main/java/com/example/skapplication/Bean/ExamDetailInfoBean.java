/*
 * Gson model for a JSON reply whose data is an array of exam records rather than a single object.
 * Each record carries exam text fields plus three lists: subject timetable rows, exam rooms and
 * classes. ExamRoom and UserTable implement Parcelable so they can be written into an Android
 * Parcel, while Data and SubjectsTable have no parcel support. Each Parcelable class reads its
 * fields back in exactly the order its writeToParcel wrote them, so the two methods must change
 * together when a field is added.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamDetailInfoBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    /**
     * Mapped as a JSON array, so getData() returns a list; an object under data would make Gson
     * throw while parsing.
     */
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

    public static class Data {
        @SerializedName("Title")
        private String title;
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("EndTime")
        private String endTime;
        @SerializedName("ExamKey")
        private String examKey;
        /**
         * Boxed Integer, so it reads as null when the key is absent.
         */
        @SerializedName("ExamTeacherCount")
        private Integer examTeacherCount;
        /**
         * Gson matches keys case-sensitively, so the JSON must use this exact CodeALlName spelling
         * for the field to be filled.
         */
        @SerializedName("CodeALlName")
        private String codeALlName;
        @SerializedName("Subjects")
        private String subjects;
        @SerializedName("Type")
        private String type;
        @SerializedName("ExamWay")
        private String examWay;
        @SerializedName("ExamWayName")
        private String examWayName;


        @SerializedName("SubjectsTable")
        private List<SubjectsTable> subjectsTable;
        @SerializedName("ExamRoom")
        private List<ExamRoom> examRoom;

        @SerializedName("UserTable")
        private List<UserTable> userTable;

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

        public List<ExamRoom> getExamRoom() {
            return examRoom;
        }

        public List<SubjectsTable> getSubjectsTable() {
            return subjectsTable;
        }

        public List<UserTable> getUserTable() {
            return userTable;
        }

        /**
         * Class ID and name pair. Its public no-argument constructor and setters let it be built
         * in code as well as by Gson before it is parcelled.
         */
        public static class UserTable implements Parcelable {
            @SerializedName("ClassID")
            private String classID;
            @SerializedName("ClassName")
            private String className;

            public UserTable() {
            }

            public String getClassID() {
                return classID;
            }

            public void setClassID(String classID) {
                this.classID = classID;
            }

            public String getClassName() {
                return className;
            }

            public void setClassName(String className) {
                this.className = className;
            }

            /**
             * Reads classID and then className, the order writeToParcel writes them; swapping
             * either side would put each value into the other field.
             */
            protected UserTable(Parcel in) {
                classID = in.readString();
                className = in.readString();
            }

            /**
             * Android looks up this static CREATOR field by name to rebuild a UserTable from a
             * Parcel; newArray supplies arrays of the right size for parcelled collections.
             */
            public static final Creator<UserTable> CREATOR = new Creator<UserTable>() {
                @Override
                public UserTable createFromParcel(Parcel in) {
                    return new UserTable(in);
                }

                @Override
                public UserTable[] newArray(int size) {
                    return new UserTable[size];
                }
            };

            /**
             * Returns 0 because nothing written here is a file descriptor.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(classID);
                dest.writeString(className);
            }
        }

        /**
         * Exam room entry. It has no no-argument constructor, so Gson creates it without running
         * one and sets the fields directly; the Parcel constructor runs only when CREATOR rebuilds
         * it from a Parcel.
         */
        public static class ExamRoom implements Parcelable {
            /**
             * Declared ahead of the fields, which is harmless because the creator only calls the
             * constructor when a Parcel is read.
             */
            public final static Creator<ExamRoom> CREATOR = new Creator<ExamRoom>() {


                @Override
                public ExamRoom createFromParcel(Parcel in) {
                    return new ExamRoom(in);
                }

                @Override
                public ExamRoom[] newArray(int size) {
                    return (new ExamRoom[size]);
                }

            };
            @SerializedName("ExamRoomKey")
            private String examRoomKey;
            @SerializedName("ClassID")
            private String classID;
            @SerializedName("ClassName")
            private String className;
            @SerializedName("ExamRoomName")
            private String examRoomName;
            @SerializedName("Count")
            private Integer count;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;

            /**
             * Reads in writeToParcel's order: four strings, the count flag with its optional int,
             * then the two times.
             */
            protected ExamRoom(Parcel in) {
                examRoomKey = in.readString();
                classID = in.readString();
                className = in.readString();
                examRoomName = in.readString();
                // a leading byte marks whether count is present
                if (in.readByte() == 0) {
                    count = null;
                } else {
                    count = in.readInt();
                }
                beginTime = in.readString();
                endTime = in.readString();

            }

            public String getExamRoomKey() {
                return examRoomKey;
            }

            public String getClassID() {
                return classID;
            }

            public String getClassName() {
                return className;
            }

            public String getExamRoomName() {
                return examRoomName;
            }

            public Integer getCount() {
                return count;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(examRoomKey);
                dest.writeString(classID);
                dest.writeString(className);
                dest.writeString(examRoomName);
                // A Parcel has no null int, so a presence byte comes before count: a count of 12
                // writes byte 1 and then int 12, while null writes only byte 0 and the reader
                // skips readInt.
                if (count == null) {
                    dest.writeByte((byte) 0);
                } else {
                    dest.writeByte((byte) 1);
                    dest.writeInt(count);
                }
                dest.writeString(beginTime);
                dest.writeString(endTime);
            }
        }

        /**
         * Timetable row; it does not implement Parcelable, so it cannot be written into a Parcel
         * as it stands.
         */
        public static class SubjectsTable {
            @SerializedName("Teacher")
            private String teacher;
            @SerializedName("AM")
            private String am;
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Subjects")
            private String subjects;
            @SerializedName("ExamRoom")
            private String examRoom;
            @SerializedName("DateTime")
            private String dateTime;
            @SerializedName("ExamRoomName")
            private String examRoomName;

            public String getSubjects() {
                return subjects;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getDateTime() {
                return dateTime;
            }

            public String getTeacher() {
                return teacher;
            }

            public String getExamRoom() {
                return examRoom;
            }

            public String getExamRoomName() {
                return examRoomName;
            }

            public String getAm() {
                return am;
            }

        }
    }
}
