/*
 * Gson-mapped response shapes for a child menu entry and its permission records. Each property
 * takes its value from the capitalised JSON key in its SerializedName annotation, and the nested
 * Authority list is filled from the "Authority" array of the same JSON object.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

/**
 * One menu entry. isShow and sortId arrive as plain integers and are not turned into a Boolean or
 * an ordering here.
 */
data class FunctionChildMenu(
    @SerializedName("Authority")
    val authority: List<Authority>,
    @SerializedName("Icon")
    val icon: String,
    @SerializedName("Id")
    val id: String,
    @SerializedName("IsShow")
    val isShow: Int,
    @SerializedName("Mark")
    val mark: String,
    @SerializedName("ModuleKey")
    val moduleKey: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("SortId")
    val sortId: Int,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Url")
    val url: String
) {
    /**
     * Permission flags for the entry, each kept as the Int the server sent; nothing here reads
     * their values.
     */
    data class Authority(
        @SerializedName("Id")
        val id: String,
        @SerializedName("IsAdd")
        val isAdd: Int,
        @SerializedName("IsDelete")
        val isDelete: Int,
        @SerializedName("IsSelect")
        val isSelect: Int,
        @SerializedName("IsUpdate")
        val isUpdate: Int,
        @SerializedName("ThreeLevelKey")
        val threeLevelKey: String,
        @SerializedName("UserKey")
        val userKey: String
    )
}
