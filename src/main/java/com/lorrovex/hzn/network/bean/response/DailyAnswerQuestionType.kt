/*
 * String codes for the four question types, "01" through "04".
 */
package com.lorrovex.hzn.network.bean.response

object DailyAnswerQuestionType {

    const val INDIVIDUAL_CHOICE = "01"

    const val MULTIPLE_CHOICE = "02"

    const val JUDGE = "03"

    const val INPUT = "04"
}
