/*
 * Holds one repair record from the repair list response and maps it onto the asset details grid
 * through three derived properties. It also implements Parcelable, so the record can be passed
 * between Android components. The parcel constructor reads values in exactly the order
 * writeToParcel writes them, so both must be changed together.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.AssetDetailsGrid

/**
 * 首页报修功能，维修列表
 */
data class AssetFix (
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("AssetName") val assetName: String,//维修内容
    @SerializedName("AssetStatus") val assetStatus: String,//维修中
    @SerializedName("Code") val code: String,//资产编号
    @SerializedName("InsertDate") val insertDate: String,
    @SerializedName("IsDel") val isDel: Boolean,
    @SerializedName("LastDate") val lastDate: String,
    @SerializedName("LastUser") val lastUser: String,
    @SerializedName("Reason") val reason: String,
    @SerializedName("Remark") val remark: String,
    @SerializedName("RepaiKey") val repaiKey: String,
    @SerializedName("RepaiNo") val repaiNo: String,//维修单号
    @SerializedName("RepaiSin") val repaiSin: String,
    @SerializedName("row_number") val rowNumber: Int,
    @SerializedName("StatusName") val statusName: String,
    @SerializedName("UpdateDate") val updateDate: String,//报修时间
    @SerializedName("UpdatePrice") val updatePrice: Double,
    @SerializedName("UpdateRepaiName") val updateRepaiName: String,//联系人
    @SerializedName("UserKey") val userKey: String,
    @SerializedName("UserName") val userName: String,
    @SerializedName("ImgUrl") val imgUrl: String?
): AssetDetailsGrid, Parcelable {
    /**
     * The grid image is built from userKey through ApiConfig.getJoinImageAddress; imgUrl is not
     * used here.
     */
    override val image: String
        get() = ApiConfig.getJoinImageAddress(userKey)

    override val name: String
        get() = userName

    override val time: String
        get() = updateDate

    /**
     * Reads the 21 values in the same order as writeToParcel. Every string except the last is
     * asserted non-null with !!, so only imgUrl may come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(assetKey)
        parcel.writeString(assetName)
        parcel.writeString(assetStatus)
        parcel.writeString(code)
        parcel.writeString(insertDate)
        // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isDel) 1 else 0)
        parcel.writeString(lastDate)
        parcel.writeString(lastUser)
        parcel.writeString(reason)
        parcel.writeString(remark)
        parcel.writeString(repaiKey)
        parcel.writeString(repaiNo)
        parcel.writeString(repaiSin)
        parcel.writeInt(rowNumber)
        parcel.writeString(statusName)
        parcel.writeString(updateDate)
        // The price is the only double, so readDouble must be called at this same 17th position.
        parcel.writeDouble(updatePrice)
        parcel.writeString(updateRepaiName)
        parcel.writeString(userKey)
        parcel.writeString(userName)
        // imgUrl is written last and may be null. The constructor's final readString has no !! to
        // match this.
        parcel.writeString(imgUrl)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when unparceling; createFromParcel
     * delegates to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<AssetFix> {
        override fun createFromParcel(parcel: Parcel): AssetFix {
            return AssetFix(parcel)
        }

        /**
         * Returns size empty slots; for example, a size of 3 gives an array of three nulls.
         */
        override fun newArray(size: Int): Array<AssetFix?> {
            return arrayOfNulls(size)
        }
    }

}
