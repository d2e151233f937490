package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 * 获取学员预约辅导员
 * @param user 公司id
 * @param teacher 辅导员id
 * @param index 首页
 * @param size 每页记录数
 */

data class Course17(

    @SerializedName("user")
    val user: String,

    @SerializedName("teacher")
    val teacher: String,

    @SerializedName("index")
    val index: Int,

    @SerializedName("size")
    val size: Int

)
