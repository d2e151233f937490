/*
 * Extension functions on BodyRequest that each build one request body and pass it, with an
 * endpoint number from 1 to 4, to apiRequest for queries or to apiRequestPut for the Put variants.
 * A query and its Put variant share the same number. Paged queries default pageSize to 10.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

/**
 * Optional filters default to empty strings. The Still1 constructor takes relKey last, so the
 * arguments are reordered when the body is built.
 */
fun BodyRequest.still1(
    relKey: String,
    pageIndex: Int,
    beginDate: String = "",
    endDate: String = "",
    damageNo: String = "",
    assetKey: String = "",
    pageSize: Int = 10,
) = apiRequest(1, Still1(assetKey, damageNo, beginDate, endDate, pageIndex, pageSize, relKey))

/**
 * Each parameter fills the body field of the same name.
 */
fun BodyRequest.still1Put(
    relKey: String,
    assetKey: String,
    assetStatus: String,
    code: String,
    damageDate: String,
    damagePrice: Double,
    damageStatus: String,
    damageUserKey: String,
    damageUserType: String,
    describe: String,
    remark: String,
) = apiRequestPut(1,Still1Put(assetKey = assetKey, assetStatus = assetStatus, code = code,
    damageDate = damageDate, damagePrice = damagePrice, damageStatus = damageStatus,
    damageUserKey = damageUserKey, damageUserType = damageUserType, describe =  describe,
    relKey =  relKey, remark = remark))

/**
 * Arguments go to Still2 in their declared order, with no defaults or paging.
 */
fun BodyRequest.still2(
    relKey: String,
    damageKey: String,
    damageStatus: String
) = apiRequest(2, Still2(relKey, damageKey, damageStatus))

/**
 * Each parameter fills the body field of the same name.
 */
fun BodyRequest.still2Put(
    relKey: String,
    assetKey: String,
    assetStatus: String,
    code: String,
    reason: String,
    remark: String,
    updateDate: String,
    updatePrice: Double,
    updateRepaiName: String
) = apiRequestPut(2,Still2Put(relKey, assetKey = assetKey, assetStatus = assetStatus, code = code,
    reason = reason, remark = remark, updateDate =  updateDate, updatePrice = updatePrice,
    updateRepaiName =  updateRepaiName))


/**
 * Unlike still1, every filter is required here; only pageSize has a default.
 */
fun BodyRequest.still3(
    relKey: String,
    assetKey: String,
    beginDate: String,
    endDate: String,
    repaiNo: String,
    pageIndex: Int,
    pageSize: Int = 10,
) = apiRequest(3, Still3(relKey, assetKey, beginDate, endDate, repaiNo, pageIndex, pageSize))

/**
 * Builds a Still33Put under number 3, and detailStr is passed through as given.
 */
fun BodyRequest.still3Put(
    relKey: String,
    claimKey: String,
    detailStr: List<Still33Put.DetailStr>,
    remark: String
) = apiRequestPut(3,Still33Put(relKey, claimKey,detailStr,remark))

/**
 * This query requires claimKey along with assetKey and the date range.
 */
fun BodyRequest.still4(
    relKey: String,
    assetKey: String,
    claimKey: String,
    beginDate: String,
    endDate: String,
    pageIndex: Int,
    pageSize: Int = 10,
) = apiRequest(4, Still4(relKey, assetKey, claimKey, beginDate, endDate, pageIndex, pageSize))
