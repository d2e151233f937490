/*
 * Posts an answer request for the current user's relKey, then publishes the returned batch list
 * through LiveData for observers.
 */
package com.lorrovex.hzn.ui.attach

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.scopeLife
import com.drake.net.Post
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.answer6
import com.lorrovex.hzn.network.bean.response.DailyAnswerBatch
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseViewModel

class MainActivityViewModel :IBaseViewModel(){
    val answerInformation = MutableLiveData<MutableList<DailyAnswerBatch>>()
    fun checkAnswer(){
        scopeLife {
            // Awaits the POST to "Answer"; a missing user or relKey sends an empty string instead.
            val response = Post<ApiResponse<DataList<DailyAnswerBatch>>>("Answer"){
                answer6(
                    relKey = user?.relKey?:""
                )
            }.await()
            response.throwLoadEnd()
            // postValue hands a copied list to observers on the main thread, whichever thread this
            // runs on.
            answerInformation.postValue(response.data.list.toMutableList())
        }
    }
}
