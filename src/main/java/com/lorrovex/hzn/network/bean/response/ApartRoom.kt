/*
 * Wraps the list of ApartField values that make up one room record and shows it as a popup item,
 * taking its key and label from fields chosen by fieldId.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup

data class ApartRoom(@SerializedName("data") val data: MutableList<ApartField>): Parcelable, SelectStudentRoomPopup.Model {

    /**
     * The first matching field wins; with no match, key is an empty string.
     */
    val key: String get() = data.firstOrNull { it.fieldId == "JHXKEYA" }?.fieldValue ?: ""

    override val tag: String?
        get() = "寝室"

    /**
     * With no matching field a fixed fallback label is used, and the suffix is always appended, so
     * text is never empty.
     */
    override val text: String
        get() = (data.firstOrNull { it.fieldId == "A02001" }?.fieldValue ?: "未知") + "寝室"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the field list is parceled, as a count followed by each field.
        parcel.writeInt(data.size)
        data.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartRoom> {
        override fun createFromParcel(parcel: Parcel): ApartRoom {
            val data: MutableList<ApartField> = mutableListOf()
            repeat(parcel.readInt()){
                data.add(ApartField.createFromParcel(parcel))
            }
            return ApartRoom(data)
        }

        override fun newArray(size: Int): Array<ApartRoom?> {
            return arrayOfNulls(size)
        }
    }
}
