/*
 * Gson target for a flat list of document files. Each file has an id, title, URL, creator, type, a
 * state with its name and remark, a UrlByte string and an IsAuit string. Each file also has a
 * local isSelect flag that starts false and changes only through setSelect.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//公文文件
public class OSRFileBean {

    /**
     * The list stays null rather than empty when its key is missing, so callers must check it
     * before iterating.
     */
    @SerializedName("list")
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        @SerializedName("Id")
        private String id;
        @SerializedName("Title")
        private String title;
        @SerializedName("Url")
        private String url;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateUser")
        private String createUser;
        @SerializedName("CreateUserName")
        private String createUserName;
        @SerializedName("Type")
        private String type;
        @SerializedName("State")
        private String state;
        @SerializedName("StateName")
        private String stateName;
        @SerializedName("StateRemark")
        private String stateRemark;
        /**
         * UrlByte and IsAuit arrive as strings, and Gson matches them only by these exact key
         * strings, so the keys must stay spelled as the server sends them.
         */
        @SerializedName("UrlByte")
        private String urlByte;
        @SerializedName("IsAuit")
        private String isAuit;

        /**
         * isSelect has no SerializedName and starts false from its initializer. Each new parse
         * builds fresh objects with false, so a selection lives only on the instances where
         * setSelect was called.
         */
        private boolean isSelect = false;


        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getStateName() {
            return stateName;
        }

        public String getStateRemark() {
            return stateRemark;
        }

        public String getUrlByte() {
            return urlByte;
        }

        public String getIsAuit() {
            return isAuit;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }
    }
}
