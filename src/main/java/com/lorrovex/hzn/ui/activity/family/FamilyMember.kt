/*
 * Models one relative of a student, as read from JSON by Gson and passed between Android
 * components as a Parcelable. It also serves as a BottomSheetItem: itemText gives the label shown
 * in the sheet. Equality looks only at the key field. The parcel constructor and writeToParcel
 * must stay in step on the order of the six strings.
 */
package com.lorrovex.hzn.ui.activity.family

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.popup.BottomSheetItem

/**
 * 学生的直系亲属
 */
data class FamilyMember(
    @SerializedName("image")
    val image: String?, @SerializedName("key")
    val key: String?, @SerializedName("name")
    val name: String?, @SerializedName("relation")
    val relation: String?, @SerializedName("stuName")
    val stuName: String?, @SerializedName("telephone")
    val telephone: String?
): Parcelable, BottomSheetItem {
    /**
     * The relation is added in parentheses only when it is not blank. For example, name "Li" with
     * relation "Father" gives "Li(Father)", and a blank relation gives "Li". A null name shows as
     * "null" in the template.
     */
    override val itemText: String get() {
        return "$name${if (relation.isNullOrBlank()) "" else "(${relation})"}"
    }

    /**
     * Another FamilyMember matches when its key is non-null and equals this key. A null key on
     * this side is compared as "". Any other type falls back to the default equals.
     */
    override fun equals(other: Any?): Boolean {
        return if (other != null && other is FamilyMember) {
            other.key != null && other.key == (key ?: "")
        } else super.equals(other)
    }

    /**
     * Folds all six fields by multiplying by 31, with null counting as 0.
     */
    override fun hashCode(): Int {
        var result = image?.hashCode() ?: 0
        result = 31 * result + (key?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (relation?.hashCode() ?: 0)
        result = 31 * result + (stuName?.hashCode() ?: 0)
        result = 31 * result + (telephone?.hashCode() ?: 0)
        return result
    }

    /**
     * Reads the six strings in the exact order writeToParcel writes them. Reordering either side
     * would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(key)
        parcel.writeString(name)
        parcel.writeString(relation)
        parcel.writeString(stuName)
        parcel.writeString(telephone)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so Android finds it as the class's static Parcelable creator.
     * newArray returns slots filled with null.
     */
    companion object CREATOR : Parcelable.Creator<FamilyMember> {
        override fun createFromParcel(parcel: Parcel): FamilyMember {
            return FamilyMember(parcel)
        }

        override fun newArray(size: Int): Array<FamilyMember?> {
            return arrayOfNulls(size)
        }
    }
}
