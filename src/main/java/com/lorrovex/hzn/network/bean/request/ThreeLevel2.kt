/*
 * Request body whose Gson names capitalise each key, for example relKey is written as RelKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class ThreeLevel2(
    @SerializedName("RelKey")val relKey:String,
    @SerializedName("ModuleKey")val moduleKey:String,
    @SerializedName("SortId")val sortId:String,
)
