/*
 * Wraps V2 API replies and drives paged loading for a PageRefreshLayout. autoLoad runs the request
 * block in a page scope and appends the returned list while more data remains. On the load-end
 * code it appends nothing, marks the end of paging and calls onLoadEnd. The load-end helpers turn
 * that code into a CustomNetworkException carrying the server message.
 */
package com.lorrovex.hzn.network

import com.drake.brv.PageRefreshLayout
import com.drake.net.request.BodyRequest
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import kotlinx.coroutines.CoroutineScope

fun <T> PageRefreshLayout.autoLoad(
    onLoadEnd: () -> Unit = {},
    block: suspend CoroutineScope.() -> ApiResponse<DataList<T>>,
): PageCoroutineScope {
    val scope: PageCoroutineScope = scope {
        val response = block()
        if (response.isLoadEnd()) {
            // Returning false from the trailing lambda tells the layout that no further pages
            // exist.
            addData(data = emptyList<T>()) { false }
            onLoadEnd()
        } else {
            addData(data = response.data.list) { true }
        }
    }
    scope.finally { e ->
        // only the first page shows the error state
        if (scope.index == 0 && e != null) {
            showError(refresh = true)
        }
    }
    return scope
}

/**
 * The reply of the V2 API: code (0 success, 1 nothing more to load, else an error), message and data.
 */
class ApiResponse<T>(
    var code: Int,
    var message: String,
    var data: T,
)

fun ApiResponse<*>.isLoadEnd(): Boolean = code == ApiResultCode.LOAD_END

@JvmName("isLoadEndOf")
fun isLoadEnd(response: ApiResponse<*>): Boolean = response.isLoadEnd()

fun ApiResponse<*>.throwLoadEnd() {
    if (isLoadEnd()) {
        // A blank message falls back to a text naming the load-end code, 1.
        throw CustomNetworkException(message = message.takeIf { !it.isNullOrBlank() } ?: "code = ${ApiResultCode.LOAD_END}, 未知异常")
    }
}

@JvmName("throwLoadEndOf")
fun throwLoadEnd(response: ApiResponse<*>) = response.throwLoadEnd()

fun BodyRequest.throwLoadMessage(message: String) {
    throw CustomNetworkException(message = message.takeIf { it.isNotBlank() } ?: "code = ${ApiResultCode.LOAD_END}, 未知异常")
}
