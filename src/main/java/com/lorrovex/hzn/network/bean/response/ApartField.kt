/*
 * Describes one field of a room record and lets it be written to and rebuilt from a Parcel; Gson
 * maps each property from the JSON key of the same name. writeToParcel writes the thirteen strings
 * in constructor parameter order, and createFromParcel depends on that because it reads them by
 * position straight into the constructor.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ApartField(
    @SerializedName("fieldAdd") val fieldAdd:String,
    @SerializedName("fieldDel") val fieldDel:String,
    @SerializedName("fieldEdit") val fieldEdit:String,
    @SerializedName("fieldFlag") val fieldFlag:String,
    @SerializedName("fieldId") val fieldId:String,
    @SerializedName("fieldLength") val fieldLength:String,
    @SerializedName("fieldLib") val fieldLib:String,
    @SerializedName("fieldName") val fieldName:String,
    @SerializedName("fieldQuery") val fieldQuery:String,
    @SerializedName("fieldTab") val fieldTab:String,
    @SerializedName("fieldType") val fieldType:String,
    @SerializedName("fieldUnit") val fieldUnit:String,
    @SerializedName("fieldValue") val fieldValue:String

): Parcelable {
    /**
     * Adding, removing or reordering a property needs the same change here and in
     * createFromParcel, or every later value lands in the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fieldAdd)
        parcel.writeString(fieldDel)
        parcel.writeString(fieldEdit)
        parcel.writeString(fieldFlag)
        parcel.writeString(fieldId)
        parcel.writeString(fieldLength)
        parcel.writeString(fieldLib)
        parcel.writeString(fieldName)
        parcel.writeString(fieldQuery)
        parcel.writeString(fieldTab)
        parcel.writeString(fieldType)
        parcel.writeString(fieldUnit)
        parcel.writeString(fieldValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ApartField> {
        override fun createFromParcel(parcel: Parcel): ApartField {
            // Arguments are evaluated left to right, so the n-th read fills the n-th parameter; a
            // null string makes its !! throw and no record is built.
            return ApartField(
                    parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ApartField?> {
            return arrayOfNulls(size)
        }
    }
}
