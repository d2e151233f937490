/*
 * Holds a server response that Gson deserializes: a header record plus a list of asset lines. Each
 * line implements AssetInfoMini, turning its fields into display strings and fixed flags so it can
 * be shown through that interface.
 */
package com.lorrovex.hzn.network.bean.response

import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.adapter.AssetInfoMini

/**
 * Gson matches each field by its SerializedName string, so those keys must equal the JSON keys
 * exactly. Gson fills fields by reflection, so a missing key can leave a non-null-typed field null
 * at runtime.
 */
data class AssetEnterDetails(
    @SerializedName("AssetWarehouKey")
    val assetWarehouKey: String,
    @SerializedName("AssetWarehouNO")
    val assetWarehouNO: String,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("IsDel")
    val isDel: Boolean,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastUser")
    val lastUser: String,
    @SerializedName("list")
    val list: List<Asset>,
    @SerializedName("Remark")
    val remark: String,
    @SerializedName("Total")
    val total: Double,
    @SerializedName("WarehouDate")
    val warehouDate: String,
    @SerializedName("WarehouSin")
    val warehouSin: String,
    @SerializedName("WarehouUser")
    val warehouUser: String
) {
    data class Asset(
        @SerializedName("AssetKey")
        val assetKey: String,
        @SerializedName("AssetName")
        val assetName: String,
        @SerializedName("AssetWarehouKey")
        val assetWarehouKey: String,
        @SerializedName("Commpany")
        val commpany: String,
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
        @SerializedName("Price")
        val price: Double,
        @SerializedName("Quantity")
        val quantity: Int,
        @SerializedName("Unit")
        val unit: String,
        @SerializedName("UnitName")
        val unitName: String,
        @SerializedName("WarehouCodeListStr")
        val warehouCodeListStr: Any?
    ) : AssetInfoMini {
        /**
         * It is declared in the body, so data-class equals, hashCode and copy ignore it. It starts
         * at 0 and is writable so callers can record a position.
         */
        override var itemPosition: Int = 0

        override val itemAssetName: String get() {
            return assetName
        }

        override val itemUnitName: String get() {
            return unitName
        }

        override val itemSupplier: String get() {
            return commpany
        }

        /**
         * The quantity 3 becomes "3".
         */
        override val itemNum: String get() {
            return quantity.toString()
        }

        /**
         * Double.toString keeps the decimal, so 12.0 shows as "12.0" and 12.5 as "12.5".
         */
        override val itemPrice: String get() {
            return price.toString()
        }

        /**
         * These lines always report an empty string here.
         */
        override val itemIsNeedReturn: String get() {
            return ""
        }

        /**
         * Fixed flags: these lines never offer modification but always offer viewing codes.
         */
        override val itemShowModify: Boolean get() {
            return false
        }

        override val itemShowViewCode: Boolean get() {
            return true
        }
    }
}
