/*
 * A student row, filled by Gson from the API's JSON keys and passed as a Parcelable, that serves
 * the IClassStudent list item interface by deriving its image address, subject label and class
 * label from the raw fields.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.ApiConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GoClassManageStudent(
    @SerializedName("CardId")
    val cardId: String,
    @SerializedName("Choose")
    val choose: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("ClassKey")
    val classKey: String,
    @SerializedName("ClassName")
    val className: String,
    @SerializedName("GoClassName")
    val goClassName: String,
    @SerializedName("row_number")
    val rowNumber: Int,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("StudentName")
    val studentName: String,
    @SerializedName("TackKey")
    val tackKey: String
) : Parcelable,IClassStudent {

    /**
     * Properties in the class body are left out of the parcel, so a restored item comes back
     * unchecked.
     */
    @IgnoredOnParcel
    override var itemChecked = false

    @IgnoredOnParcel
    override var itemCheckModel = false

    override val itemStudentImage get() = ApiConfig.getJoinImageAddress(studentKey)
    override val itemStudentName get() = studentName
    /**
     * Splitting "A/B/C" on "/" gives "A/C", "A/B" gives "A", and an empty or blank first part
     * gives "未选科".
     */
    override val itemMainSubject get() = choose.split("/").let {
        when {
            it.size >= 3 -> it[0] + "/" + it[2]
            it.isNotEmpty() -> if(it[0].isNotBlank()){
                it[0]
            }else "未选科"
            else -> "未选科"
        }
    }

    /**
     * The color is text_gray whatever the subject label is.
     */
    override val itemMainSubjectColorId: Int get() {
        itemMainSubject
        return R.color.text_gray
    }

    /**
     * For example, goClassName "G1" with a blank className gives "G1(未分班)".
     */
    override val itemClassName: String get() {
        return "${goClassName.takeIf { it.isNotBlank() } ?: "未分班"}(${className.takeIf { it.isNotBlank() } ?: "未分班"})"
    }
}
