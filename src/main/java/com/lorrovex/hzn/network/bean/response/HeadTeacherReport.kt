/*
 * Carries one teacher's report, parsed by Gson from the names in @SerializedName, with a nested
 * list of Attendance records, and lets both pass through Android Parcels. writeToParcel and the
 * private Parcel constructors must handle the fields in exactly the same order, and the list
 * travels as a count followed by each record's field block. The CREATOR objects are what the
 * framework uses to rebuild instances, and the outer constructor calls Attendance.CREATOR directly
 * for the nested records.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiConfig

data class HeadTeacherReport(
        @SerializedName("teacherKey")
        val teacherKey: String,

        @SerializedName("number")
        val number: Int,

        @SerializedName("teacherName")
        val teacherName: String,

        @SerializedName("deptId")
        val deptId: String,

        @SerializedName("deptName")
        val deptName: String,

        @SerializedName("attendanceList")
        val attendanceList: List<Attendance>
) : Parcelable {

    /**
     * Derived from teacherKey through ApiConfig on every read, with no backing field, so it is
     * neither parceled nor serialized on its own.
     */
    val itemTeacherImage: String get() = ApiConfig.getJoinImageAddress(teacherKey)

    /**
     * Reads in the order writeToParcel writes: a string, an int, three strings, then a count n and
     * n Attendance blocks. Each !! throws NullPointerException if the parcel holds a null string
     * at that spot.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            (0 until parcel.readInt()).map { Attendance.CREATOR.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(teacherKey)
        parcel.writeInt(number)
        parcel.writeString(teacherName)
        parcel.writeString(deptId)
        parcel.writeString(deptName)
        // The count goes first so the constructor knows how many records follow. Two records write
        // 2, then two blocks of eleven strings. An empty list writes only 0 and reads back as an
        // empty list.
        parcel.writeInt(attendanceList.size)
        attendanceList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    data class Attendance(
            @SerializedName("attendanceKey")
            val attendanceKey: String,

            @SerializedName("teacherKey")
            val teacherKey: String,

            @SerializedName("createTime")
            val createTime: String,

            @SerializedName("time")
            val time: String,

            @SerializedName("remark")
            val remark: String,

            @SerializedName("result")
            val result: String,

            @SerializedName("deviceName")
            val deviceName: String,

            @SerializedName("date")
            val date: String,

            @SerializedName("deviceId")
            val deviceId: String,

            @SerializedName("inorOut")
            val inorOut: String,

            @SerializedName("imgUrl")
            val imgUrl: String // 图片地址
    ) : Parcelable {

        /**
         * Eleven reads match the eleven writes below in order, and all are strings, so swapping
         * any two would silently exchange field values.
         */
        private constructor(parcel: Parcel) : this(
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
                parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(attendanceKey)
            parcel.writeString(teacherKey)
            parcel.writeString(createTime)
            parcel.writeString(time)
            parcel.writeString(remark)
            parcel.writeString(result)
            parcel.writeString(deviceName)
            parcel.writeString(date)
            parcel.writeString(deviceId)
            parcel.writeString(inorOut)
            parcel.writeString(imgUrl)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Attendance> {
                override fun createFromParcel(parcel: Parcel): Attendance = Attendance(parcel)

                override fun newArray(size: Int): Array<Attendance?> = arrayOfNulls(size)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeadTeacherReport> {
            override fun createFromParcel(parcel: Parcel): HeadTeacherReport {
                return HeadTeacherReport(parcel)
            }

            override fun newArray(size: Int): Array<HeadTeacherReport?> {
                return arrayOfNulls(size)
            }
        }
    }
}
