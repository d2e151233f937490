package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

/**
 *   获取学员预约辅导员
 * @param enterprise 公司id
 * @param teacher 辅导员id
 * @param relkey 学员id
 */

data class Course16(

    @SerializedName("enterprise")
    val enterprise: String,

    @SerializedName("teacher")
    val teacher: String,

    @SerializedName("relkey")
    val relkey: String,


    )
