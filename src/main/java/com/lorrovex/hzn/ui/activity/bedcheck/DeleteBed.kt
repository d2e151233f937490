/*
 * Unassigns a student's bed by posting the user's relkey, the function's module key and the
 * student's key to the remove-bed endpoint, then shows the server message and reloads the room
 * through initData.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.net.Post
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.response.ApartStudent
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.utils.OkHttpConstparas
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.deleteBed(activity: DormitoryRoomActivity,student:ApartStudent) {
    val response: ApiResponse<List<Nil>> = Post<ApiResponse<List<Nil>>>(OkHttpConstparas.RemoveBedData) {
        param("relkey",activity.user.relKey)
        param("model",activity.requireFunction().moduleKey)
        param("key",student.key)
    }.await()

    // If throwLoadEnd throws, the toast and the initData reload are both skipped.
    response.throwLoadEnd()
    toast(response.message)
    activity.initData()
}
