/*
 * Holds one bed or student row as a list of id/value fields. Read-only properties look up each
 * value by field id and derive display text, colors and drawables from it, computing them again on
 * every read. Whether a student is checked in (isInCheck) depends only on whether the A03003 value
 * is non-empty, and several properties switch on it. The row is Parcelable: the field list is
 * written as a count followed by each field, and Creator reads it back in that order.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.HeApplication
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.ApiConfig

data class ApartStudent(
    @SerializedName("data")
    val data: List<ApartField>
) : BaseObservable(), Parcelable {

    /**
     * 项是否选中
     */
    var itemCheck: Boolean = false

    /**
     * 项是否是编辑模式
     */
    var itemCheckMode: Boolean = false

    /**
     * Takes the value of the first field whose id matches; a missing field or a null value gives
     * an empty string, so every property built on it is non-null.
     */
    private fun getFieldValue(fieldId: String): String =
        data.find { it.fieldId == fieldId }?.fieldValue.orEmpty()

    val key: String
        get() = getFieldValue("JHXKEYA")

    val bedId: String
        get() = getFieldValue("A03001")

    val classId: String
        get() = getFieldValue("A03002")

    /**
     * With no student key, this shows "未入住" whatever A03002Text holds.
     */
    val className: String
        get() = if (isInCheck) getFieldValue("A03002Text") else "未入住"

    val studentKey: String
        get() = getFieldValue("A03003")

    val studentName: String
        get() = getFieldValue("A03003Text")

    val studentImage: Any
        get() = if (isInCheck) ApiConfig.getJoinImageAddress(studentKey) else ""

    val sex: String
        get() = getFieldValue("A03004")

    val sexText: String
        get() = getFieldValue("A03004Text")

    val checkInTime: String
        get() = getFieldValue("A03005")

    val state: String
        get() = getFieldValue("A03006")

    val leaveState: String
        get() = getFieldValue("QJState")

    val stateText: String
        get() = getFieldValue("A03006Text")

    /**
     * Only "001" and "002" get their own colors; any other state, including empty, gets text_gray.
     */
    val stateColor: Int
        get() = ContextCompat.getColor(
            HeApplication.getAppContext(),
            when (state) {
                "001" -> R.color.health_red_04
                "002" -> R.color.health_green_01
                else -> R.color.text_gray
            }
        )

    val isLeave: Boolean
        get() = leaveState.isNotBlank()

    /**
     * The fallback applies only when the JDFS value is blank: checked-in rows show "未知", empty
     * rows show an empty string.
     */
    val methodStudy: String
        get() = getFieldValue("JDFS").ifBlank {
            if (isInCheck) "未知"
            else ""
        }

    /**
     * Tests the text from methodStudy, so the fallback texts also get orange_light.
     */
    val methodStudyColor: Int
        get() = ContextCompat.getColor(
            HeApplication.getAppContext(),
            if (methodStudy.contains("住校")) R.color.text_gray else R.color.orange_light
        )

    val parentPhone: String
        get() = getFieldValue("FPhone")

    val teacherPhone: String
        get() = getFieldValue("TPhone")

    /**
     * Exact empty-string test, so a key made only of spaces counts as checked in.
     */
    val isInCheck: Boolean
        get() = studentKey != ""

    val stateButtonText: String
        get() = if (isInCheck) "退住" else "入住"

    val stateButtonBackground: Drawable
        get() = ContextCompat.getDrawable(
            HeApplication.getAppContext(), if (isInCheck)
                R.drawable.bg_round_8_orange_right_top
            else
                R.drawable.bg_round_8_blue_right_top
        )!!

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count goes first so Creator knows how many fields to read back.
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }

    class Creator : Parcelable.Creator<ApartStudent> {
        override fun createFromParcel(parcel: Parcel): ApartStudent {
            val size = parcel.readInt()
            val data = ArrayList<ApartField>(size).apply {
                repeat(size) {
                    add(ApartField.CREATOR.createFromParcel(parcel))
                }
            }
            return ApartStudent(data)
        }

        override fun newArray(size: Int): Array<ApartStudent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ApartStudent> = Creator()
    }
}
