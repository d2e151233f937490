/*
 * Fetches organisation codes by POST to "Data", keeps only entries whose codeALLID equals crtCode,
 * appends them to the activity's orgList and then opens the organisation selector.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import com.drake.net.Post
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.throwLoadEnd
import kotlinx.coroutines.CoroutineScope

/**
 * 加载组织机构列表
 */
internal suspend fun CoroutineScope.loadOrgList(activity: SchoolSecurityRecordAddActivity) {
    // 从网络获取原始数据
    val apiResponse = Post<ApiResponse<DataList<CodeBs>>>("Data") {
        data33(activity.user.relKey, "HYBM", "")
    }.await()
    throwLoadEnd(apiResponse)
    activity.orgList.addAll(apiResponse.data.list.filter { item ->
        // 过滤出 codeALLID 和 crtCode相同的 CodeBs
        item.codeALLID == item.crtCode
    })

    // Reached only after the list has been filled; if the request or throwLoadEnd throws, the
    // selector is not shown.
    activity.showOrgSelect()
}
