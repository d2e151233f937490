/*
 * Shortcut that sends a POST request to the given path and parses the response as ApiResponse of
 * Nil, for calls that expect no payload.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.Nil
import kotlinx.coroutines.CoroutineScope

suspend inline fun CoroutineScope.postApi(
    path: String,
    tag: Any? = null,
    noinline block: BodyRequest.() -> Unit,
) = Post<ApiResponse<Nil>>(path, tag, block)
