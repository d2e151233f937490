/*
 * Holds one JSON record mapped by Gson through the serialized names. Only orgId and orgName are
 * declared nullable.
 */
package com.lorrovex.hzn.bean

import com.google.gson.annotations.SerializedName

data class FindDataUser(
    @SerializedName("image") val image: String,
    @SerializedName("orgId") val orgId: String?,//组织
    @SerializedName("orgName") val orgName: String?,//组织名称
    @SerializedName("name") val name: String,
    @SerializedName("dataType") val dataType: String,//类型
    @SerializedName("CodeBS") val codeBS: String,
    @SerializedName("CodeALLID") val codeALLID: String,
)
