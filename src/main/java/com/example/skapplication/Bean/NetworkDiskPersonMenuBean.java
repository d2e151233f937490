/*
 * Holds a personal cloud-disk listing parsed by Gson: one table of folders and one of files, both
 * made of MenuTableDTO entries. Each entry has server fields such as id, parent id, title, URL,
 * suffix and size. It also has four client-side fields, type, check, shear and cacheUrl, that the
 * app sets through setters. Because folders and files share one type, callers tell them apart by
 * the table they came from or by the type they set themselves.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 云盘个人菜单实体类
 */
public class NetworkDiskPersonMenuBean {


    /**
     * Folders and files arrive in separate arrays; either stays null if its key is missing.
     */
    @SerializedName("FolderTable")
    private List<MenuTableDTO> folderTable;
    @SerializedName("FileTable")
    private List<MenuTableDTO> fileTable;

    public List<MenuTableDTO> getFolderTable() {
        return folderTable;
    }

    public List<MenuTableDTO> getFileTable() {
        return fileTable;
    }

    /**
     * One folder or file row; a file-only field such as Url or Suffix stays null when a folder's
     * JSON omits it.
     */
    public static class MenuTableDTO {


        @SerializedName("Id")
        private String id;
        @SerializedName("EnterpriseNo")
        private String enterpriseNo;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateUser")
        private String createUser;
        @SerializedName("CreateUserName")
        private String createUserName;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateUser")
        private String updateUser;
        @SerializedName("UpdateUserName")
        private String updateUserName;
        /**
         * Boxed Integer, so an absent Status is null and unboxing it would throw.
         */
        @SerializedName("Status")
        private Integer status;
        @SerializedName("Title")
        private String title;
        @SerializedName("ParentId")
        private String parentId;
        @SerializedName("Tag")
        private String tag;
        @SerializedName("Remark")
        private String remark;

        @SerializedName("Url")
        private String url;
        @SerializedName("Suffix")
        private String suffix;
        @SerializedName("Size")
        private String size;
        @SerializedName("InternetUrl")
        private String internetUrl;
        @SerializedName("Code")
        private String code;

        private String type;
        /**
         * Check flag, false after parsing unless the JSON sets it.
         */
        private boolean check;
        /**
         * Shear flag, false after parsing unless the JSON sets it; it is changed only through
         * setShear.
         */
        private boolean shear;
        /**
         * Null until setCacheUrl is called, so readers must handle the unset case.
         */
        private String cacheUrl;

        public String getId() {
            return id;
        }

        public String getEnterpriseNo() {
            return enterpriseNo;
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

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getSize() {
            return size;
        }

        public Integer getStatus() {
            return status;
        }

        public String getRemark() {
            return remark;
        }

        public String getParentId() {
            return parentId;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUpdateUser() {
            return updateUser;
        }

        public String getUpdateUserName() {
            return updateUserName;
        }

        public String getTag() {
            return tag;
        }

        public String getInternetUrl() {
            return internetUrl;
        }

        public String getCode() {
            return code;
        }



        public String getType() {
            return type;
        }

        /**
         * Stores a caller-chosen type, since nothing parsed from the server fills it under an
         * explicit key.
         */
        public void setType(String type) {
            this.type = type;
        }



        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public boolean isShear() {
            return shear;
        }

        public void setShear(boolean shear) {
            this.shear = shear;
        }

        public String getCacheUrl() {
            return cacheUrl;
        }

        public void setCacheUrl(String cacheUrl) {
            this.cacheUrl = cacheUrl;
        }
    }
}
