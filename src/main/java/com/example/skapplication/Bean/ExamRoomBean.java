/*
 * Maps a reply with a code, a message and a data object whose list holds one record per exam
 * sitting: codes and names, a count, the exam room, the project name, a date and begin and end
 * times, all as strings. The outer bean and Data are Serializable, and each record is both
 * Parcelable and Serializable so it can be handed on through an Intent by either route. The Parcel
 * constructor and writeToParcel walk the ten fields in one fixed order, which must be kept in step
 * whenever a field is added or moved.
 */
package com.example.skapplication.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ExamRoomBean implements Serializable {
    @SerializedName("code")
    private Integer code;
    @SerializedName("data")
    private Data data;
    @SerializedName("message")
    private String message;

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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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


        public static class List implements Parcelable, Serializable {
            @SerializedName("CodeALLID")
            private String codeALLID;
            /**
             * CodeALLName and CodeAllName differ only in case; Gson treats them as separate keys,
             * so a reply may fill one or both and whichever key is absent leaves its field null.
             */
            @SerializedName("CodeALLName")
            private String codeALLName;
            @SerializedName("CodeAllName")
            private String codeAllName;
            @SerializedName("CodeName")
            private String codeName;
            /**
             * Count is a string, so any sum or comparison needs parsing, and a missing key leaves
             * it null.
             */
            @SerializedName("Count")
            private String count;
            @SerializedName("ExamRoom")
            private String examRoom;
            @SerializedName("ProjectName")
            private String projectName;
            /**
             * BeginTime, Date and EndTime stay as raw strings; this class does no time parsing or
             * range checks.
             */
            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("Date")
            private String date;
            @SerializedName("EndTime")
            private String endTime;

            public String getCodeALLID() {
                return codeALLID;
            }

            public void setCodeALLID(String codeALLID) {
                this.codeALLID = codeALLID;
            }

            public String getCodeALLName() {
                return codeALLName;
            }

            public void setCodeALLName(String codeALLName) {
                this.codeALLName = codeALLName;
            }

            public String getCodeAllName() {
                return codeAllName;
            }

            public void setCodeAllName(String codeAllName) {
                this.codeAllName = codeAllName;
            }

            public String getCodeName() {
                return codeName;
            }

            public void setCodeName(String codeName) {
                this.codeName = codeName;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getExamRoom() {
                return examRoom;
            }

            public void setExamRoom(String examRoom) {
                this.examRoom = examRoom;
            }

            public String getProjectName() {
                return projectName;
            }

            public void setProjectName(String projectName) {
                this.projectName = projectName;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public String getDate() {
                return date;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            /**
             * Explicit no-argument constructor, needed once the Parcel constructor exists; Gson
             * uses it to build each record.
             */
            public List() {
            }

            @SuppressWarnings("unchecked")
            protected List(Parcel in) {
                // Each read passes this class's loader, and the String cast holds because
                // writeToParcel writes only strings or null.
                codeALLID = (String) in.readValue(List.class.getClassLoader());
                codeALLName = (String) in.readValue(List.class.getClassLoader());
                codeAllName = (String) in.readValue(List.class.getClassLoader());
                codeName = (String) in.readValue(List.class.getClassLoader());
                count = (String) in.readValue(List.class.getClassLoader());
                examRoom = (String) in.readValue(List.class.getClassLoader());
                projectName = (String) in.readValue(List.class.getClassLoader());
                beginTime = (String) in.readValue(List.class.getClassLoader());
                date = (String) in.readValue(List.class.getClassLoader());
                endTime = (String) in.readValue(List.class.getClassLoader());
            }

            /**
             * Android locates CREATOR by name to rebuild records, and newArray supplies typed
             * arrays when a list of records is unparcelled.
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

            @Override
            public int describeContents() {
                // Zero because a record holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the contract with the Parcel constructor: codeALLID first,
                // endTime last.
                dest.writeValue(codeALLID);
                dest.writeValue(codeALLName);
                dest.writeValue(codeAllName);
                dest.writeValue(codeName);
                dest.writeValue(count);
                dest.writeValue(examRoom);
                dest.writeValue(projectName);
                dest.writeValue(beginTime);
                dest.writeValue(date);
                dest.writeValue(endTime);
            }

        }
    }
}
