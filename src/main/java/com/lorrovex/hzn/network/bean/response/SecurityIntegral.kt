/*
 * Defines a Gson-mapped response for a named group of scored items, which can be passed between
 * Android components as a Parcelable. Each Item holds raw server strings plus computed properties
 * that turn them into display text, colors and drawables. Parceling is written by hand, so each
 * createFromParcel reads values in exactly the order its writeToParcel writes them. The isLeader
 * and isNotGrouped flags are not parceled, so they read back as false after a round trip.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import com.google.gson.annotations.SerializedName
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R

data class SecurityIntegral(
    @SerializedName("id")
    val id: String,
    @SerializedName("items")
    val items: List<Item>,
    @SerializedName("name")
    val name: String
) : Parcelable {

    /**
     * This is declared in the class body, not the constructor, so it is left out of equals,
     * hashCode and copy and is not parceled. It is a separate flag from Item.isLeader.
     */
    var isLeader: Boolean = false

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor. Unlike
     * the outer class and Auth, an Item can be built with no arguments.
     */
    data class Item(

        @SerializedName("auth")
        var auth: MutableList<Auth> = mutableListOf(),
        @SerializedName("enableId")
        var enableId: String = "1",
        @SerializedName("enableText")
        val enableText: String = "当前可用",
        @SerializedName("key")
        val key: String = "",
        @SerializedName("number")
        var number: String = "",
        @SerializedName("title")
        var title: String = "",
        @SerializedName("typeId")
        var typeId: String = "",
        @SerializedName("typeText")
        var typeText: String = "",
        @SerializedName("parentName")
        var parentName: String = "",
        @SerializedName("parentId")
        var parentId: String = "",

        @SerializedName("subStatus")
        var subStatus: String = "",
        @SerializedName("subNumber")
        var subNumber: String = "",
        @SerializedName("subNumberType")
        var subNumberType: String = "",
        @SerializedName("subNumberTypeText")
        var subNumberTypeText: String = "",
        @SerializedName("subType")
        var subType: MutableList<Auth> = mutableListOf()

    ) : Parcelable {
        data class Auth(
            @SerializedName("id")
            val id: String,
            @SerializedName("name")
            val name: String
        ) : Parcelable {
            companion object CREATOR : Parcelable.Creator<Auth> {
                override fun createFromParcel(parcel: Parcel): Auth {
                    // The id is read first and then the name, matching writeToParcel. A null
                    // string in the parcel makes !! throw.
                    return Auth(parcel.readString()!!, parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Auth?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(name)
            }
        }

        /**
         * Neither this flag nor isLeader below is parceled or part of equality, so callers must
         * set them again after unparceling.
         */
        var isNotGrouped: Boolean = false

        var isLeader: Boolean = false

        // 是否是其它
        val isOther: Boolean
            get() = (title == "其它" || title == "其他")

        /**
         * Only the exact string "1" gives the green background; any other value, including an
         * empty one, gives red.
         */
        val itemEnableBackgroundId: Int
            get() = if (enableId == "1") R.drawable.bg_round_green_dark_12 else R.drawable.bg_round_red_dark_12

        // 审核项目，分值
        val itemMixedTitle: CharSequence
            get() = spannable {
                +title
                // Leaders see the value appended in gray at 75% size. For example, title "A" with
                // number "12" renders as "A  (12 分值/金额)".
                if (isLeader) span("  ($number 分值/金额)") {
                    color("#999999")
                    relativeSize(0.75f)
                }
            }

        // 项目类型
        val itemTypeText: String
            get() {
                // Non-leaders get an empty string rather than the type text.
                return if (isLeader) typeText
                else ""
            }

        // 项目类型，加分或者扣分
        @get:ColorRes
        val itemTypeColor: Int
            get() = when {
                // The "_UP_" check runs first, so a typeId containing both markers gets the normal
                // color. A typeId with neither marker falls back to light gray.
                typeId.contains("_UP_") -> R.color.attendance_normal
                typeId.contains("_DOWN_") -> R.color.attendance_error
                else -> R.color.text_gray_light
            }

        // 文本颜色
        @get:ColorRes
        val itemTextColor: Int
            get() {
                // This color comes from typeText, not typeId. Any text without "加", including an
                // empty string, gets the error color.
                return if (typeText.contains("加")) R.color.attendance_normal
                else R.color.attendance_error
            }

        // 审核选择文本
        val itemAuthText: List<String>
            get() {
                return auth.map { it.name }
            }

        // 子类型选择文本
        val itemSubTypeText: List<String>
            get() {
                return subType.map { it.name }
            }

        // 子项是否启用
        val itemSubEnable: Boolean
            get() {
                // Only the exact value "1" counts as enabled.
                return subStatus == "1"
            }

        // 子项分值与类型文本
        val itemSubText: String
            get() {
                // For example, subNumber "5" with subNumberTypeText "X" gives "5 / X". Empty
                // fields give " / ".
                return "$subNumber / $subNumberTypeText"
            }

        companion object CREATOR : Parcelable.Creator<Item> {
            override fun createFromParcel(parcel: Parcel): Item {
                // A count comes first, then that many Auth records, mirroring the first writes in
                // writeToParcel.
                val auth: MutableList<Auth> = MutableList(parcel.readInt()) {
                    Auth.createFromParcel(parcel)
                }
                val enableId = parcel.readString()!!
                val enableText = parcel.readString()!!
                val key = parcel.readString()!!
                val number = parcel.readString()!!
                val title = parcel.readString()!!
                val typeId = parcel.readString()!!
                val typeText = parcel.readString()!!
                val parentName = parcel.readString()!!
                val parentId = parcel.readString()!!
                val subStatus = parcel.readString()!!
                val subNumber = parcel.readString()!!
                val subNumberType = parcel.readString()!!
                val subNumberTypeText = parcel.readString()!!
                // The subType list is read last, after all thirteen strings, matching the end of
                // writeToParcel.
                val subType: MutableList<Auth> = MutableList(parcel.readInt()) {
                    Auth.createFromParcel(parcel)
                }
                // The arguments are positional and follow the constructor's parameter order, which
                // is also the order the values were read.
                return Item(
                    auth,
                    enableId,
                    enableText,
                    key,
                    number,
                    title,
                    typeId,
                    typeText,
                    parentName,
                    parentId,
                    subStatus,
                    subNumber,
                    subNumberType,
                    subNumberTypeText,
                    subType
                )
            }

            override fun newArray(size: Int): Array<Item?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Layout: the auth count and entries, then thirteen strings, then the subType count and
         * entries. Adding a field means inserting its read at the same position in
         * createFromParcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(auth.size)
            auth.forEach {
                it.writeToParcel(dest, flags)
            }
            dest.writeString(enableId)
            dest.writeString(enableText)
            dest.writeString(key)
            dest.writeString(number)
            dest.writeString(title)
            dest.writeString(typeId)
            dest.writeString(typeText)
            dest.writeString(parentName)
            dest.writeString(parentId)
            dest.writeString(subStatus)
            dest.writeString(subNumber)
            dest.writeString(subNumberType)
            dest.writeString(subNumberTypeText)
            dest.writeInt(subType.size)
            subType.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SecurityIntegral> {
        override fun createFromParcel(parcel: Parcel): SecurityIntegral {
            val id = parcel.readString()!!
            // Items are read between id and name, mirroring writeToParcel, and the result is a
            // read-only List.
            val items: List<Item> = List(parcel.readInt()) {
                Item.createFromParcel(parcel)
            }
            val name = parcel.readString()!!
            return SecurityIntegral(id, items, name)
        }

        override fun newArray(size: Int): Array<SecurityIntegral?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: id, the item count, each item's own layout, then name.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(name)
    }
}
