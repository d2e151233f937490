/*
 * Extends BodyRequest to pack relKey, moduleKey and sortId, which defaults to asc, into
 * ThreeLevel2, then passes it to apiRequest with 2.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

fun BodyRequest.threeLevel2(relKey:String,moduleKey:String,sortId:String = "asc"): ApiRequest {
    return apiRequest(2,ThreeLevel2(relKey,moduleKey,sortId))
}
