/*
 * Checks each student in turn with the given code and shows progress in the dialog title. It then
 * toasts either the server message or a success and failure tally, leaves batch mode and reloads
 * the data.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.response.ApartStudent
import com.lorrovex.hzn.network.bean.response.CodeBs
import kotlinx.coroutines.CoroutineScope

suspend fun DormitoryRoomActivity.batchCheckStudents(
    scope: CoroutineScope,
    checkStudents: List<ApartStudent>,
    dialog: BubbleDialog,
    bs: CodeBs
) {
    var index = 0
    val list = mutableListOf<ApiResponse<*>>()
    checkStudents.forEach {
        dialog.updateTitle("批量查寝中 ${index + 1}/${checkStudents.size}")
        scope.updateCheckStatus(bs, it) { res ->
            list.add(res)
        }
        ++index
    }
    // When every request succeeded, show the server's own message instead of the summary
    if (list.isNotEmpty() && list.all { it.code == 0 }) {
        list.get(0).message.toast()
        exitBatchCheck()
        initData()
        return
    }
    var i = 0
    list.forEach { item ->
        if (item.code == 0) ++i
    }
    "查寝成功${i}人, 失败${checkStudents.size - i}人".toast()
    exitBatchCheck()
    initData()
}
