/*
 * Holds a recharge and consumption summary decoded by Gson, where each @SerializedName key ties a
 * property to its JSON field, and marked @Parcelize so the whole tree, nested rows included, can
 * travel through an Android Bundle. Every amount is a String, so callers must parse before doing
 * arithmetic.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

//今日充值/充值 /现金充值 /远程充值 /本地充值 / 今日消费 / 消费 / 现金消费 / 远程消费 / 本地消费
@Parcelize
data class ConsumerCredit(
    @SerializedName("today") val today: String,
    @SerializedName("recharge") val recharge: String,
    @SerializedName("cashRecharge") val cashRecharge: String,
    @SerializedName("remoteRecharge") val remoteRecharge: String,
    @SerializedName("selfRecharge") val selfRecharge: String,
    @SerializedName("all") val all: String,
    @SerializedName("allRecharge") val allRecharge: String,
    @SerializedName("allCashRecharge") val allCashRecharge: String,
    @SerializedName("allRemoteRecharge") val allRemoteRecharge: String,
    @SerializedName("allSelfRecharge") val allSelfRecharge: String,
    @SerializedName("list") val list: List<Record>
) : Parcelable {

    /**
     * One entry of list. The keys Name, OrgId and OrgName are capitalised on the wire, so renaming
     * these properties is safe but changing the annotation strings breaks decoding.
     */
    @Parcelize
    data class Record(
        @SerializedName("dataDate") val dataDate: String,
        @SerializedName("dataDevice") val dataDevice: String,
        @SerializedName("dataKey") val dataKey: String,
        @SerializedName("dataMoney") val dataMoney: String,
        @SerializedName("dataNewMoney") val dataNewMoney: String,
        @SerializedName("dataOldMoney") val dataOldMoney: String,
        @SerializedName("dataType") val dataType: String,
        @SerializedName("Name") val name: String,
        @SerializedName("OrgId") val orgId: String,
        @SerializedName("OrgName") val orgName: String
    ) : Parcelable
}
