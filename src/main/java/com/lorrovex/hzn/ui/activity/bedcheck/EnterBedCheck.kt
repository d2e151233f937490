/*
 * Posts the user's key to a stay-state check before assigning a bed. A passing result (isLoadEnd
 * true) calls enterBed at once. Any other result opens a popup saying the user already holds
 * another bed, and enterBed runs only if they confirm.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.net.Post
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.response.ApartStudent
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.utils.OkHttpConstparas
import kotlinx.coroutines.CoroutineScope

/**
* 检查 学生是否可直接入住 或 更新 学生床位
* */
internal suspend fun CoroutineScope.checkEnterBed(activity:DormitoryRoomActivity,student:ApartStudent,user:CodeUser) {
    val response:ApiResponse<List<Nil>> = Post<ApiResponse<List<Nil>>>(OkHttpConstparas.JugeStuInState) {
        param("relkey",activity.user.relKey)
        param("model",activity.requireFunction().moduleKey)
        // The stukey sent is the user's teaKey, not the student key of the bed.
        param("stukey",user.teaKey)
    }.await()

    if(response.isLoadEnd()){
        activity.enterBed(student,user)
    }else{
        AskPopup(activity)
            .show("更新床位？", "${user.name} 已入住其它床位，是否将学生更新到该床位？"){
                // If the popup is declined, enterBed is never called and the bed stays as it was.
                if(it){
                    activity.enterBed(student,user)
                }
            }
    }

}
