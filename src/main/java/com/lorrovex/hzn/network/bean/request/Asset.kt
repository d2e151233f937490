/*
 * Extension functions on BodyRequest that build asset requests: each wraps its arguments in a
 * Gson-mapped body and passes it to apiRequest with a fixed integer code (1, 2, 3, 4 or 6).
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest

/**
 * Code 1 with an Asset1 body; unlike asset2 it takes no assetKey.
 */
fun BodyRequest.asset1(
    relKey: String,
    assetName: String,
    assetClass: String,    // 固定资产分类
    assetUnit: String,
    assetType: String,
): ApiRequest =
    apiRequest(
        1, Asset1(
            relKey = relKey, assetName = assetName,
            assetClass = assetClass, assetUnit = assetUnit, assetType = assetType
        )
    )

/**
 * Same fields as asset1 plus assetKey, sent as an Asset2 body under code 2.
 */
fun BodyRequest.asset2(
    relKey: String,
    assetKey: String,
    assetName: String,
    assetClass: String,    // 固定资产分类
    assetUnit: String,
    assetType: String,
): ApiRequest =
    apiRequest(
        2, Asset2(
            relKey = relKey, assetKey = assetKey, assetName = assetName,
            assetClass = assetClass, assetUnit = assetUnit, assetType = assetType
        )
    )


/**
 * Code 3 needs only relKey and assetKey.
 */
fun BodyRequest.asset3(
    relKey: String,
    assetKey: String,
): ApiRequest =
    apiRequest(
        3, Asset3(
            relKey = relKey, assetKey = assetKey
        )
    )

/**
 * Paged query under code 4; lastUser defaults to an empty string and pageSize to 10.
 */
fun BodyRequest.asset4(
    relKey: String,
    pageIndex: Int,
    assetType: String,
    assetName: String,
    assetClass: String,
    lastUser: String = "",
    pageSize: Int = 10,
): ApiRequest =
    apiRequest(
        4, Asset4(
            relKey = relKey,
            pageIndex = pageIndex,
            assetType = assetType,
            assetName = assetName,
            assetClass = assetClass,
            lastUser = lastUser,
            pageSize = pageSize,
        )
    )



/**
 * Paged query under code 6; assetStatus and code default to empty strings and pageSize to 10.
 */
fun BodyRequest.asset6(
    relKey: String,
    assetKey: String,
    pageIndex: Int,
    assetStatus: String = "",
    code: String = "",
    pageSize: Int = 10,
): ApiRequest =
    apiRequest(
        6, Asset6(
            relKey = relKey,
            assetKey = assetKey,
            assetStatus = assetStatus,
            code = code,
            pageIndex = pageIndex,
            pageSize = pageSize,
        )
    )
