/*
 * Gson turns this into one JSON object whose Students key holds an array of nested AdjustStudent
 * objects.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

 data class SchedulingClasses30(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClassKey")
    val classKey: String,
    @SerializedName("Students")
    val students: List<AdjustStudent>
) {

     /**
      * Each element of the Students array has exactly these two string keys.
      */
     data class AdjustStudent(
        @SerializedName("RawClassKey")
        val rawClassKey: String,
        @SerializedName("StudentKey")
        val studentKey: String
    )
}
