/*
 * Holds one building entry that SelectStudentRoomPopup can show as a selectable item and that can
 * pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the same
 * order: four strings, then the admin count, then each admin's own record.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup

class ApartBuilding(
    var flag: String, var id: String, var name: String, var count: String, var admins:  List<ApartAdmins>)
    : Parcelable, SelectStudentRoomPopup.Model {

    override val tag: String?
        get() = "楼栋"

    override val text: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flag)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(count)
        // The count goes first so the reader knows how many admin records follow; with no admins
        // only 0 is written.
        parcel.writeInt(admins.size)
        admins.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartBuilding> {
        override fun createFromParcel(parcel: Parcel): ApartBuilding {
            val flag = parcel.readString()
            val id = parcel.readString()
            val name = parcel.readString()
            val count = parcel.readString()
            val admins =  mutableListOf<ApartAdmins>()
            repeat(parcel.readInt()) {
                admins.add(parcelableCreator<ApartAdmins>().createFromParcel(parcel))
            }
            // If any of the four strings reads back as null, the !! here throws, unlike
            // ApartFloor, which substitutes an empty string.
            return ApartBuilding(flag!!, id!!, name!!, count!!, admins)
        }

        override fun newArray(size: Int): Array<ApartBuilding?> {
            return arrayOfNulls(size)
        }
    }
}
