/*
 * Extension functions on BodyRequest that wrap their arguments in a request bean and pass it, with
 * a fixed numeric first argument from 0 to 3, to apiRequest or apiRequestPut. Optional filters
 * default to empty strings and pageSize defaults to 10.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

/**
 * Only this builder uses apiRequestPut rather than apiRequest, sending relKey, remark and the
 * detail rows together.
 */
fun BodyRequest.warehou0Put(
    relKey: String,  //业务（出库）标识
    remark: String, //出库原因
    detail: MutableList<Warehou0Put.Detail>
): ApiRequest {
    return apiRequestPut(
        0, Warehou0Put(
            detail = detail,
            relKey = relKey,
            remark = remark
        )
    )
}


/*
 入库、出库请求
 */
fun BodyRequest.warehou1(
    relKey: String,  //业务（出库）标识
    pageIndex: Int,
    assetKey: String = "",
    warehouUser: String = "",
    beginWarehouDate: String = "", // 开始时间
    endWarehouDate: String = "", // 结束时间
    pageSize: Int = 10
): ApiRequest {
    // Named arguments keep all seven values matched to Warehou1 fields; pageIndex has no default,
    // so every caller must pick a page.
    return apiRequest(
        1, Warehou1(
            assetKey = assetKey,
            beginWarehouDate = beginWarehouDate,
            endWarehouDate = endWarehouDate,
            pageIndex = pageIndex, pageSize = pageSize,
            relKey = relKey, warehouUser = warehouUser
        )
    )
}

fun BodyRequest.warehou2(
    relKey: String,  //业务（出库）标识
    assetKey: String = ""
): ApiRequest {
    // Arguments are positional here, so reordering Warehou2's constructor parameters would
    // silently swap relKey and assetKey, since both are strings.
    return apiRequest(2, Warehou2(relKey, assetKey))
}

fun BodyRequest.warehou3(
    relKey: String,  //业务（出库）标识
    warehouKey: String,
    pageIndex: Int,
    pageSize: Int = 10
): ApiRequest {
    // Warehou3 serializes these as RelKey, WarehouKey, PageIndex and PageSize.
    return apiRequest(3, Warehou3(relKey = relKey, warehouKey = warehouKey, pageIndex = pageIndex, pageSize = pageSize))
}
