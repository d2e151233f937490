/*
 * Holds one user entry that a flexible list item can show and that Android can pass between
 * components as a Parcelable. For the list, the image goes through ApiConfig.getJoinImageAddress,
 * the name serves as title, and deletion is always allowed. Parceling writes the six strings in
 * constructor order, and CREATOR reads them back in that same order.
 */
package com.lorrovex.hzn.network.bean.local

import android.os.Parcel
import android.os.Parcelable

import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue

data class CodeUser(
    val name: String,
    val teaKey: String,
    val image: String,
    val org: String,
    val orgFlag: String,
    val userFlag: String
) : ItemFlexValue, Parcelable {
    override val itemFlexImage: String get() {
        return ApiConfig.getJoinImageAddress(image)
    }

    override val itemFlexTitle: String get() {
        return name
    }

    override val itemFlexDelete: Boolean get() {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(teaKey)
        dest.writeString(image)
        dest.writeString(org)
        dest.writeString(orgFlag)
        dest.writeString(userFlag)
    }
    companion object CREATOR : Parcelable.Creator<CodeUser> {
        override fun createFromParcel(parcel: Parcel): CodeUser {
            // Reads must follow the exact order of writeToParcel, since reordering either side
            // silently swaps fields; a null string read here makes !! throw.
            return CodeUser(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CodeUser?> {
            return arrayOfNulls(size)
        }
    }
}
