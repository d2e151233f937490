/*
 * Lists V1 endpoints, each with its full URL and the ordered names of its form parameters;
 * builderV1 pairs those names with values by position.
 */
package com.lorrovex.hzn.network

import com.drake.net.request.BodyRequest

/** 接入V1请求 */
enum class V1Server(val address: String, val params: Array<String>) {
    /** 企业下所有考勤设备 */
    GET_ENP_ATTD_DEVICE(ApiConfig.SERVER_IP_V1 + "GetEnpAttdDevice.ashx", arrayOf("enterprise")),

    /** 删除考勤设备 */
    REMOVE_ATTD_DEVICE(ApiConfig.SERVER_IP_V1 + "RemoveAttdDevice.ashx", arrayOf("key")),

    /** 修改昵称 */
    MODIFY_NICK_NAME(ApiConfig.SERVER_IP_V1 + "ModifyNick.ashx", arrayOf("relkey", "username")),

    /** 修改密码 */
    MODIFY_PASSWORD(ApiConfig.SERVER_IP_V1 + "ModifyPass.ashx", arrayOf("username", "password", "newpassword")),
}

fun BodyRequest.builderV1(params: Array<String>, vararg values: String) {
    // A mismatch, such as MODIFY_PASSWORD's three names with only two values, throws
    // IllegalStateException before any param is added.
    check(params.size == values.size) { "\u7f51\u8def\u8bf7\u6c42\u5931\u8d25: Param size error." }
    params.forEachIndexed { i, v ->
        param(v, values[i])
    }
}
