/*
 * Adds BodyRequest helpers. Each packs its arguments, in order, into a request bean and passes
 * that bean with a fixed number to apiRequest. course0Put uses apiRequestPut instead. Each returns
 * the ApiRequest that call produces.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

fun BodyRequest.course0Put(
    relkey: String,
    key: String,
    title: String,
    price: String
): ApiRequest {
    return apiRequestPut(0, Course0Put(relkey, key, title, price))
}

fun BodyRequest.course11(user: String, type: String, key: String): ApiRequest {
    return apiRequest(11, Course11(user, type, key))
}

/**
 * size defaults to 10, so course12(k, 3) sends index 3 with size 10.
 */
fun BodyRequest.course12(key: String, index: Int, size: Int = 10): ApiRequest {
    return apiRequest(12, Course12(key, index, size))
}

fun BodyRequest.course16(
    enterprise: String,
    teacher: String,
    relkey: String
): ApiRequest {
    return apiRequest(16, Course16(enterprise, teacher, relkey))
}

fun BodyRequest.course17(
    user: String,
    teacher: String,
    index: Int,
    size: Int = 10
): ApiRequest {
    // course17 also defaults size to 10 when the caller omits it.
    return apiRequest(17, Course17(user, teacher, index, size))
}

fun BodyRequest.course18(
    relkey: String,
    content: String,
    key: String
): ApiRequest {
    return apiRequest(18, Course18(relkey, content, key))
}
