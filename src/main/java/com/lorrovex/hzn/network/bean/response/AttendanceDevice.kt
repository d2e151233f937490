/*
 * Describes an attendance device and its list of attendance plans. Gson parses it, and it is
 * passed between components as a Parcelable. The two @Transient flags hold checkbox state, which
 * Gson skips and the parcel does not carry, so both reset to false after a round trip. Parceling
 * writes nine strings, then the plan count, then each AttdPlan5 inline. The constructor reads them
 * back in that same order.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.bean.request.AttdPlan5

/**
 * 考勤设备
 */
data class AttendanceDevice(
    @SerializedName("apart")
    val apart: String?,

    /**
     * 老版本考勤(默认考勤方案)
     */
    @Deprecated("老版本考勤(默认考勤方案)")
    @SerializedName("defaultplanName")
    val defaultplanName: String,
    @SerializedName("getuiId")
    val getuiId: String?,
    /**
     * 老版本考勤(走读考勤方案)
     */
    @Deprecated("老版本考勤(走读考勤方案)")
    @SerializedName("goplanName")
    val goplanName: String,
    @SerializedName("id")
    val id: String,
    @SerializedName("key")
    val key: String,
    /**
     * 老版本考勤(宿舍考勤方案)
     */
    @Deprecated("老版本考勤(宿舍考勤方案)")
    @SerializedName("liveplanName")
    val liveplanName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: String,
    /**考勤方案列表*/
    @SerializedName("plans")
    val plans: List<AttdPlan5>

) : BaseObservable(), Parcelable {

    // 非序列化

    /**是否有被选中*/
    @Transient
    var  itemCheck : Boolean = false

    /**是否显示选框*/
    @Transient
    var  itemCheckVisible : Boolean = false

    /**
     * Only apart and getuiId may come back null. The other strings use !!, so a null there throws
     * while reading. The list is rebuilt by reading the count and then that many AttdPlan5 through
     * its CREATOR, so a count of 0 gives an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AttdPlan5>().apply { repeat(parcel.readInt()){  this.add(AttdPlan5.CREATOR.createFromParcel(parcel)) } }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 顺序务必要一致，先写入的属性务必要先读出
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(apart)
        dest.writeString(defaultplanName)
        dest.writeString(getuiId)
        dest.writeString(goplanName)
        dest.writeString(id)
        dest.writeString(key)
        dest.writeString(liveplanName)
        dest.writeString(name)
        dest.writeString(type)

        // The count goes first so the reader knows how many plans follow. Plans have no per-item
        // marker, so each must read back exactly what it wrote.
        dest.writeInt(plans.size)
        plans.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AttendanceDevice> {
        override fun createFromParcel(source: Parcel): AttendanceDevice {
            val item =  AttendanceDevice(source)
            return item
        }

        override fun newArray(size: Int): Array<AttendanceDevice?> {
            val tmpArray = arrayOfNulls<AttendanceDevice>(size)
            return tmpArray
        }
    }
}
