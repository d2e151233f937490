/*
 * Holds an id, title and sort order parsed by Gson. It is parcelable and acts as a BottomSheetItem
 * whose itemText is the title.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.popup.BottomSheetItem

data class IntegralParentType(
        @SerializedName("Id")
        val id: String,

        @SerializedName("Title")
        val title: String,

        @SerializedName("SortId")
        val sortId: Int
) : Parcelable,BottomSheetItem {

    override val itemText: String get() = title

    /**
     * Reads string, string, int in the same order writeToParcel writes them. A null id or title in
     * the parcel makes !! throw.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(sortId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntegralParentType> {
            override fun createFromParcel(parcel: Parcel): IntegralParentType {
                return IntegralParentType(parcel)
            }

            override fun newArray(size: Int): Array<IntegralParentType?> {
                return arrayOfNulls(size)
            }
        }
    }


}
