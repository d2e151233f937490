/*
 * Extension functions on BodyRequest build a LearnWind body from their arguments and pass it with
 * a fixed integer to apiRequest or apiRequestPut. learnWind1 and learnWind1Put both use the
 * integer 1 and differ only in the helper they call and the body type they send.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut
import com.lorrovex.hzn.network.bean.response.LearnWindData

fun BodyRequest.learnWind1(
    relKey: String,
    codeId: String,
    type: String,
    teacherList: List<LearnWind1.Teacher>
): ApiRequest {
    return apiRequest(1, LearnWind1(relKey, codeId, type, teacherList))
}

fun BodyRequest.learnWind1Put(
    relKey: String,
    time: String,
    classList: List<LearnWindData>
): ApiRequest {
    // Takes response-side LearnWindData items and sends them back as the class list.
    return apiRequestPut(1, LearnWind1Put(relKey, time, classList))
}

fun BodyRequest.learnWind2(
    relKey: String
): ApiRequest {
    return apiRequest(2, LearnWind2(relKey))
}

fun BodyRequest.learnWind3(
    relKey: String,
    startTime: String,
    endTime: String
): ApiRequest {
    return apiRequest(3, LearnWind3(relKey, startTime, endTime))
}

fun BodyRequest.learnWind4(
    relKey: String,
    time: String
): ApiRequest {
    return apiRequest(4, LearnWind4(relKey, time))
}
