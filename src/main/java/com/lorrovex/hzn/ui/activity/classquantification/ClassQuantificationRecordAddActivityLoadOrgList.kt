/*
 * Fetches code data for the activity's user, keeps entries whose codeALLID equals crtCode, then
 * opens the organisation picker.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import com.drake.net.Post
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import kotlinx.coroutines.CoroutineScope

/**
 * 加载机构列表后弹出机构选择
 */
suspend fun ClassQuantificationRecordAddActivity.loadOrgList(scope: CoroutineScope) {
    val response = scope.Post<ApiResponse<DataList<CodeBs>>>("Data") {
        data33(user.relKey, "HYBM", "")
    }.await()
    throwLoadEnd(response)
    // addAll appends without clearing, so each call adds its filtered entries again.
    orgList.addAll(response.data.list.filter { it.codeALLID==it.crtCode })
    showOrgSelect(this)
}
