/*
 * Gson response bean for a teacher record with eight string fields, made Parcelable by hand so it
 * can be passed in an Intent or Bundle. writeToParcel and createFromParcel must keep the same
 * field order.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VideoTeacher(
    @SerializedName("DataCard")
    val dataCard: String,

    /** 部门ID */
    @SerializedName("DataDepart")
    val dataDepart: String,

    @SerializedName("DataKey")
    val dataKey: String,

    /** 老师姓名 */
    @SerializedName("DataName")
    val dataName: String,

    @SerializedName("DataTime")
    val dataTime: String,

    @SerializedName("DataType")
    val dataType: String,

    @SerializedName("DataUserType")
    val dataUserType: String,

    @SerializedName("ImageTime")
    val imageTime: String,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back positionally.
     * Adding, removing or reordering a field means changing both methods the same way.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(dataCard)
            writeString(dataDepart)
            writeString(dataKey)
            writeString(dataName)
            writeString(dataTime)
            writeString(dataType)
            writeString(dataUserType)
            writeString(imageTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<VideoTeacher> {
        override fun createFromParcel(parcel: Parcel): VideoTeacher {
            // Each read uses !!, so a null string in the parcel throws a NullPointerException
            // instead of producing an object.
            return VideoTeacher(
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

        /**
         * Gives the empty typed array that Parcelable containers fill; each slot starts as null.
         */
        override fun newArray(size: Int): Array<VideoTeacher?> {
            return arrayOfNulls(size)
        }
    }
}
