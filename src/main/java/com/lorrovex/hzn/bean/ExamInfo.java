/*
 * Describes one exam room as a three-level tree. The room, with its name and id, holds a list of
 * dates, each date holds a list of times, and each time names a project and a teacher. Every level
 * is Java-serializable, so the whole tree can be written or passed as one object. Any list left
 * unset stays null rather than empty.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class ExamInfo implements Serializable {
    private List<ExamDate> dates;
    private String room;
    private String roomId;

    public List<ExamDate> getDates() {
        return dates;
    }

    public void setDates(List<ExamDate> dates) {
        this.dates = dates;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }


    /**
     * Must stay Serializable, because writing an ExamInfo walks into the dates list and a
     * non-serializable element would throw NotSerializableException.
     */
    public static class ExamDate implements Serializable {
        private String date;
        private List<ExamTime> times;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ExamTime> getTimes() {
            return times;
        }

        public void setTimes(List<ExamTime> times) {
            this.times = times;
        }


        /**
         * One slot within a date; time is a free string with no parsing here.
         */
        public static class ExamTime implements Serializable {
            private String project;
            private String teacher;
            private String time;

            public String getProject() {
                return project;
            }

            public void setProject(String project) {
                this.project = project;
            }

            public String getTeacher() {
                return teacher;
            }

            public void setTeacher(String teacher) {
                this.teacher = teacher;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

        }
    }
}
