/*
 * Holds an exam admission-ticket reply parsed by Gson: a code, a message and a list of Data rows.
 * Each Data row carries one student's ticket details, such as name, sex, class, seat, room and
 * card identifiers. It also has an overall begin and end time and a SubjectsTable list with the
 * schedule for each subject. A subject entry repeats room fields at its own level, so each subject
 * can name its own room. Every value is a string or a list, and absent keys stay null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamTicketBean {


    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private List<Data> data;

    public Integer getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }



   /**
    * One ticket; its getters only return the parsed values and never compute anything.
    */
   public static class Data {


        @SerializedName("EnterpriseName")
        private String enterpriseName;
        @SerializedName("ExamCardID")
        private String examCardID;
        @SerializedName("ExamRoom")
        private String examRoom;
        @SerializedName("ExamRoomName")
        private String examRoomName;
        @SerializedName("StudentCardIDKey")
        private String studentCardIDKey;
        @SerializedName("Title")
        private String title;
        @SerializedName("TypeName")
        private String typeName;
        @SerializedName("ClassName")
        private String className;
        /**
         * Per-subject schedule for this ticket; null when the JSON lacks SubjectsTable.
         */
        @SerializedName("SubjectsTable")
        private List<SubjectsTable> subjectsTable;
        @SerializedName("SexName")
        private String sexName;
        @SerializedName("StudentKey")
        private String studentKey;
        @SerializedName("Seat")
        private String seat;
        @SerializedName("StudentName")
        private String studentName;
        /**
         * These times belong to the ticket as a whole and are separate from the begin and end
         * times inside each SubjectsTable entry.
         */
        @SerializedName("BeginTime")
        private String beginTime;
        @SerializedName("EndTime")
        private String endTime;

        public String getSeat() {
            return seat;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getTitle() {
            return title;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getExamRoomName() {
            return examRoomName;
        }

        public String getStudentKey() {
            return studentKey;
        }

        public String getSexName() {
            return sexName;
        }

        public String getExamRoom() {
            return examRoom;
        }

        public String getExamCardID() {
            return examCardID;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public List<SubjectsTable> getSubjectsTable() {
            return subjectsTable;
        }

        public String getStudentCardIDKey() {
            return studentCardIDKey;
        }

        public String getClassName() {
            return className;
        }

        public String getStudentName() {
            return studentName;
        }

        /**
         * One subject slot with its own times, date, room and teacher, all kept as raw strings.
         */
        public static class SubjectsTable {


            @SerializedName("BeginTime")
            private String beginTime;
            @SerializedName("EndTime")
            private String endTime;
            @SerializedName("Subjects")
            private String subjects;
            @SerializedName("DateTime")
            private String dateTime;
            /**
             * The room is given per subject as well as on the ticket, so a subject's room can
             * differ from the ticket-level room.
             */
            @SerializedName("ExamRoom")
            private String examRoom;
            @SerializedName("ExamRoomName")
            private String examRoomName;
            /**
             * Mapped from the JSON key AM and kept as a raw string.
             */
            @SerializedName("AM")
            private String am;
            @SerializedName("Teacher")
            private String teacher;

            public String getExamRoom() {
                return examRoom;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getTeacher() {
                return teacher;
            }

            public String getBeginTime() {
                return beginTime;
            }

            public String getExamRoomName() {
                return examRoomName;
            }

            public String getAm() {
                return am;
            }

            public String getSubjects() {
                return subjects;
            }

            public String getDateTime() {
                return dateTime;
            }
        }
    }
}
