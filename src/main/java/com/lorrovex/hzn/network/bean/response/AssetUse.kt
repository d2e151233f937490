/*
 * Holds one fixed-asset claim record as Gson fills it from JSON. It also serves that record to
 * list screens through AssetDetailsLine and can be passed between Android components as a
 * Parcelable. The Parcel constructor must read fields in the same order that writeToParcel writes
 * them. stillStatus drives both the status color and its comparison against the companion status
 * codes.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.AssetDetailsLine
import com.lorrovex.hzn.ui.extension.handlerServerTime

/**
 * desc:  固定资产领用 - 用户领用记录
 */

data class AssetUse constructor(
    @SerializedName("ClaimDate")
    val claimDate: String,
    @SerializedName("ClaimKey")
    val claimKey: String,
    @SerializedName("ClaimNo")
    val claimNo: String,
    @SerializedName("ClaimQuantity")
    val claimQuantity: Int,
    @SerializedName("ClaimSin")
    val claimSin: String,
    @SerializedName("Explain")
    val explain: String,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("IsDel")
    val isDel: Boolean,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastUser")
    val lastUser: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("ReturnQuantity")
    val returnQuantity: Int,
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("StillStatus")
    var stillStatus: String,
    @SerializedName("StillStatusName")
    var stillStatusName: String,
    @SerializedName("UserClaimKey")
    val userClaimKey: String,
    @SerializedName("UserClaimName")
    val userClaimName: String,
    @SerializedName("UserName")
    val userName: String,
    @SerializedName("YReturnQuantity")
    val yReturnQuantity: Int,
    @SerializedName("ImgUrl")
    val imgUrl: String?,
    @SerializedName("ReturnDate")
    val returnDate: String?,
) : AssetDetailsLine, Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side alone
     * shifts every later field. The !! throws if a null string was written; only imgUrl and
     * returnDate may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt() != 0,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readInt(),
        source.readString(),
        source.readString(),
    )

    /**
     * Status codes are compared against stillStatus in getStillStatusColor.
     */
    companion object {
        const val STILL_STATUS_ALL = ""
        const val STILL_STATUS_NOT_NEED_RETURN = "01"
        const val STILL_STATUS_NOT_RETURN = "02"
        const val STILL_STATUS_RETURN = "03"

        // @JvmField exposes CREATOR as a static field, which is where Android's Parcelable
        // machinery looks for it.
        @JvmField
        val CREATOR: Parcelable.Creator<AssetUse> = object : Parcelable.Creator<AssetUse> {
            override fun createFromParcel(source: Parcel): AssetUse = AssetUse(source)

            override fun newArray(size: Int): Array<AssetUse?> = arrayOfNulls(size)
        }
    }

    /**
     * The image is built from userClaimKey through ApiConfig, not taken from imgUrl.
     */
    override val image: String
        get() = ApiConfig.getJoinImageAddress(userClaimKey)

    override val name: String
        get() = userClaimName

    override val no: String
        get() = claimNo

    override val time: String
        get() = claimDate

    /**
     * This maps to explain, not remark.
     */
    override val remake: String
        get() = explain

    /**
     * Every claim record shows the more icon.
     */
    override val showMoreIcon: Boolean
        get() = true

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(claimDate)
        dest.writeString(claimKey)
        dest.writeString(claimNo)
        dest.writeInt(claimQuantity)
        dest.writeString(claimSin)
        dest.writeString(explain)
        dest.writeString(insertDate)
        // The Boolean is stored as 1 or 0, and the Parcel constructor restores it with != 0.
        dest.writeInt((if (isDel) 1 else 0))
        dest.writeString(lastDate)
        dest.writeString(lastUser)
        dest.writeString(remark)
        dest.writeInt(returnQuantity)
        dest.writeInt(rowNumber)
        dest.writeString(stillStatus)
        dest.writeString(stillStatusName)
        dest.writeString(userClaimKey)
        dest.writeString(userClaimName)
        dest.writeString(userName)
        dest.writeInt(yReturnQuantity)
        // The two nullable fields are written last, and writeString accepts null for them.
        dest.writeString(imgUrl)
        dest.writeString(returnDate)
    }

    /**
     * Maps the status code to a display color; for example "02" gives #F39C12. Any code without a
     * branch gets the same gray as "01".
     */
    fun getStillStatusColor(): Int = when (stillStatus) {
        STILL_STATUS_NOT_NEED_RETURN -> Color.parseColor("#999999")
        STILL_STATUS_NOT_RETURN -> Color.parseColor("#F39C12")
        STILL_STATUS_RETURN -> Color.parseColor("#27AE60")
        else -> Color.parseColor("#999999")
    }

    /**
     * Formats insertDate, not claimDate, through the handlerServerTime extension.
     */
    fun getServerTime(): String = insertDate.handlerServerTime()
}
