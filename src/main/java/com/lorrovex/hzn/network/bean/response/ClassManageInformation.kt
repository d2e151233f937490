/*
 * Describes one class as parsed from JSON with capitalized keys, is parcelable for passing between
 * screens, and adapts itself to bottom-sheet and class-management item interfaces. The adapter
 * properties are getters evaluated on each read, so later changes to the mutable history, physical
 * and total counts appear the next time they are read.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.popup.BottomSheetItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassManageInformation(
    @SerializedName("Alias")
    val alias: String,
    @SerializedName("Capacity")
    val capacity: Int,
    @SerializedName("ClassType")
    val classType: String,
    @SerializedName("ClassTypeName")
    val classTypeName: String,
    @SerializedName("CodeALLID")
    val codeALLID: String,
    @SerializedName("CodeAllName")
    val codeAllName: String,
    @SerializedName("CodeName")
    val codeName: String,
    @SerializedName("History")
    var history: Int,
    @SerializedName("Physical")
    var physical: Int,
    @SerializedName("SelectTotal")
    val selectTotal: Int,
    @SerializedName("Total")
    var total: Int
) : Parcelable, BottomSheetItem, IClassManageItem {

    override val itemClassName get() = codeAllName

    /**
     * A non-blank alias such as "A1" becomes "(A1)"; a blank or whitespace-only alias gives an
     * empty string, so itemText gets no suffix.
     */
    override val itemAlias get() = if (alias.isNotBlank()) "($alias)" else ""

    override val itemClassTypeBackground: Int get() {
        // Type code "0" maps to blue, "1" to orange, and any other code, including empty, to gray.
        return when (classType) {
            "0" -> R.drawable.bg_round_blue_light_16
            "1" -> R.drawable.bg_round_orange_light_16
            else -> R.drawable.bg_round_gray_light_16
        }
    }
    /**
     * Uses the same three-way split on classType as the background above.
     */
    override val itemClassTypeShapeId: Int get() {
        return when (classType) {
            "0" -> R.drawable.shape_blue_round
            "1" -> R.drawable.shape_orange_round
            else -> R.drawable.shape_gray_round
        }
    }

    override val itemClassTypeName: String get() {
        // A blank type name falls back to the fixed "not configured" label.
        return classTypeName.ifBlank { "未配置" }
    }

    override val itemStudentCount: Int get() {
        return total
    }


    override val itemPhysicalCount: String get() {
        return physical.toString()
    }

    override val itemHistoryCount get() = history.toString()

    override val itemClassKey get() = codeALLID

    /**
     * For example, name "Class 3" with alias "A1" yields "Class 3(A1)".
     */
    override val itemText get() = codeAllName + itemAlias

    /**
     * Always true for this type, so physical and history counts are always shown.
     */
    override val itemShowPhysicalCountAndHistoryCount get() = true
}
