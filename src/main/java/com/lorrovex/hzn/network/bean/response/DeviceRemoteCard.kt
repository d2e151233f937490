package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * @description: 设备远程刷卡结果
 */
@Parcelize
data class DeviceRemoteCard(
    @SerializedName("dataType") val dataType: String,
    @SerializedName("error") val error: Boolean,
    @SerializedName("errorMessage") val errorMessage: String,
    @SerializedName("imageKey") val imageKey: String,
    @SerializedName("inOut") val inOut: String,
    @SerializedName("inTimeGroup") val inTimeGroup: String,
    @SerializedName("isOpenGate") val isOpenGate: Boolean,
    @SerializedName("isTeacher") val isTeacher: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("org") val org: String,
    @SerializedName("outTimeGroup") val outTimeGroup: String,
    @SerializedName("planName") val planName: String,
    @SerializedName("readCardDeviceIp") val readCardDeviceIp: String,
    @SerializedName("readCardDeviceType") val readCardDeviceType: String,
    @SerializedName("specialResult") val specialResult: String,
    @SerializedName("specialTimeGroup") val specialTimeGroup: String,
    @SerializedName("swipeCardTimeInterval") val swipeCardTimeInterval: Boolean,
    @SerializedName("ttsMessage") val ttsMessage: String,
    @SerializedName("uid") val uid: String,
    @SerializedName("whetherMaximumPassCount") val whetherMaximumPassCount: Boolean,
    @SerializedName("deviceLocalDateTime") val deviceLocalDateTime: String,
    @SerializedName("serverReceiveDateTime") val serverReceiveDateTime: String,
) : Parcelable {
    // 设备名称
    @IgnoredOnParcel
    var gateName: String = ""
}
