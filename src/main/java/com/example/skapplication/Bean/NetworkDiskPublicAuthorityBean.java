/*
 * Gson target for a paged response that lists authority entries. The envelope holds paging
 * numbers, a code, a message and a text data field. Each ListDTO in the list names a type, the
 * users and user names it covers, a value, a row number and an authority id. Gson fills every
 * field from its SerializedName key, and the class exposes them read-only.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 网络硬盘权限
 */
public class NetworkDiskPublicAuthorityBean {

    /**
     * Every number here is a boxed Integer, and it stays null when its key is absent, so unboxing
     * one without a check can throw a NullPointerException.
     */
    @SerializedName("RecordCount")
    private Integer recordCount;
    @SerializedName("PageIndex")
    private Integer pageIndex;
    @SerializedName("PageSize")
    private Integer pageSize;
    @SerializedName("code")
    private Integer code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private String data;
    @SerializedName("list")
    private List<ListDTO> list;

    public Integer getRecordCount() {
        return recordCount;
    }

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public static class ListDTO {

        @SerializedName("Type")
        private String type;
        @SerializedName("UserName")
        private String userName;
        @SerializedName("Users")
        private String users;
        @SerializedName("Value")
        private String value;
        /**
         * This row number comes from a lower-case key with an underscore, unlike the capitalized
         * keys beside it, so the key string must be kept exactly as written.
         */
        @SerializedName("row_number")
        private Integer rowNumber;
        @SerializedName("AuthorityId")
        private String authorityId;

        public Integer getRowNumber() {
            return rowNumber;
        }

        public String getAuthorityId() {
            return authorityId;
        }

        public String getType() {
            return type;
        }

        public String getUsers() {
            return users;
        }

        public String getUserName() {
            return userName;
        }

        public String getValue() {
            return value;
        }
    }
}
