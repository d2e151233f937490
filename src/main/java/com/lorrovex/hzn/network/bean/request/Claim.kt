package com.lorrovex.hzn.network.bean.request

import com.drake.net.request.BodyRequest
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.network.ApiRequest
import com.lorrovex.hzn.network.apiRequest
import com.lorrovex.hzn.network.apiRequestPut

data class Claim1(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("userkey")
    val userkey: String,
    @SerializedName("still_form_status")
    val stillFormStatus: String,
    @SerializedName("claim_no")
    val claimNo: String,
    @SerializedName("asset_key")
    val assetKey: String,
    @SerializedName("beginSearchTime")
    val beginSearchTime: String,
    @SerializedName("endSearchTime")
    val endSearchTime: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int
)

/**
 * Claim1Put is sent by apiRequestPut, not apiRequest. Its second field travels as "userkey" even
 * though claim1Put fills it from userClaimKey.
 */
data class Claim1Put(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("userkey")
    val userkey: String,
    @SerializedName("propor_claim")
    val propor_claim: String,
    @SerializedName("detail_str")
    val detail_str: List<DetailStr>,
    @SerializedName("explain")
    val explain: String,
    @SerializedName("return_date")
    val return_date: String? = "",
    @SerializedName("remark")
    val remark: String? = ""
){
    /**
     * Each DetailStr in detail_str is serialized as a nested object; address and change_used_money
     * default to an empty string when not given.
     */
    data class DetailStr(
        @SerializedName("claim_person_text")
        val claim_person_text: String,
        @SerializedName("total_money")
        val total_money: String,
        @SerializedName("address")
        val address: String? = "",
        @SerializedName("descript")
        val descript: String,
        @SerializedName("change_used_money")
        val change_used_money: String? = ""
    )
}

data class Claim2(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("userkey")
    val userkey: String
)

data class Claim3(
    @SerializedName("relkey")
    val relkey: String,
    @SerializedName("userclaim_key")
    val userclaim_key: String,
    @SerializedName("index")
    val index: Int,
    @SerializedName("size")
    val size: Int = 20
)

/**
 * pageSize defaults to 10 here, while claim3 defaults to 20. Every filter argument is required, so
 * callers pass empty strings for unused filters.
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
 * returnDate and remark are non-null here, so the nullable defaults of Claim1Put never apply
 * through this builder.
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

fun BodyRequest.claim3(
    relKey: String,
    claimKey: String,
    pageIndex: Int,
    pageSize: Int = 20
): ApiRequest = apiRequest(3, Claim3(relKey, claimKey, pageIndex, pageSize))
