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
     * Selection state lives outside the constructor, so it is left out of equals, hashCode and
     * copy. It resets to false after a parcel round trip.
     */
    @IgnoredOnParcel
    private var itemChecked = false

    @IgnoredOnParcel
    private var itemCheckModel = false
    override fun getItemChecked() = itemChecked
    override fun setItemChecked(value:Boolean){
        itemChecked = value
    }

    override fun getItemCheckModel() = itemCheckModel
    override fun setItemCheckModel(value:Boolean){
        itemCheckModel = value
    }

    override fun getItemStudentImage() = ApiConfig.getJoinImageAddress(studentKey)
    override fun getItemStudentName() = studentName
    /**
     * Kotlin's split always returns at least one element, so the final "未选科" branch is never
     * reached. For example, "A/B/C" gives "A/C", "A/B" gives "A", and "" or " " gives "未选科".
     */
    override fun getItemMainSubject() = choose.split("/").let {
        when {
            it.size >= 3 -> it[0] + "/" + it[2]
            it.isNotEmpty() -> if(it[0].isNotBlank()){
                it[0]
            }else "未选科"
            else -> "未选科"
        }
    }

    override fun getItemMainSubjectColorId(): Int {
        getItemMainSubject()
        return R.color.text_gray
    }

    /**
     * Each blank part falls back to "未分班" on its own. For example, goClassName "" and className
     * "3" give "未分班(3)".
     */
    override fun getItemClassName(): String {
        return "${goClassName.takeIf { it.isNotBlank() } ?: "未分班"}(${className.takeIf { it.isNotBlank() } ?: "未分班"})"
    }
}
