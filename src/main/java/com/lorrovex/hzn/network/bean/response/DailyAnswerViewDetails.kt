/*
 * Gson fills this record of one reviewed question, with its type, the submitted choice and text
 * answers, yes/no flags and options, and BRV lists read it through ItemPosition. The getters turn
 * the raw fields into display text and colour resource ids, and each flag counts as set only when
 * it equals "是".
 */
package com.lorrovex.hzn.network.bean.response

import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R

data class DailyAnswerViewDetails(
    @SerializedName("ChooseDt")
    val choose: List<Choose>,
    @SerializedName("AnswerImgUrl")
    val answerImgUrl: String,
    @SerializedName("AnswerKey")
    val answerKey: String,
    @SerializedName("AnswerScore")
    val answerScore: Double,
    @SerializedName("ChooseAnswer")
    val chooseAnswer: String,
    @SerializedName("CorrectStatus")
    val correctStatus: String,
    @SerializedName("Describes")
    val describes: String,
    @SerializedName("ImgAnswer")
    val imgAnswer: String,
    @SerializedName("Label")
    val label: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("Result")
    val result: String,
    @SerializedName("Score")
    val score: Double,
    @SerializedName("Status")
    val status: String,
    @SerializedName("StatusName")
    val statusName: String,
    @SerializedName("TextAnswer")
    val textAnswer: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("TypeName")
    val typeName: String
) : ItemPosition {

    /**
     * Zero-based and set through ItemPosition, so the displayed number adds one: position 0 shows
     * "1".
     */
    override var itemPosition = 0

    fun getItemPositionString() = (itemPosition + 1).toString()

    // Types 01-03 are choice questions, 04 is text only, anything else shows both
    fun getItemAnswer() = when (type) {
        "01" -> chooseAnswer.replace(",", "、")
        "02" -> chooseAnswer.replace(",", "、")
        "03" -> chooseAnswer.replace(",", "、")
        "04" -> textAnswer
        else -> chooseAnswer.replace(",", "、") + " " + textAnswer
    }.let { if (it.isBlank()) "未答题" else it }

    /**
     * Uses the same three choice codes that getItemAnswer treats as choice-only.
     */
    fun getItemIsChoose() = type == "01" || type == "02" || type == "03"

    /**
     * Keeps options whose correct flag is "是" and joins their trimmed numbers, so options A and C
     * give "A、C", and none gives an empty string.
     */
    fun getItemChooseCorrectText() = choose.filter { it.correct == "是" }.joinToString("、") { it.number.trim() }

    /**
     * Unflagged correctStatus always gives the neutral colour, whatever result holds; otherwise
     * result chooses between success and error.
     */
    fun getItemAnswerColor() = if (getItemIsCorrect()) {
        if (getItemIsResult()) R.color.answer_success else R.color.answer_error
    } else {
        R.color.text_black_light
    }

    fun getItemIsResult() = result == "是"

    fun getItemIsCorrect() = correctStatus == "是"

    /**
     * A blank remark shows as "评语: 无".
     */
    fun getItemComment() = "评语: " + remark.ifBlank { "无" }

    /**
     * One entry of the ChooseDt option list.
     */
    data class Choose(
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
    )
}
