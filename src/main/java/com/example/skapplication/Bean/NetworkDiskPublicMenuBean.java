/*
 * Gson target for a response carrying two arrays of the same entry type, List and FileList. Each
 * entry describes an item by its id, title, audit fields, location fields and a list of
 * AuthorityInfoDTO permission records. Besides the server fields, each entry keeps four fields
 * that code here changes only through setters: type, check, shear and cacheUrl. equals and
 * hashCode cover server data and this local state alike, so those fields decide both whether two
 * entries match and where an entry lands in a hash-based collection.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

//网络磁盘公共菜单列表
public class NetworkDiskPublicMenuBean {

    /**
     * Either list stays null when its key is missing or null, because nothing here replaces it
     * with an empty list.
     */
    @SerializedName("List")
    private List<ListDTO> list;
    @SerializedName("FileList")
    private List<ListDTO> fileList;

    public List<ListDTO> getList() {
        return list;
    }

    public List<ListDTO> getFileList() {
        return fileList;
    }

    public static class ListDTO {
        /**
         * Two entries are equal only when all 24 fields match, booleans by == and the rest by
         * Objects.equals, which treats two nulls as equal. For example, two copies of the same
         * server item stop being equal once setCheck(true) is called on only one of them.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // instanceof rejects null and unrelated types before the cast, so the cast below
            // cannot fail.
            if (!(o instanceof ListDTO)) return false;
            ListDTO listDTO = (ListDTO) o;
            return check == listDTO.check &&
                    shear == listDTO.shear &&
                    Objects.equals(id, listDTO.id) &&
                    Objects.equals(title, listDTO.title) &&
                    Objects.equals(createTime, listDTO.createTime) &&
                    Objects.equals(createUser, listDTO.createUser) &&
                    Objects.equals(createUserName, listDTO.createUserName) &&
                    Objects.equals(enterpriseNo, listDTO.enterpriseNo) &&
                    Objects.equals(remark, listDTO.remark) &&
                    Objects.equals(tag, listDTO.tag) &&
                    Objects.equals(updateTime, listDTO.updateTime) &&
                    Objects.equals(updateUser, listDTO.updateUser) &&
                    Objects.equals(updateUserName, listDTO.updateUserName) &&
                    Objects.equals(isDelete, listDTO.isDelete) &&
                    Objects.equals(code, listDTO.code) &&
                    Objects.equals(size, listDTO.size) &&
                    Objects.equals(directoryId, listDTO.directoryId) &&
                    Objects.equals(url, listDTO.url) &&
                    Objects.equals(suffix, listDTO.suffix) &&
                    Objects.equals(status, listDTO.status) &&
                    Objects.equals(internetUrl, listDTO.internetUrl) &&
                    Objects.equals(authorityInfo, listDTO.authorityInfo) &&
                    Objects.equals(type, listDTO.type) &&
                    Objects.equals(cacheUrl, listDTO.cacheUrl);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, title, createTime, createUser, createUserName, enterpriseNo, remark, tag, updateTime, updateUser, updateUserName, isDelete, code, size, directoryId, url, suffix, status, internetUrl, authorityInfo, type, check, shear, cacheUrl);
        }

        @SerializedName("Id")
        private String id;
        @SerializedName("Title")
        private String title;
        @SerializedName("CreateTime")
        private String createTime;
        @SerializedName("CreateUser")
        private String createUser;
        @SerializedName("CreateUserName")
        private String createUserName;
        @SerializedName("EnterpriseNo")
        private String enterpriseNo;
        @SerializedName("Remark")
        private String remark;
        @SerializedName("Tag")
        private String tag;
        @SerializedName("UpdateTime")
        private String updateTime;
        @SerializedName("UpdateUser")
        private String updateUser;
        @SerializedName("UpdateUserName")
        private String updateUserName;
        /**
         * IsDelete and Status are boxed Integers that stay null when absent, while Size arrives as
         * text, so comparing sizes needs parsing first.
         */
        @SerializedName("IsDelete")
        private Integer isDelete;
        @SerializedName("Code")
        private String code;
        @SerializedName("InternetUrl")
        private String internetUrl;
        @SerializedName("Size")
        private String size;
        @SerializedName("DirectoryId")
        private String directoryId;
        @SerializedName("Url")
        private String url;
        @SerializedName("Suffix")
        private String suffix;
        @SerializedName("Status")
        private Integer status;
        /**
         * The list is compared element by element through AuthorityInfoDTO.equals, which that
         * class does not override. Two entries parsed separately with non-empty, identical
         * permission lists therefore compare unequal unless their lists hold the very same
         * objects.
         */
        @SerializedName("AuthorityInfo")
        private List<AuthorityInfoDTO> authorityInfo;


        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCreateUser() {
            return createUser;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getEnterpriseNo() {
            return enterpriseNo;
        }

        public String getRemark() {
            return remark;
        }

        public String getTag() {
            return tag;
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

        public Integer getIsDelete() {
            return isDelete;
        }

        public String getCode() {
            return code;
        }

        public String getInternetUrl() {
            return internetUrl;
        }

        public String getSize() {
            return size;
        }

        public String getDirectoryId() {
            return directoryId;
        }

        public String getUrl() {
            return url;
        }

        public String getSuffix() {
            return suffix;
        }

        public Integer getStatus() {
            return status;
        }

        public List<AuthorityInfoDTO> getAuthorityInfo() {
            return authorityInfo;
        }

        /**
         * These four fields have no SerializedName, so Gson matches them by their Java names if
         * the JSON carries such keys. Otherwise they stay null or false until a setter assigns
         * them.
         */
        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Both flags start false from the implicit no-arg constructor and change here only through
         * setCheck and setShear.
         */
        private boolean check;
        private boolean shear;
        private String cacheUrl;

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

        /**
         * One permission record of an entry: an id, an authority id, an operation string, and the
         * users and user names it applies to, all read-only after parsing. It keeps Object
         * identity for equals.
         */
        public static class AuthorityInfoDTO {

            @SerializedName("Id")
            private String id;
            @SerializedName("AuthorityId")
            private String authorityId;
            @SerializedName("Operation")
            private String operation;
            @SerializedName("Users")
            private String users;
            @SerializedName("UserName")
            private String userName;
            @SerializedName("Type")
            private String type;

            public String getId() {
                return id;
            }

            public String getAuthorityId() {
                return authorityId;
            }

            public String getOperation() {
                return operation;
            }

            public String getUsers() {
                return users;
            }

            public String getUserName() {
                return userName;
            }

            public String getType() {
                return type;
            }
        }

        /**
         * cacheUrl sits beside url but is filled only through setCacheUrl here, and it counts in
         * equals and hashCode like every other field.
         */
        public String getCacheUrl() {
            return cacheUrl;
        }

        public void setCacheUrl(String cacheUrl) {
            this.cacheUrl = cacheUrl;
        }
    }
}
