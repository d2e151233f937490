/*
 * Holds one class's safety report as parsed by Gson: class and teacher details, an up list and a
 * down list of items that each group several projects, and totals for the class. All three levels
 * implement Parcelable by hand. Each writer puts its fields in a fixed order, and the matching
 * Parcel constructor reads them back in that same order. A list is written as its size followed by
 * each element. The up/down items double as expandable BRV groups whose children are their
 * projects. Computed properties add up project values from both lists and turn the sign into
 * display text and colour resources.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import java.math.BigDecimal

/**
 * The moneyTotal and numberTotal fields come from the server. The item sums below are worked out
 * from the projects instead and do not read these fields.
 */
data class SchoolSecurityReportClass(
    @SerializedName("classId")
    val classId: String,
    @SerializedName("className")
    val className: String,
    @SerializedName("teacherName")
    val teacherName: String,
    @SerializedName("teacherKey")
    val teacherKey: String,
    @SerializedName("upList")
    val upList: List<UpDownItem>,
    @SerializedName("downList")
    val downList: List<UpDownItem>,
    @SerializedName("baseNumber")
    val baseNumber: String,
    @SerializedName("teacherImage")
    val teacherImage: String,
    @SerializedName("moneyTotal")
    val moneyTotal: Double,
    @SerializedName("numberTotal")
    val numberTotal: Double,
):Parcelable{
    /**
     * A group row in the list. Expanding it shows its projects, because itemSublist returns them.
     */
    data class UpDownItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("project")
        val project: List<Project>,
    ):Parcelable, ItemExpand, ItemDepth {
        data class Project(
            @SerializedName("key")
            val key: String,
            @SerializedName("title")
            val title: String,
            @SerializedName("numberTotal")
            val numberTotal: Double,
            @SerializedName("moneyTotal")
            val moneyTotal: Double,
        ):Parcelable, ItemDepth{
            override var itemDepth: Int = 0

            /**
             * Adds the count and the money as plain doubles, so a project with 2.0 and -5.0 gives
             * -3.0.
             */
            fun getItemTotal(): Double = numberTotal + moneyTotal

            /**
             * A positive total maps to attendance_normal and a negative one to attendance_error.
             * Zero, or NaN (where both comparisons are false), falls through to text_black.
             */
            fun getItemTotalColor() = when {
                getItemTotal() > 0 -> R.color.attendance_normal
                getItemTotal() < 0 -> R.color.attendance_error
                else -> R.color.text_black
            }

            /**
             * Reads in writeToParcel's order: key, title, numberTotal, moneyTotal. A string
             * written as null would make the non-null assertion throw here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            ) {
            }

            override fun describeContents(): Int {
                return 0
            }

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(key)
                dest.writeString(title)
                dest.writeDouble(numberTotal)
                dest.writeDouble(moneyTotal)
            }

            companion object CREATOR : Parcelable.Creator<Project> {
                override fun createFromParcel(parcel: Parcel): Project {
                    return Project(parcel)
                }

                override fun newArray(size: Int): Array<Project?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override var itemGroupPosition: Int = 0
        override var itemDepth: Int = 0
        override var itemExpand: Boolean = false
        /**
         * Exposes the projects as children, so an expanded group lists exactly the entries of
         * project.
         */
        override val itemSublist: List<Any>
            get() = project

        /**
         * The int read first is the count written by writeToParcel. Exactly that many projects are
         * then read from the same parcel, in order.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            arrayListOf<Project>().apply {
                repeat(parcel.readInt()) {
                    add(Project.createFromParcel(parcel))
                }
            }
        ) {

        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(title)

            // The size must come before the elements, because the reader uses it to know how many
            // projects to read.
            dest.writeInt(project.size)
            project.forEach {
                it.writeToParcel(dest, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<UpDownItem> {
            override fun createFromParcel(parcel: Parcel): UpDownItem {
                return UpDownItem(parcel)
            }

            override fun newArray(size: Int): Array<UpDownItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Two size-prefixed lists follow the four strings, up first and then down. The ninth argument
     * is moneyTotal and the tenth is numberTotal, which matches the write order at the end of
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        arrayListOf<UpDownItem>().apply {
            repeat(parcel.readInt()) {
                add(UpDownItem.createFromParcel(parcel))
            }
        },
        arrayListOf<UpDownItem>().apply {
            repeat(parcel.readInt()) {
                add(UpDownItem.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
    ) {

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(classId)
        dest.writeString(className)

        dest.writeString(teacherName)
        dest.writeString(teacherKey)

        dest.writeInt(upList.size)
        upList.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(downList.size)
        downList.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(baseNumber)

        dest.writeString(teacherImage)

        dest.writeDouble(moneyTotal)
        dest.writeDouble(numberTotal)
    }

    /**
     * Collects every project from both lists into one sequence and adds up their numberTotal
     * values as BigDecimal. Double.toBigDecimal goes through the double's string form, which keeps
     * decimals such as 0.1 exact. Empty lists add up to zero. The sum is recomputed on every read.
     */
    private val itemNumberSum: BigDecimal
        get() {
            val upSum = upList.map { item ->
                item.project
            }.flatten().map {
                it.numberTotal.toBigDecimal()
            }.sumOf {
                it
            }
            val downSum = downList.map { item ->
                item.project
            }.flatten().map {
                it.numberTotal.toBigDecimal()
            }.sumOf {
                it
            }
            return upSum + downSum
        }

    /**
     * The same summation as itemNumberSum, but over moneyTotal.
     */
    private val itemMoneySum: BigDecimal
        get() {
            val upSum = upList.map { item ->
                item.project
            }.flatten().map {
                it.moneyTotal.toBigDecimal()
            }.sumOf {
                it
            }
            val downSum = downList.map { item ->
                item.project
            }.flatten().map {
                it.moneyTotal.toBigDecimal()
            }.sumOf {
                it
            }
            return upSum + downSum
        }

    /**
     * Adds a leading plus only when the sum is positive. For example, up projects 1.5 and -0.5
     * plus a down project 2.0 sum to 3.0, shown as "+3.0". A sum of zero prints as "0.0", and a
     * negative sum keeps its own minus sign.
     */
    val itemNumberTotal: String
        get() = when {
            itemNumberSum > BigDecimal.ZERO -> "+$itemNumberSum"
            else -> "$itemNumberSum"
        }

    /**
     * A zero sum uses text_gray_light here, unlike the text_black that Project uses for zero.
     */
    val itemNumberColorId: Int
        get() = when {
            itemNumberSum > BigDecimal.ZERO -> R.color.attendance_normal
            itemNumberSum < BigDecimal.ZERO -> R.color.attendance_error
            else -> R.color.text_gray_light
        }

    val itemMoneyTotal: String
        get() = when {
            itemMoneySum > BigDecimal.ZERO -> "+$itemMoneySum"
            else -> "$itemMoneySum"
        }

    val itemMoneyColorId: Int
        get() = when {
            itemMoneySum > BigDecimal.ZERO -> R.color.attendance_normal
            itemMoneySum < BigDecimal.ZERO -> R.color.attendance_error
            else -> R.color.text_gray_light
        }

    /**
     * Android finds a Parcelable's creator through the static CREATOR field, so this companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SchoolSecurityReportClass> {
        override fun createFromParcel(parcel: Parcel): SchoolSecurityReportClass {
            return SchoolSecurityReportClass(parcel)
        }

        override fun newArray(size: Int): Array<SchoolSecurityReportClass?> {
            return arrayOfNulls(size)
        }
    }
}
