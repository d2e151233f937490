/*
 * Body that courseAttd4 sends through apiRequest with code 4; its JSON key is the capitalized
 * RelKey.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class CourseAttd4(
    @SerializedName("RelKey")
    val relKey: String
)
