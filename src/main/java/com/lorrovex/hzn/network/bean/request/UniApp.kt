/*
 * Extends BodyRequest to wrap relKey and appId in a UniApp0 body that is sent through apiRequest
 * with 0.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

fun BodyRequest.uniApp0(relKey:String,appId:String): ApiRequest {
    return apiRequest(0,UniApp0(relKey,appId))
}
