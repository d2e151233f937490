/*
 * Builds claim requests as BodyRequest extensions: each function packs its arguments, in order,
 * into a bean and passes it with a fixed integer code to apiRequest or apiRequestPut, returning
 * the resulting ApiRequest.
 */
package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

/**
 * Callers that omit pageSize get 10 rows per page.
 */
fun BodyRequest.claim1(
    relKey: String,
    userKey: String,
    stillStatus: String,
    claimNo: String,
    assetKey: String,
    beginTime: String,
    endTime: String,
    pageIndex: Int,
    pageSize: Int = 10
): ApiRequest = apiRequest(1, Claim1(relKey, userKey, stillStatus, claimNo, assetKey, beginTime, endTime, pageIndex, pageSize))

/**
 * This is the only builder that goes through apiRequestPut, and it uses the same code 1 as claim1.
 */
fun BodyRequest.claim1Put(
    relKey: String,
    userClaimKey: String,
    claimUserType: String,
    detailStr: List<Claim1Put.DetailStr>,
    explain: String,
    returnDate: String,
    remark: String
): ApiRequest = apiRequestPut(1, Claim1Put(relKey, userClaimKey, claimUserType, detailStr, explain, returnDate, remark))

fun BodyRequest.claim2(
    relKey: String,
    claimKey: String
): ApiRequest = apiRequest(2, Claim2(relKey, claimKey))

/**
 * pageSize defaults to 20 here, twice claim1's default.
 */
fun BodyRequest.claim3(
    relKey: String,
    claimKey: String,
    pageIndex: Int,
    pageSize: Int = 20
): ApiRequest = apiRequest(3, Claim3(relKey, claimKey, pageIndex, pageSize))
