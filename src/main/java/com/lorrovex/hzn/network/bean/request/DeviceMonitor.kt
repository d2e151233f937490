/*
 * Extension functions on BodyRequest build a DeviceMonitor body from their arguments and pass it
 * to apiRequest with a fixed integer from 0 to 6, returning the resulting ApiRequest. Each
 * function pairs its integer with the body class of the same digit, so the integer and the class
 * must change together.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

fun BodyRequest.deviceMonitor0(
    relkey: String,
    deviceId: String
): ApiRequest {
    return apiRequest(0, DeviceMonitor0(relkey, deviceId))
}

fun BodyRequest.deviceMonitor1(
    relkey: String,
    enterpriseKey: String,
    deviceId: String
): ApiRequest {
    return apiRequest(1, DeviceMonitor1(relkey, enterpriseKey, deviceId))
}

fun BodyRequest.deviceMonitor2(
    relkey: String,
    deviceId: String,
    cameraIp: String
): ApiRequest {
    // Arguments go to the constructor by position, so reordering deviceId and cameraIp here would
    // silently swap the fields.
    return apiRequest(2, DeviceMonitor2(relkey, deviceId, cameraIp))
}

fun BodyRequest.deviceMonitor3(
    relkey: String,
    deviceId: String,
): ApiRequest {
    return apiRequest(3, DeviceMonitor3(relkey, deviceId))
}

fun BodyRequest.deviceMonitor4(
    relkey: String,
    enterpriseKey: String,
    deviceId: String
): ApiRequest {
    return apiRequest(4, DeviceMonitor4(relkey, enterpriseKey, deviceId))
}

fun BodyRequest.deviceMonitor5(
    relkey: String,
    deviceId: String,
): ApiRequest {
    return apiRequest(5, DeviceMonitor5(relkey, deviceId))
}

fun BodyRequest.deviceMonitor6(
    relkey: String,
    deviceId: String,
): ApiRequest {
    return apiRequest(6, DeviceMonitor6(relkey, deviceId))
}
