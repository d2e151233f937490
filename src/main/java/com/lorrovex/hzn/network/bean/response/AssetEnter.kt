/*
 * Holds one asset warehousing-entry record that Gson fills from JSON, with each field bound to its
 * JSON key by @SerializedName. Through the AssetDetailsLine properties, a list adapter can read
 * display values computed from the stored fields. The record can be passed through a Parcel:
 * writeToParcel writes all thirteen fields in a fixed order, and the Parcel constructor reads them
 * back in that same order.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.AssetDetailsLine

data class AssetEnter(
    @SerializedName("AssetWarehouKey")
    val assetWarehouKey: String,
    @SerializedName("AssetWarehouNO")
    val assetWarehouNO: String,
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
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("Total")
    val total: String,
    @SerializedName("WarehouDate")
    val warehouDate: String,
    @SerializedName("WarehouSin")
    val warehouSin: String,
    @SerializedName("WarehouUser")
    val warehouUser: String,
    @SerializedName("ImgUrl")
    val imgUrl: String?,
) : AssetDetailsLine, Parcelable {

    override val name: String
        get() = lastUser
    /**
     * The entry number gets a fixed label in front, so assetWarehouNO "A01" shows as "入库单号: A01".
     */
    override val no: String
        get() = "入库单号: $assetWarehouNO"
    /**
     * The image address comes from passing warehouUser to ApiConfig.getJoinImageAddress.
     */
    override val image: String
        get() = ApiConfig.getJoinImageAddress(warehouUser)
    override val time: String
        get() = lastDate
    override val remake: String
        get() = remark
    override val showMoreIcon: Boolean
        get() = true

    /**
     * The reads must match writeToParcel's order exactly. Reordering one side alone shifts every
     * later value into the wrong field. Each !! throws NullPointerException if that slot holds a
     * null string; only the last one, imgUrl, may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    companion object {
        // @JvmField exposes CREATOR as a plain static field, which is where Android's Parcelable
        // mechanism looks for it.
        @JvmField
        val CREATOR = object : Parcelable.Creator<AssetEnter> {
            override fun createFromParcel(parcel: Parcel): AssetEnter {
                return AssetEnter(parcel)
            }

            override fun newArray(size: Int): Array<AssetEnter?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetWarehouKey)
        dest.writeString(assetWarehouNO)
        dest.writeString(insertDate)
        // A Parcel here carries the Boolean as 1 or 0, and the constructor turns it back into a
        // Boolean with the != 0 check.
        dest.writeInt(if (isDel) 1 else 0)
        dest.writeString(lastDate)
        dest.writeString(lastUser)
        dest.writeString(remark)
        dest.writeInt(rowNumber)
        dest.writeString(total)
        dest.writeString(warehouDate)
        dest.writeString(warehouSin)
        dest.writeString(warehouUser)
        dest.writeString(imgUrl)
    }

    /**
     * Returning 0 marks the parcel as holding no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
