package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 公告通知查询
 * @param relkey 用户识别码
 * @param type 查询的头像 如果为KeyValue,显示已读的，其他的显示未读
 * @param my 我发的或者收到的
 * @param index 页号
 * @param size 一页几条记录
 */
data class Notice2(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("my")
    val my: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int
)
