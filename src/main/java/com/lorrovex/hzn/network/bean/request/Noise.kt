package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * 监督区查询
 * @param relkey 职工识别码
 * @param keyword 关键字
 * @param pageIndex 页号
 * @param pageSize 一页几条记录
 */
fun BodyRequest.noise8(
    relkey: String,
    keyword: String,
    pageIndex: Int,
    pageSize: Int = 20
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        8,
        Noise8(
            relkey,
            keyword,
            pageIndex,
            pageSize
        )
    )
