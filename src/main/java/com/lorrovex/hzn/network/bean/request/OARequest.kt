package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * OA流程发起接口
 * @param relkey 职工识别码
 * @param flow 如果是请假: QingJia
 * @param key 之前请假的KeyValue
 * @param field 审核字段
 * @param value 审核值 1是同意 4是退回
 */
fun BodyRequest.oARequest5(
    relkey: String,
    flow: String,
    key: String,
    field: String,
    value: String
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        5,
        OARequest5(
            relkey,
            flow,
            key,
            field,
            value
        )
    )
