/*
 * Holds one personal cloud-disk folder record parsed by Gson, with identity, owner, audit fields,
 * title, tag, remark and size. Every value is an unparsed string, and an absent key stays null.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

/**
 *  云盘个人文件夹信息
 */
public class NetworkDiskPersonFolderInfo {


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
    @SerializedName("Title")
    private String title;
    @SerializedName("Tag")
    private String tag;
    @SerializedName("Remark")
    private String remark;

    /**
     * Size is kept as text, so callers must parse it before doing arithmetic or numeric
     * comparisons.
     */
    @SerializedName("Size")
    private String size;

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

    public String getRemark() {
        return remark;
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


    public String getSize() {
        return size;
    }
}
