/*
 * Holds the state of one daily answer session: location, current page, question list and
 * countdown. startAnswer moves to page 1 and, when timeLimit is positive, starts a countdown that
 * posts the remaining seconds and then flags the end.
 */
package com.lorrovex.hzn.ui.activity.dailyanswer.answer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lorrovex.hzn.network.bean.response.DailyAnswerQuestion
import com.lorrovex.hzn.ui.base.IBaseViewModel
import java.util.concurrent.LinkedBlockingQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 每日一答答题
 */
class DailyAnswerViewModel : IBaseViewModel() {

    val locationAddress = MutableLiveData("")
    val locationLongitude = MutableLiveData(0.0)
    val locationLatitude = MutableLiveData(0.0)
    val currentPage = MutableLiveData(0)

    val capturePointOfTime = LinkedBlockingQueue<Int>()
    val timeEndText = MutableLiveData("")
    val isTimeEnd = MutableLiveData(false)
    var timeLimit = 0
    var answerCount = 0

    var question = emptyList<DailyAnswerQuestion>()

    /**
     * With 5 questions, page 5 or above counts as the last. With an empty list, every page counts
     * as the last.
     */
    val lastQuestion: Boolean
        get() = (currentPage.value ?: 0) >= question.size

    fun startAnswer() {
        currentPage.value = 1
        // A timeLimit of zero or less starts no countdown, so isTimeEnd stays false.
        if (timeLimit > 0) {
            // 倒计时，每秒更新剩余时间，结束后通知
            viewModelScope.launch(Dispatchers.IO) {
                var i = timeLimit
                // The count includes zero: a timeLimit of 3 posts 3, 2, 1, 0 over about four
                // seconds. postValue is used because this runs on the IO dispatcher.
                while(i >= 0) {
                    timeEndText.postValue(i.toString())
                    delay(1000)
                    i--
                }
                isTimeEnd.postValue(true)
            }
        }
    }

}
