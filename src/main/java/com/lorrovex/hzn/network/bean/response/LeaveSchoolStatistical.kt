/*
 * Holds leave and stay counts that Gson reads from JSON, made Parcelable so it can travel in an
 * Intent or Bundle.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class LeaveSchoolStatistical(
    @SerializedName("CodeALlId")
    val codeALlId: String,
    @SerializedName("CodeAllName")
    val codeAllName: String,
    @SerializedName("CodeID")
    val codeID: String,
    @SerializedName("CodeName")
    val codeName: String,
    @SerializedName("LeaveCount")
    val leaveCount: Int,
    @SerializedName("StayCount")
    val stayCount: Int
): Parcelable
