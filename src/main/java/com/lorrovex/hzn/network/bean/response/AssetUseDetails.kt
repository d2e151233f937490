/*
 * Models one asset line of a claim, read by Gson from capitalized JSON keys and made parcelable so
 * it can be passed between Android components. A list adapter binds its getters through
 * AssetInfoMini. The nested CodeStr models one barcode record. Its status decides whether the
 * record can be selected, which label it shows and which checkbox color it uses. Its selection
 * flag is observable, so bound views refresh when the flag flips. Fields marked IgnoredOnParcel
 * are not written to the parcel and return to their defaults after unparceling.
 */
package com.lorrovex.hzn.network.bean.response

import android.graphics.Color
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.adapter.AssetInfoMini
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlin.DeprecationLevel

@Parcelize
data class AssetUseDetails(
    @SerializedName("AssetKey") val assetKey: String,
    @SerializedName("AssetName") val assetName: String,
    @SerializedName("ClaimKey") val claimKey: String,
    @SerializedName("DetailKey") val detailKey: String,
    @SerializedName("InsetDate") val insetDate: String,
    @SerializedName("IsDel") val isDel: Boolean,
    @SerializedName("IsDistr") val isDistr: Boolean,
    @SerializedName("LastDate") val lastDate: String,
    @SerializedName("LastUser") val lastUser: String,
    @SerializedName("Quantity") val quantity: Int,
    @SerializedName("ReturnQuantity") val returnQuantity: Int,
    @SerializedName("SFName") val sFName: String,
    @SerializedName("SFReturn") val sFReturn: String,
    @SerializedName("Total") val total: Double,
    @SerializedName("YReturnQuantity") val yReturnQuantity: Int,


    @Deprecated("由于数据量过大，迁移至单独接口`claim3`，Bean [AssetUseReturnBarCode]", level = DeprecationLevel.ERROR)
    @SerializedName("CodeStr") val codeStr: List<CodeStr>,
): Parcelable, AssetInfoMini {
    @Deprecated("由于数据量过大，迁移至单独接口`claim3`，Bean [AssetUseReturnBarCode]")
    @Parcelize
    data class CodeStr(
        @SerializedName("AssetKey") val assetKey: String,
        @SerializedName("ClaimKey") val claimKey: String,
        @SerializedName("DetailCode") val detailCode: String,
        @SerializedName("DetailCodeKey") val detailCodeKey: String,
        @SerializedName("InsertDate") val insertDate: String,
        @SerializedName("IsDel") val isDel: Boolean,
        @SerializedName("LastDate") val lastDate: String,
        @SerializedName("LastUser") val lastUser: String,
        @SerializedName("Price") val price: Double,
        @SerializedName("Status") val status: String,
        @SerializedName("StatusName") val statusName: String,
    ) : Parcelable, BaseObservable(), ItemPosition {
        /**
         * True for status "03" or "01". Unlike itemSelectReturnEnable, this does not cover "02".
         */
        val isReturn: Boolean
            get() = status == "03" || status == "01"

        /**
         * Because this is not parceled, a recreated instance starts at position 0 until the
         * adapter sets it again.
         */
        @IgnoredOnParcel
        override var itemPosition: Int = 0

        @IgnoredOnParcel
        var itemSelectReturn: Boolean = false
            set(value) {
                // Skipping unchanged values avoids notifying, and so rebinding, when a view writes
                // back the same value.
                if (field != value) {
                    field = value
                    // notifyChange signals every bound property, not just this one. That matters
                    // because itemStateText and itemCheckBoxColor are both computed from this
                    // flag.
                    notifyChange()
                }
            }

        /**
         * Only status "02" records can be toggled for return.
         */
        val itemSelectReturnEnable: Boolean
            get() = status == "02"

        /**
         * The fixed label replaces the server's statusName only when the record is status "02" and
         * currently selected.
         */
        val itemStateText: String
            get() = if (status == "02") {
                if (itemSelectReturn) {
                    "本次归还"
                } else {
                    statusName
                }
            } else {
                statusName
            }

        val itemCheckBoxColor: Int
            get() {
                return if (status == "02") {
                    // All four colors carry a 7F alpha byte, so they draw at about half opacity.
                    // Each read parses the string again.
                    Color.parseColor(if (itemSelectReturn) "#7F087DE9" else "#7FD35400")
                } else if (status == "03") {
                    Color.parseColor("#7F27AE60")
                } else {
                    Color.parseColor("#7F7F8C8D")
                }
            }
    }

    override val itemAssetName: String
        get() = assetName
    override val itemUnitName: String
        get() = ""
    override val itemSupplier: String
        get() = ""
    override val itemNum: String
        get() = quantity.toString()
    override val itemPrice: String
        get() = ""
    /**
     * The check is an exact string match on "1". Any other value, including null-free empty text,
     * produces the "no" label.
     */
    override val itemIsNeedReturn: String
        get() = if(sFReturn == "1") "需要归还: 是" else "需要归还: 否"

    val itemCountAssetAll: String
        get() = quantity.toString()
    val itemCountAssetReturn: String
        get() = yReturnQuantity.toString()
    val itemCountAssetNotReturn: String
        get() = returnQuantity.toString()
    /**
     * Derived by subtraction, e.g. quantity 10, yReturnQuantity 3 and returnQuantity 5 give "2".
     */
    val itemCountAssetNotNeedReturn: String
        get() = (quantity - yReturnQuantity - returnQuantity).toString()

    @IgnoredOnParcel
    override var itemPosition: Int = 0
    /**
     * Both flags are constants here, so this item never shows a modify action but always offers
     * the code view.
     */
    override val itemShowModify: Boolean
        get() = false
    override val itemShowViewCode: Boolean
        get() = true
}
