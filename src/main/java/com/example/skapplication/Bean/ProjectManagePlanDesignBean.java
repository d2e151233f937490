/*
 * Gson target for a response listing plan-design records. The data object wraps a list of entries,
 * each carrying an id, title, URL, the creating user's id and name, a creation time, a ProjectId
 * and a remark, all as strings. Getters return the parsed values unchanged.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProjectManagePlanDesignBean {

    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {

        /**
         * Stays null when the response lacks a list key, so callers must check before iterating.
         */
        @SerializedName("list")
        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            @SerializedName("Id")
            private String Id;
            @SerializedName("Title")
            private String Title;
            /**
             * Passed through exactly as received, with no check of its form.
             */
            @SerializedName("Url")
            private String Url;
            @SerializedName("UserId")
            private String UserId;
            @SerializedName("UserName")
            private String UserName;
            /**
             * CreateTime stays the raw JSON string; no date parsing happens here.
             */
            @SerializedName("CreateTime")
            private String CreateTime;
            @SerializedName("ProjectId")
            private String ProjectId;
            @SerializedName("Remark")
            private String Remark;

            public String getId() {
                return Id;
            }

            public String getTitle() {
                return Title;
            }

            public String getUrl() {
                return Url;
            }

            public String getUserId() {
                return UserId;
            }

            public String getUserName() {
                return UserName;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public String getProjectId() {
                return ProjectId;
            }

            public String getRemark() {
                return Remark;
            }
        }
    }
}
