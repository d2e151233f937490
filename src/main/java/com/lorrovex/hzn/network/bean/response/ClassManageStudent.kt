/*
 * Holds one student row from a class-management response, built by Gson from the JSON keys and
 * passed between screens as a Parcelable, and adapts it to IClassStudent for list rows. The two
 * check flags are skipped when parcelling, so they come back as false after a round trip.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import com.lorrovex.hzn.network.ApiConfig
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class ClassManageStudent(
    @SerializedName("CardId")
    val cardId: String,
    @SerializedName("ClassId")
    val classId: String,
    @SerializedName("CodeAllName")
    val codeAllName: String?,
    @SerializedName("CodeName")
    val codeName: String?,
    @SerializedName("FirstChoice")
    val firstChoice: String,
    @SerializedName("SecondChoice")
    val secondChoice: String,
    @SerializedName("StudentKey")
    val studentKey: String,
    @SerializedName("StudentName")
    val studentName: String
): Parcelable,IClassStudent {

    @IgnoredOnParcel
    override var itemChecked: Boolean = false
    @IgnoredOnParcel
    override var itemCheckModel: Boolean = false
    override val itemStudentName: String get() = studentName
    override val itemStudentImage: String get() = ApiConfig.getJoinImageAddress(studentKey)
    /**
     * Takes the part before the first slash, so "A/B" yields "A"; a blank first part, including an
     * empty firstChoice, yields the placeholder 未选科.
     */
    override val itemMainSubject: String get() = firstChoice.split("/").getOrElse(0) {""}.ifBlank { "未选科" }
    @get:ColorRes
    override val itemMainSubjectColorId: Int
        get() {
            // Only the two listed subject literals get accent colours; the placeholder and any
            // other subject fall back to gray.
            return when(itemMainSubject) {
                "物理"->R.color.x_blue_light
                "历史"->R.color.x_orange_light
                else->R.color.text_gray
            }
        }
    /**
     * A null class name shows as an empty label.
     */
    override val itemClassName: String get() = codeAllName ?: ""

}
