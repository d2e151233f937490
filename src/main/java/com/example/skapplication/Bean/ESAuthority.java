/*
 * Maps a permission response: three boxed Boolean flags, Manage, Admission and Banding, and a list
 * of entries, each with a title, id and a group list whose members add a TeacherKey. All types
 * implement Serializable, and fields are filled only by reflection during parsing.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ESAuthority implements Serializable {

    /**
     * The flags are boxed, so an absent key leaves null, and an unchecked if (getManage()) throws
     * NullPointerException.
     */
    @SerializedName("Manage")
    private Boolean manage;
    @SerializedName("Admission")
    private Boolean admission;
    @SerializedName("Banding")
    private Boolean banding;
    @SerializedName("List")
    private List<ListDTO> list;

    public Boolean getAdmission() {
        return admission;
    }

    public Boolean getBanding() {
        return banding;
    }

    public Boolean getManage() {
        return manage;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO implements Serializable {

        @SerializedName("Title")
        private String title;
        @SerializedName("Id")
        private String id;
        /**
         * Group nests one level of GroupDTO under each entry; it is null when the key is absent.
         */
        @SerializedName("Group")
        private List<GroupDTO> group;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public List<GroupDTO> getGroup() {
            return group;
        }

        public static class GroupDTO implements Serializable {

            @SerializedName("TeacherKey")
            private String teacherKey;
            @SerializedName("Title")
            private String title;
            @SerializedName("Id")
            private String id;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTeacherKey() {
                return teacherKey;
            }
        }
    }
}
