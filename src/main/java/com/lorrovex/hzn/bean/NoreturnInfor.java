/*
 * Holds one record with a list of date strings, several text fields and a list of StudentsBean
 * entries. Serializing it writes both lists and their elements, so the runtime List types must be
 * serializable.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Data bean: the fields its screens read and write.
 */
public class NoreturnInfor implements Serializable {
    /**
     * Dates stay as strings in list order; nothing here sorts them or removes duplicates.
     */
    private List<String> dates;
    private String memo;
    private String no;
    private List<StudentsBean> students;
    private String time;
    private String typeText;
    private String userName;

    public List<String> getDates() {
        return dates;
    }

    public void setDates(List<String> dates) {
        this.dates = dates;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public List<StudentsBean> getStudents() {
        return students;
    }

    public void setStudents(List<StudentsBean> students) {
        this.students = students;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTypeText() {
        return typeText;
    }

    public void setTypeText(String typeText) {
        this.typeText = typeText;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }


    /**
     * Static nested and Serializable itself, which lets the students list be written along with
     * its owner.
     */
    public static class StudentsBean implements Serializable {
        private String name;
        private String org;
        /**
         * Has a getter but no setter, so it stays null unless something fills the field directly,
         * such as deserialization.
         */
        private String image;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrg() {
            return org;
        }

        public void setOrg(String org) {
            this.org = org;
        }

    }
}
