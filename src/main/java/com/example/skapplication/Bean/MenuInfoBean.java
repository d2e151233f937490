/*
 * Holds one menu node parsed by Gson, with titles, parent id, table name, marks, image references
 * for each platform and a Child list of nested nodes. Because children are the same type, one
 * parsed node can describe a whole menu tree. The class is Serializable, so a whole tree can go
 * through Java serialization such as an Intent extra, as long as the list Gson created is
 * serializable.
 */
package com.example.skapplication.Bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 菜单实体类
 */
public class MenuInfoBean implements Serializable {

    /**
     * The JHXKEY values are kept exactly as the server names them; all are strings except JHXKEYG.
     */
    @SerializedName("JHXKEYA")
    private String jhxkeya;
    @SerializedName("JHXKEYB")
    private String jhxkeyb;
    @SerializedName("JHXKEYD")
    private String jhxkeyd;
    @SerializedName("JHXKEYE")
    private String jhxkeye;
    /**
     * Boxed Boolean, so a missing key gives null rather than false.
     */
    @SerializedName("JHXKEYG")
    private Boolean jhxkeyg;
    @SerializedName("JHXKEYF")
    private String jhxkeyf;
    @SerializedName("Title")
    private String title;
    @SerializedName("ParentId")
    private String parentId;
    @SerializedName("TableName")
    private String tableName;
    @SerializedName("Mark")
    private String mark;
    @SerializedName("Remark")
    private String remark;
    @SerializedName("AndroidImg")
    private String androidImg;
    @SerializedName("WebImg")
    private String webImg;
    @SerializedName("AppleImg")
    private String appleImg;

    /**
     * Sub-menu nodes of the same type; null for a leaf whose JSON has no Child key, so a tree walk
     * must check for null before iterating.
     */
    @SerializedName("Child")
    private List<MenuInfoBean> child;

    public String getJhxkeya() {
        return jhxkeya;
    }

    public String getJhxkeyb() {
        return jhxkeyb;
    }

    public String getJhxkeyd() {
        return jhxkeyd;
    }

    public String getJhxkeye() {
        return jhxkeye;
    }

    public String getJhxkeyf() {
        return jhxkeyf;
    }

    public Boolean getJhxkeyg() {
        return jhxkeyg;
    }

    public String getTitle() {
        return title;
    }

    public String getMark() {
        return mark;
    }

    public String getParentId() {
        return parentId;
    }

    public String getTableName() {
        return tableName;
    }

    public String getRemark() {
        return remark;
    }

    public String getAndroidImg() {
        return androidImg;
    }

    public String getAppleImg() {
        return appleImg;
    }

    public String getWebImg() {
        return webImg;
    }

    public List<MenuInfoBean> getChild() {
        return child;
    }
}
