/*
 * Holds one barcode line of an asset entry that Gson fills from JSON keys. It implements BRV's
 * ItemPosition so the list library can record the row's position in itemPosition.
 */
package com.lorrovex.hzn.network.bean.response

import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName

data class AssetEnterBarcode(
    @SerializedName("AssetCode")
    val assetCode: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("CodeKey")
    val codeKey: String,
    @SerializedName("CodeRemark")
    val codeRemark: String,
    @SerializedName("DeatailKey")
    val deatailKey: String,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("IsDel")
    val isDel: Boolean,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastUser")
    val lastUser: String,
    @SerializedName("row_number")
    val rowNumber: Int,
) : ItemPosition {
    override var itemPosition = 0

    /**
     * A blank or whitespace-only remark shows "无", so "  " becomes "无"; any other remark is
     * returned unchanged.
     */
    val itemCodeRemark
        get() = if (codeRemark.isBlank()) "无" else codeRemark
}
