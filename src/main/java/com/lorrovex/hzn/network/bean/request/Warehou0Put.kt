/*
 * Builds a Gson request body that carries a relation key, a remark and a list of asset lines. Each
 * Detail line sends its price, quantity, unit, supplier and asset codes. It also feeds list
 * display through the AssetInfoMini and Modify item getters, and being Parcelable lets it pass
 * between Android components.
 */
package com.lorrovex.hzn.network.bean.request

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lorrovex.hzn.ui.activity.asset.AssetEnterAndUseAssetAddActivity
import com.lorrovex.hzn.ui.adapter.AssetInfoMini
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

data class Warehou0Put(
    @SerializedName("detail")
    val detail: MutableList<Detail>,
    @SerializedName("RelKey")
    val relKey: String,
    @SerializedName("Remark")
    val remark: String,
) {
    @Parcelize
    data class Detail(
        @SerializedName("AssetKey")
        val assetKey: String,
        @SerializedName("Commpany")
        val commpany: String,
        @SerializedName("Price")
        val price: String,
        @SerializedName("Quantity")
        val quantity: Int,
        @SerializedName("Unit")
        val unit: String,

        @SerializedName("WarehouCodeListStr")
        val warehouCodeListStr: MutableList<WarehouCodeStr>,

        @Transient
        override val name: String,
        @Transient
        override val unitName: String,
        @Transient
        override val isAutoCode: Boolean,
        @Transient
        override val tagKey: String,
    ) : AssetInfoMini, AssetEnterAndUseAssetAddActivity.Modify,Parcelable {
        /**
         * This is not written to the parcel, so after unparceling it is back to 0 and must be set
         * again.
         */
        @IgnoredOnParcel
        override var itemPosition: Int = 0

        override val itemAssetName: String
            get() = name
        override val itemUnitName: String
            get() = unitName

        override val itemSupplier: String
            get() = commpany
        override val itemNum: String
            get() = quantity.toString()
        override val itemPrice: String
            get() = price

        override val itemIsNeedReturn: String
            get() = ""

        /**
         * Every Detail line offers modify and never the view-code action.
         */
        override val itemShowModify: Boolean
            get() = true
        override val itemShowViewCode: Boolean
            get() = false

        @Parcelize
        data class WarehouCodeStr(
            @SerializedName("AssetCode")
            var assetCode:String,
            @SerializedName("CodeRemark")
            var codeRemark:String,
        ):Parcelable
    }
}
