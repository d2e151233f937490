/*
 * Holds a nested request body: a list of DetailStr entries, each with its own DetailList list,
 * which Gson writes as nested JSON arrays.
 */
package com.lorrovex.hzn.network.bean.request

import com.google.gson.annotations.SerializedName

data class Still33Put(
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("ClaimKey")
    val claimKey: String,
    @SerializedName("DetailStr")
    val detailStr: List<DetailStr>,
    @SerializedName("Remark")
    val remark: String
) {
    /**
     * detailList is written under the key Detaillist, spelled exactly as the annotation gives it.
     */
    data class DetailStr(
        @SerializedName("AssetKey")
        val assetKey: String,
        @SerializedName("Detaillist")
        val detailList: List<DetailList>,
        @SerializedName("Quantity")
        val quantity: Int
    ) {
        data class DetailList(
            @SerializedName("AssetKey")
            val assetKey: String,
            @SerializedName("StillCode")
            val stillCode: String
        )
    }
}
