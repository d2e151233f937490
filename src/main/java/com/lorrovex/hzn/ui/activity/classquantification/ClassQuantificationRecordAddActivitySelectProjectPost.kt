/*
 * Issues a Post in the receiver scope, typed as an ApiResponse holding a SecurityIntegral list,
 * passing path, tag and body block through unchanged.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import com.drake.net.Post
import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.postSecurityIntegral(
    path:String,tag:Any?,block: (BodyRequest.() -> Unit)?) =
    Post<ApiResponse<DataList<SecurityIntegral>>>(path,tag,block)
