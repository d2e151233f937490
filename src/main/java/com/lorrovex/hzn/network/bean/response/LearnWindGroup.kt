/*
 * Gson reads a JSON group into these objects by the keys given in SerializedName. Each Teacher is
 * also a list item for the BRV library, so it can report its position and drag direction. Whenever
 * a position is assigned, its sequence Number is rewritten to match.
 */
package com.lorrovex.hzn.network.bean.response

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemDrag
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName

data class LearnWindGroup(
        @SerializedName("CodeALLName")
        val codeALLName: String,
        @SerializedName("CodeAllID")
        val codeAllID: String,
        @SerializedName("CodeID")
        val codeID: String,
        @SerializedName("TeacherKey")
        val teacherKey: String,
        @SerializedName("TeacherList")
        val teacherList: MutableList<Teacher>,
        @SerializedName("TeacherName")
        val teacherName: String,
        @SerializedName("Type")
        var type: String
) {
    data class Teacher(
            @SerializedName("CodeId")
            val codeId: String,
            @SerializedName("Key")
            val key: String,

            //sequence
            @SerializedName("Number")
            var number: Int,
            @SerializedName("TeacherKey")
            val teacherKey: String,
            @SerializedName("TeacherName")
            val teacherName: String
    ) : BaseObservable(), ItemPosition, ItemDrag {
        /**
         * Transient keeps these UI-only fields out of Gson parsing and output, so only Number
         * carries the order back.
         */
        @Transient
        var editModel: Boolean = false

        //position
        @Transient
        override var itemPosition: Int = 0
            set(value) {
                // Position 0 gives Number 1 and position 4 gives 5, so after a drag the sequence
                // is rebuilt as a 1-based rank.
                field = value
                //检测到这是position时顺便赋值给sequence
                this.number = value + 1
            }

        //用于名序列
        val positionString: String get() = number.toString()

        @Transient
        override var itemOrientationDrag: Int = 0
    }
}
