package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

/**
 *@Describe: 通告分页
 */
fun BodyRequest.article0(
    relkey: String,
    type: String,
    index: Int, size: Int = 20
): ApiRequest = apiRequest(0, Article0(relkey, type, index, size))

/**
 *@Describe: 班级已读名单
 */
fun BodyRequest.article3(
    relKey: String,
    enterprise: String, key: String
): ApiRequest = apiRequest(3, Article3(relKey, enterprise, key))
