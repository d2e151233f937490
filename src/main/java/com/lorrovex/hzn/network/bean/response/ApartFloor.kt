/*
 * Holds one floor entry, shown in SelectStudentRoomPopup by its floorName with a fixed tag, and
 * carried across a Parcel together with its admins list. The eight strings are written and read in
 * the same order, followed by the admin count and that many admin records, each written by
 * ApartAdmins itself.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup

class ApartFloor(val key: String, val count: String,
                      val apartId: String, val apartName: String, val floorName: String,
                      val memo: String, val roomCount:String, val category: String,
                      var admins: MutableList<ApartAdmins>)
    :Parcelable, SelectStudentRoomPopup.Model {

    override val tag: String?
        get() = "楼层"

    override val text: String
        get() = floorName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(count)
        parcel.writeString(apartId)
        parcel.writeString(apartName)
        parcel.writeString(floorName)
        parcel.writeString(memo)
        parcel.writeString(roomCount)
        parcel.writeString(category)
        // Example: with three admins the parcel holds eight strings, then the int 3, then three
        // admin records in list order.
        parcel.writeInt(admins.size)
        admins.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartFloor> {
        override fun createFromParcel(parcel: Parcel): ApartFloor {
            // A null string read back becomes an empty string, so a missing value does not throw
            // here as it does in ApartBuilding.
            val key = parcel.readString() ?: ""
            val count = parcel.readString() ?: ""
            val apartId = parcel.readString() ?: ""
            val apartName = parcel.readString() ?: ""
            val floorName = parcel.readString() ?: ""
            val memo = parcel.readString() ?: ""
            val roomCount = parcel.readString() ?: ""
            val category = parcel.readString() ?: ""
            val admins: MutableList<ApartAdmins> = mutableListOf()
            repeat(parcel.readInt()){
                admins.add(parcelableCreator<ApartAdmins>().createFromParcel(parcel))
            }
            return ApartFloor(key, count, apartId, apartName, floorName, memo, roomCount, category, admins)
        }

        override fun newArray(size: Int): Array<ApartFloor?> {
            return arrayOfNulls(size)
        }
    }
}
