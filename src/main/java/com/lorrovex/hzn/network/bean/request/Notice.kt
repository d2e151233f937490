package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * 公告通知查询
 * @param relkey 用户识别码
 * @param type 查询的头像 如果为KeyValue,显示已读的，其他的显示未读
 * @param my 我发的或者收到的
 * @param index 页号
 * @param size 一页几条记录
 */
fun BodyRequest.notice2(
    relkey: String,
    type: String,
    my: String,
    index: Int,
    size: Int = 20
): com.lorrovex.hzn.network.ApiRequest =
    apiRequest(
        2,
        Notice2(
            relkey,
            type,
            my,
            index,
            size
        )
    )
