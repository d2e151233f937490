/*
 * Holds one course-selection task as decoded by Gson and passed as a Parcelable; only the
 * constructor fields travel in the parcel.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.extension.handlerServerTime
import kotlinx.parcelize.Parcelize

/**
 * Desc 任务实体
 */
@Parcelize
data class SelectCourseTask(
        @SerializedName("BeginTime")
        val beginTime: String,
        @SerializedName("CreateTime")
        val createTime: String,
        @SerializedName("EndTime")
        val endTime: String,
        @SerializedName("Remark")
        val remark: String, // 尽快选班
        @SerializedName("row_number")
        val rowNumber: Int, // 2
        @SerializedName("Status")
        val status: String, // START
        @SerializedName("StatusName")
        val statusName: String, // 进行
        @SerializedName("TackKey")
        val tackKey: String,
        @SerializedName("TackName")
        val tackName: String,
        @SerializedName("TackObject")
        val tackObject: String,
        @SerializedName("TackObjectName")
        val tackObjectName: String // 在线课程选班
) : Parcelable{

        /**
         * Builds a display range by passing beginTime and endTime each through handlerServerTime
         * and joining them with " ~ "; it is evaluated on every read and, having no backing field,
         * is not parcelled.
         */
        val itemTime get() = beginTime.handlerServerTime() + " ~ " + endTime.handlerServerTime()
}
