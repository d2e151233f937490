package com.lorrovex.hzn.bean

import com.google.gson.annotations.SerializedName

/**
 * 描述：返回结果类
 */
data class EncryptionCardResponse(
    @SerializedName("authority") val authority: Boolean,
)
