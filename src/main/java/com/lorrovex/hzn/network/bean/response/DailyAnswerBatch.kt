/*
 * Holds one batch record that Gson parses from server JSON keys, passes it between Android
 * components as a Parcelable, and turns its coded status fields into display text, a color
 * resource and flags for the answer flow. The list-item text comes from getItemStateText, and the
 * text color is picked from that text, so both follow the same status rules. Time strings are run
 * through handlerServerTime only when asked, and the raw strings stay as stored.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.extension.handlerServerTime

/**
 * Only havAnswer, notAnswer and status are var, so they are the only fields that can change after
 * the object is built; every other field is fixed at parse or unparcel time.
 */
data class DailyAnswerBatch(
    @SerializedName("Address") val address: String,
    @SerializedName("AnswerTime") val answerTime: Int,
    @SerializedName("AnswerUserKey") val answerUserKey: String,
    @SerializedName("BatchKey") val batchKey: String,
    @SerializedName("BatchNo") val batchNo: String,
    @SerializedName("BeginTime") val beginTime: String,
    @SerializedName("CheckDate") val checkDate: String,
    @SerializedName("CheckRemark") val checkRemark: String,
    @SerializedName("CheckStatus") val checkStatus: String,
    @SerializedName("CheckUser") val checkUser: String,
    @SerializedName("EndTime") val endTime: String,
    @SerializedName("HavAnswer") var havAnswer: Int,
    @SerializedName("ImgCount") val imgCount: Int,
    @SerializedName("ImgUrls") val imgUrls: String,
    @SerializedName("Latitude") val latitude: String,
    @SerializedName("Longitude") val longitude: String,
    @SerializedName("NotAnswer") var notAnswer: Int,
    @SerializedName("Position") val position: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("Remark") val remark: String,
    @SerializedName("row_number") val rowNumber: Int,
    @SerializedName("Score") val score: Double,
    @SerializedName("Status") var status: String,
    @SerializedName("TimeStamp") val timeStamp: Int,
    @SerializedName("Title") val title: String,
    @SerializedName("UserSin") val userSin: String,
    @SerializedName("ValidStatusId") val validStatusId: String,
    @SerializedName("ValidStatusName") val validStatusName: String,

) : Parcelable {

    // Reads fields back in exactly the order and types that writeToParcel writes them. Adding,
    // removing or reordering a field needs the same change in both places, or later values shift
    // into the wrong fields. Each string read is asserted non-null with !!.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // This write order is the contract the Parcel constructor reads back; flags is not used.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeInt(answerTime)
        parcel.writeString(answerUserKey)
        parcel.writeString(batchKey)
        parcel.writeString(batchNo)
        parcel.writeString(beginTime)
        parcel.writeString(checkDate)
        parcel.writeString(checkRemark)
        parcel.writeString(checkStatus)
        parcel.writeString(checkUser)
        parcel.writeString(endTime)
        parcel.writeInt(havAnswer)
        parcel.writeInt(imgCount)
        parcel.writeString(imgUrls)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeInt(notAnswer)
        parcel.writeString(position)
        parcel.writeInt(quantity)
        parcel.writeString(remark)
        parcel.writeInt(rowNumber)
        parcel.writeDouble(score)
        parcel.writeString(status)
        parcel.writeInt(timeStamp)
        parcel.writeString(title)
        parcel.writeString(userSin)
        parcel.writeString(validStatusId)
        parcel.writeString(validStatusName)
    }

    // Returns 0 because no field is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Named CREATOR so the Android Parcelable machinery finds it as the static creator field.
    companion object CREATOR : Parcelable.Creator<DailyAnswerBatch> {
        override fun createFromParcel(parcel: Parcel): DailyAnswerBatch {
            return DailyAnswerBatch(parcel)
        }

        override fun newArray(size: Int): Array<DailyAnswerBatch?> {
            return arrayOfNulls(size)
        }
    }

    // The conversion runs on each call; beginTime itself keeps the raw server string.
    fun getServerBeginTime() = beginTime.handlerServerTime()

    fun getServerEndTime() = endTime.handlerServerTime()

    fun getServerCheckDate() = checkDate.handlerServerTime()


    // 由答题状态和有效状态共同得出列表项显示的状态文本
    fun getItemStateText(): String {
        // Example: status "01" with validStatusId "03" gives "已截止". Status "01" with validStatusId
        // "04" gives an empty string. Status "05" gives "未知(05)", which the color function then
        // maps to text_gray.
        val result = when (status) {
            "01" -> {//未答题
                when (validStatusId) {
                    "01" -> {
                        "未开始"
                    }

                    "02" -> {
                        "待答题"
                    }

                    "03" -> {
                        "已截止"
                    }

                    else -> ""
                }
            }

            "02" -> {//已答题
                "已答题"
            }

            "03" -> {//已批改
                // A status "03" record whose checkStatus is anything other than exactly "是" still
                // shows as answered.
                if (checkStatus == "是") "已批改" else "已答题"
            }

            else -> {
                "未知($status)"
            }
        }
        return result
    }

    // 颜色按状态文本计算
    @ColorRes
    fun getItemStateTextColor() = when (getItemStateText()) {
        "待答题" -> R.color.main
        "已答题", "已批改" -> R.color.answer_success
        "已截止" -> R.color.answer_error
        "未开始" -> R.color.text_black
        else -> R.color.text_gray
    }

    // True only for unanswered records whose valid status is "01" or "02", so both not-started and
    // waiting items qualify. It differs from getItemIsAllowAnswer only by also accepting "01".
    fun getItemStateToAnswerPage(): Boolean {
        //01 未答题  03 已截止
        val result = status == "01"
                && (validStatusId == "01"
                || validStatusId == "02")
        return result
    }


    // True only for status "01" with validStatusId "02", the same case that getItemStateText
    // labels "待答题".
    fun getItemIsAllowAnswer(): Boolean {
        val result = status == "01"
                && validStatusId == "02"
        return result
    }

    // Any positive imgCount, for example 1, means images must be captured; zero or a negative
    // count means none.
    fun getItemIsNeedCaptureImage() = imgCount > 0

    //position 为 "是" 时需要位置信息
    fun getItemIsNeedLocation() = position == "是"
}
