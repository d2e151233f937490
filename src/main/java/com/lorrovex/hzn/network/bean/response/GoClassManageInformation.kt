/*
 * Holds one teacher-managed class from the server and exposes it through the IClassManageItem and
 * BottomSheetItem item properties. It is also a Parcelable so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must keep the same field order, because
 * Parcel reads values back by position.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.popup.BottomSheetItem

/**
 * 获取教师管理班级的信息
 */
data class GoClassManageInformation (
        @SerializedName("Attribute")
        val attribute: String,
        @SerializedName("AttributeName")
        val attributeName: String,
        @SerializedName("ClassKey")
        val classKey: String,
        @SerializedName("ClassName")
        val className: String,
        @SerializedName("Count")
        val count: Int,
        @SerializedName("TeacherKey")
        val teacherKey: String,
        @SerializedName("TeacherName")
        val teacherName: String
): Parcelable, IClassManageItem, BottomSheetItem {

    override val itemClassName: String get() = className

    override val itemAlias: String get() = teacherName

    /**
     * The attribute string picks a light rounded background: "1" to "4" map to blue, orange, green
     * and purple, and any other value, such as "5" or an empty string, falls back to gray.
     */
    override val itemClassTypeBackground: Int get() = when (attribute) {
        "1" -> R.drawable.bg_round_blue_light_16
        "2" -> R.drawable.bg_round_orange_light_16
        "3" -> R.drawable.bg_round16_greenlight
        "4" -> R.drawable.bg_round_purple_light_16
        else -> R.drawable.bg_round_gray_light_16
    }

    /**
     * Uses the same colour mapping as itemClassTypeBackground, but for the round shape drawable,
     * so the two when blocks need the same codes.
     */
    override val itemClassTypeShapeId: Int get() = when (attribute) {
        "1" -> R.drawable.shape_blue_round
        "2" -> R.drawable.shape_orange_round
        "3" -> R.drawable.shape_green_round
        "4" -> R.drawable.shape_purple_round
        else -> R.drawable.shape_gray_round
    }

    override val itemClassTypeName: String get() = attributeName

    override val itemStudentCount: Int get() = count

    /**
     * The physical and history counts are empty strings and itemShowPhysicalCountAndHistoryCount
     * is false, so this item type never shows those counts.
     */
    override val itemPhysicalCount: String get() = ""

    override val itemHistoryCount: String get() = ""

    override val itemClassKey: String get() = classKey

    override val itemShowPhysicalCountAndHistoryCount: Boolean get() = false
    override val itemText: String get() = className

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(attribute)
        parcel.writeString(attributeName)
        parcel.writeString(classKey)
        parcel.writeString(className)
        parcel.writeInt(count)
        parcel.writeString(teacherKey)
        parcel.writeString(teacherName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<GoClassManageInformation> {
        /**
         * Reads the seven values in the order writeToParcel wrote them, and the !! assertions
         * throw if any string comes back null.
         */
        override fun createFromParcel(parcel: Parcel): GoClassManageInformation = GoClassManageInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<GoClassManageInformation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoClassManageInformation> = Creator()
    }

}
