/*
 * Holds a single name; the nested CoursesBean pairs a course name with a state string. Both are
 * Serializable and carry no logic beyond accessors.
 */
package com.lorrovex.hzn.bean;

import java.io.Serializable;

/**
 * Data bean: the fields its screens read and write.
 */
public class ClassAttendanceInfor implements Serializable {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    /**
     * Its name field is its own and is not linked to the outer class's name.
     */
    public static class CoursesBean implements Serializable {
        private String name;
        private String state;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

    }
}
