/*
 * Holds one barcode record of an asset as parsed from JSON by Gson, made parcelable for passing
 * between Android components. It also carries a list position through BRV's ItemPosition. Its
 * display helpers turn the raw remark and status code into a label and a background drawable.
 */
package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.R
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class AssetBarcode(
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("AssetStatus")
    val assetStatus: String,
    @SerializedName("AssetStatusName")
    val assetStatusName: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("CodeKey")
    val codeKey: String,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("row_number")
    val rowNumber: Int
): Parcelable,ItemPosition{
    /**
     * Marked to be left out of the parcel, so a copy rebuilt from a Parcel starts again at 0.
     */
    @IgnoredOnParcel
    override var itemPosition: Int = 0


    /**
     * A remark that is empty or only whitespace is shown as a fixed placeholder instead.
     */
    fun getItemRemark(): String {
        return if (remark.isNotBlank()) {
            remark
        }else{
            "无"
        }
    }

    /**
     * Matches the exact status string, so "03" gives the repair background, while "3" or any
     * unlisted code gives the default.
     */
    fun getStateBackground(): Int {
        return when (assetStatus) {
            AssetBarcode.FLAG_NORMAL -> R.drawable.bg_asset_state_normal
            AssetBarcode.FLAG_USE -> R.drawable.bg_asset_state_use
            AssetBarcode.FLAG_FIX -> R.drawable.bg_asset_state_fix
            AssetBarcode.FLAG_BAD -> R.drawable.bg_asset_state_bad
            else -> R.drawable.bg_asset_state_default
        }
    }


    /**
     * getStateBackground compares these codes as strings.
     */
    companion object {
        const val FLAG_NORMAL = "01"  //可用
        const val FLAG_USE = "02"     //使用中
        const val FLAG_FIX = "03"     //维修
        const val FLAG_BAD = "04"    //报废
    }
}
