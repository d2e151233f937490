/*
 * Attendance plan record whose fields Gson fills from the JSON keys named in @SerializedName. It
 * can also be passed through an Android Parcel. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order, so adding or reordering a field means changing both
 * together. IdValue pairs are flattened into parcels as a count followed by each pair, and the
 * item* properties turn them into display text.
 */
package com.lorrovex.hzn.network.bean.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
考勤管理
 */
data class AttdPlan5(
    @SerializedName("relkey") val relkey: String?,
    @SerializedName("key") var key: String,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("weeks") val weeks: List<IdValue>,
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String,
    @SerializedName("students") val students: List<IdValue>,
    @SerializedName("orgs") val orgs: List<IdValue>,
    @SerializedName("auto") val auto: String,
    @SerializedName("devices") val devices: List<IdValue>,
    @SerializedName("morningUp") val morningUp: List<String>,
    @SerializedName("morningDown") val morningDown: List<String>,
    @SerializedName("afternoonUp") val afternoonUp: List<String>,
    @SerializedName("afternoonDown") val afternoonDown: List<String>,
    @SerializedName("nightUp") val nightUp: List<String>,
    @SerializedName("nightDown") val nightDown: List<String>,
    @SerializedName("typeName") val typeName : String = "",
    @SerializedName("createOn") val createOn : String = "",
    @SerializedName("createBy") val createBy : String = "",
) : Parcelable {

    @Suppress("unused")
    data class IdValue(
        @SerializedName("id") val id: String,
        @SerializedName("value") val value: String,
    ) : Parcelable {

        /**
         * Returning 0 declares that no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The id is written before the value, and Creator reads them back in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(value)
        }

        class Creator : Parcelable.Creator<IdValue> {
            override fun createFromParcel(parcel: Parcel): IdValue {
                // Each !! throws if the matching slot held a null string.
                return IdValue(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<IdValue?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @field:JvmField
            val CREATOR: Parcelable.Creator<IdValue> = Creator()
        }
    }

    /**
     * Gson skips transient fields by default. writeToParcel does not write it either, so it is
     * false again after a parcel round trip or on a freshly parsed plan.
     */
    @Transient
    var itemCheck = false

    /**
     * Joins student display values with "、". For example, values "A" and "B" give "A、B", and an
     * empty list gives "".
     */
    val itemStudentTag: String
        get() = students.joinToString("、") { it.value }

    val itemWeekTags: List<String>
        get() = weeks.map { it.value }

    val itemOrgTags: List<String>
        get() = orgs.map { it.value }

    val itemDeviceTags: List<String>
        get() = devices.map { it.value }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change here must be mirrored in Creator.createFromParcel, which reads the fields
     * positionally.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(relkey)
        dest.writeString(key)
        dest.writeString(name)
        dest.writeString(type)

        // The list is written as its size followed by each pair. For example, two weeks give 2,
        // id1, value1, id2, value2. The reader's List(readInt()) reads exactly that many pairs
        // back.
        dest.writeInt(weeks.size)
        for (value in weeks) {
            value.writeToParcel(dest, flags)
        }

        dest.writeString(start)
        dest.writeString(end)

        dest.writeInt(students.size)
        for (value in students) {
            value.writeToParcel(dest, flags)
        }

        dest.writeInt(orgs.size)
        for (value in orgs) {
            value.writeToParcel(dest, flags)
        }

        dest.writeString(auto)

        dest.writeInt(devices.size)
        for (value in devices) {
            value.writeToParcel(dest, flags)
        }

        // The string lists are written as whole lists, and Creator.createStringArrayList reads
        // them back in the same order.
        dest.writeStringList(morningUp)
        dest.writeStringList(morningDown)
        dest.writeStringList(afternoonUp)
        dest.writeStringList(afternoonDown)
        dest.writeStringList(nightUp)
        dest.writeStringList(nightDown)
        dest.writeString(typeName)
        dest.writeString(createOn)
        dest.writeString(createBy)
    }

    class Creator : Parcelable.Creator<AttdPlan5> {
        /**
         * The reads follow the writeToParcel order and map by position onto the constructor
         * parameters. Only relkey may be null; every other !! read throws if a null was written in
         * that slot.
         */
        override fun createFromParcel(parcel: Parcel): AttdPlan5 {
            return AttdPlan5(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { IdValue.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                List(parcel.readInt()) { IdValue.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { IdValue.CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                List(parcel.readInt()) { IdValue.CREATOR.createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<AttdPlan5?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        const val ATTENDANCE_TYPE_STUDENT = "0"

        @JvmField
        val CREATOR: Parcelable.Creator<AttdPlan5> = Creator()
    }
}
