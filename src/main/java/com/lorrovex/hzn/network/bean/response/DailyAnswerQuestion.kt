/*
 * Describes one daily-answer question and its options as Gson reads them from JSON, and lets both
 * be passed through an Android Parcel. The parcel constructor reads the fields in exactly the
 * order writeToParcel writes them. The options list is written as a count followed by each option.
 * Options keep a client-side check flag that is never parceled.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DailyAnswerQuestion(
    @SerializedName("AnswerBatchKey")
    val answerBatchKey: String,
    @SerializedName("AnswerKey")
    val answerKey: String,
    @SerializedName("AnswerNO")
    val answerNO: String,
    @SerializedName("Describes")
    val describes: String,
    @SerializedName("ImgUrl")
    val imgUrl: String,
    @SerializedName("Label")
    val label: String,
    @SerializedName("list")
    val list: List<Options>,
    @SerializedName("Score")
    val score: Double,
    @SerializedName("Status")
    val status: String,
    @SerializedName("StatusName")
    val statusName: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("TypeName")
    val typeName: String
) : Parcelable {
    /**
     * Every string is read with a non-null assertion, so the parcel must hold non-null strings in
     * this order. A null string in the parcel throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<Options>().apply {
            // The count that writeToParcel stores before the options sets how many options are
            // read. For example, 3 reads three Options before the score is read.
            repeat(parcel.readInt()) {
                add(Options.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Any field added or reordered here must be changed at the same position in the parcel
     * constructor. Otherwise later reads pick up the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(answerBatchKey)
        parcel.writeString(answerKey)
        parcel.writeString(answerNO)
        parcel.writeString(describes)
        parcel.writeString(imgUrl)
        parcel.writeString(label)
        // The size goes first so the reader knows where the option list ends and the score begins.
        parcel.writeInt(list.size)
        list.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeDouble(score)
        parcel.writeString(status)
        parcel.writeString(statusName)
        parcel.writeString(type)
        parcel.writeString(typeName)
    }

    /**
     * Returns 0 because only strings, numbers and nested options are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    data class Options(
        @SerializedName("ChooseKey")
        val chooseKey: String,
        @SerializedName("Content")
        val content: String,
        @SerializedName("Correct")
        val correct: String,
        @SerializedName("ImgUrl")
        val imgUrl: String,
        @SerializedName("number")
        val number: String,
        @SerializedName("Parse")
        val parse: String
    ) : Parcelable {
        /** 客户端记录用户选择状态 */
        var itemCheck = false
            set(value) {
                // itemCheck is declared in the body, so equals, hashCode, copy and the parcel all
                // leave it out. An option read back from a parcel starts unchecked.
                field = value
            }

        /**
         * Reads the six strings in the order writeToParcel writes them.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(chooseKey)
            parcel.writeString(content)
            parcel.writeString(correct)
            parcel.writeString(imgUrl)
            parcel.writeString(number)
            parcel.writeString(parse)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The outer class calls this creator directly to read each option inline from the shared
         * parcel.
         */
        companion object CREATOR : Parcelable.Creator<Options> {
            override fun createFromParcel(parcel: Parcel): Options {
                return Options(parcel)
            }

            override fun newArray(size: Int): Array<Options?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Android finds this companion by the name CREATOR when it rebuilds a question from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<DailyAnswerQuestion> {
        override fun createFromParcel(parcel: Parcel): DailyAnswerQuestion {
            return DailyAnswerQuestion(parcel)
        }

        override fun newArray(size: Int): Array<DailyAnswerQuestion?> {
            return arrayOfNulls(size)
        }
    }

}
