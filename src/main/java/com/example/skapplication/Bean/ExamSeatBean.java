/*
 * Holds an exam seating reply parsed by Gson: a code, a message and a list of Data rows. Each Data
 * row covers one exam room for a class and carries two lists. SubjectTable gives the subject
 * timetable for the room, and StudentTable gives who sits where. Every time and identifier is kept
 * as the raw string from the JSON, so any parsing or sorting happens in the caller. Missing keys
 * leave fields null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 考试座位表
 */
public class ExamSeatBean {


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


    public static class Data {


        @SerializedName("ClassID")
        private String classID;
        @SerializedName("ExamRoomName")
        private String examRoomName;
        /**
         * Boxed Integer, so an absent Count yields null rather than 0; unboxing it directly would
         * throw.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("CodeALLName")
        private String codeALLName;
        /**
         * Subject timetable for this room; null if the JSON omits SubjectTable.
         */
        @SerializedName("SubjectTable")
        private List<SubjectTable> subjectTable;
        /**
         * Seat assignments for this room; null if the JSON omits StudentTable.
         */
        @SerializedName("StudentTable")
        private List<StudentTable> studentTable;

        public String getClassID() {
            return classID;
        }

        public String getExamRoomName() {
            return examRoomName;
        }

        public Integer getCount() {
            return count;
        }

        public String getCodeALLName() {
            return codeALLName;
        }

        public List<SubjectTable> getSubjectTable() {
            return subjectTable;
        }

        public List<StudentTable> getStudentTable() {
            return studentTable;
        }

       /**
        * One student's seat entry; Seat is a string, so ordering by it compares text, not numbers.
        */
       public static class StudentTable {


            @SerializedName("StudentKey")
            private String studentKey;
            @SerializedName("Seat")
            private String seat;
            @SerializedName("ClassID")
            private String classID;
            @SerializedName("CodeAllName")
            private String codeAllName;
            @SerializedName("StudentName")
            private String studentName;
            @SerializedName("CardID")
            private String cardID;

            public String getStudentKey() {
                return studentKey;
            }

            public String getCardID() {
                return cardID;
            }

            public String getSeat() {
                return seat;
            }

            public String getClassID() {
                return classID;
            }

            public String getCodeAllName() {
                return codeAllName;
            }

            public String getStudentName() {
                return studentName;
            }
        }

            /**
             * Declared inside Data just like StudentTable, so it is named
             * ExamSeatBean.Data.SubjectTable.
             */
            public static class SubjectTable {


                @SerializedName("Subjects")
                private String subjects;
                /**
                 * Begin, end and date values are unparsed strings in whatever format the server
                 * sends.
                 */
                @SerializedName("BeginTime")
                private String beginTime;
                @SerializedName("EndTime")
                private String endTime;
                @SerializedName("DateTime")
                private String dateTime;
                @SerializedName("Teacher")
                private String teacher;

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
            }
        }
    }
