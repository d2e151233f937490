/*
 * Holds one consumption report category, filled by Gson from the JSON keys and passed between
 * Android components as a Parcelable. writeToParcel writes the four strings in the same order that
 * Creator.createFromParcel reads them back; check is not written, so it returns as false after
 * unparceling.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

// 消费报表分组实体
data class ConsumeReportGroup(
    @SerializedName("flag")
    var flag:String,
    @SerializedName("id")
    var id:String,
    @SerializedName("text")
    var text:String,
    @SerializedName("total")
    var total:String
) : Parcelable {

    /**
     * Builds an empty group with every field set to an empty string.
     */
    constructor() : this("", "", "", "")

    // 选中状态，不参与序列化
    var check:Boolean = false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reordering these writes without changing createFromParcel to match would swap field values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(flag)
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(total)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<ConsumeReportGroup> = Creator()
    }

    class Creator : Parcelable.Creator<ConsumeReportGroup> {
        override fun createFromParcel(parcel: Parcel) = ConsumeReportGroup(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<ConsumeReportGroup?> = arrayOfNulls(size)

    }
}
