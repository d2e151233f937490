/*
 * Gson target whose "Answerlist" array maps to a list of questions.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName

data class DailyAnswerResponse(
    @SerializedName("Answerlist")
    val answerlist: List<DailyAnswerQuestion>
)
