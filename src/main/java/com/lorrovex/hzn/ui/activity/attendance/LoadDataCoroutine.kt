/*
 * Fetches the CodeBs list off the main thread and passes it to the codes callback.
 */
package com.lorrovex.hzn.ui.activity.attendance

import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend fun CoroutineScope.loadDataCoroutine(
    codes: (List<CodeBs>) -> Unit,
    flat: Boolean,
    activity: AttendanceSettingTimeDetailsActivity,
    flag: String
) {
    // 在IO线程执行请求
    async(Dispatchers.IO + SupervisorJob()) {
        // postLoadData makes a blocking HTTP call, which is why it runs inside an async on the IO
        // dispatcher.
        postLoadData("Data", block = {
            //设置请求参数
            if (flat) {
                data33(activity.user.relKey, flag, activity.requireFunction().moduleKey)
            } else {
                data0(activity.user.relKey, flag, activity.requireFunction().moduleKey)
            }
        })
    }.await().also {
        // The response goes through throwLoadEnd before its data is read, so codes runs only if
        // that call returns normally.
        it.throwLoadEnd()
    }.data.let {
        codes(it.list)
    }
}
