/*
 * Holds a JSON "list" of groups. Each group has identifiers, a title, a leader with a title and a
 * mobile number, a department, a remark, two counts and a nested "Teacher" array of members. Gson
 * fills the fields by reflection from the @SerializedName keys, so a missing key leaves its field
 * null. Groups and members both implement Serializable, so a whole group with its member list can
 * pass through Java serialization.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ESPlanTeacherGroupBean {

    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("Id")
        private String id;
        @SerializedName("PlanKey")
        private String planKey;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("Code")
        private String code;
        @SerializedName("Title")
        private String title;
        @SerializedName("GroupLeader")
        private String groupLeader;
        @SerializedName("GroupLeaderTitle")
        private String groupLeaderTitle;
        @SerializedName("Mobile")
        private String mobile;
        @SerializedName("DepName")
        private String depName;
        @SerializedName("Remark")
        private String remark;
        /**
         * Count and YCount are boxed Integers and are null when the JSON omits them, so check them
         * before unboxing.
         */
        @SerializedName("Count")
        private Integer count;
        @SerializedName("YCount")
        private Integer yCount;
        /**
         * Gson builds this as an ArrayList, which is Serializable, so the enclosing group stays
         * serializable; it is null when the group has no "Teacher" key.
         */
        @SerializedName("Teacher")
        private List<TeacherDTO> teacher;

        public String getId() {
            return id;
        }

        public String getPlanKey() {
            return planKey;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCode() {
            return code;
        }

        public String getTitle() {
            return title;
        }

        public String getGroupLeader() {
            return groupLeader;
        }

        public String getGroupLeaderTitle() {
            return groupLeaderTitle;
        }

        public String getMobile() {
            return mobile;
        }

        public String getDepName() {
            return depName;
        }

        public String getRemark() {
            return remark;
        }

        public Integer getCount() {
            return count;
        }

        public List<TeacherDTO> getTeacher() {
            return teacher;
        }

        /**
         * Named getyCount, with a lower-case y after get, to match the field yCount; callers must
         * use this exact spelling.
         */
        public Integer getyCount() {
            return yCount;
        }

        /**
         * Returns the title alone, so a group printed or shown as text appears by its title; it
         * returns null when Title is missing.
         */
        @Override
        public String toString() {
            return title;
        }

        /**
         * A member carries its own PlanKey and Code fields with the same JSON keys as the group,
         * so a member held on its own still has them.
         */
        public static class TeacherDTO implements Serializable {

            @SerializedName("Id")
            private String id;
            @SerializedName("PlanKey")
            private String planKey;
            @SerializedName("Code")
            private String code;
            @SerializedName("TeacherKey")
            private String teacherKey;
            @SerializedName("TeacherName")
            private String teacherName;

            public String getId() {
                return id;
            }

            public String getPlanKey() {
                return planKey;
            }

            public String getCode() {
                return code;
            }

            public String getTeacherKey() {
                return teacherKey;
            }

            public String getTeacherName() {
                return teacherName;
            }
        }
    }
}
