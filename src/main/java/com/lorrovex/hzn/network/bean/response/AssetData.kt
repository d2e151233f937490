package com.lorrovex.hzn.network.bean.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * 资产数据实体类
 *
 * @property assetClass 资产分类编码
 * @property assetClassName 资产分类名称
 * @property assetKey 资产唯一键
 * @property assetName 资产名称
 * @property assetNo 资产编号
 * @property assetNum 资产数量
 * @property assetScrapNum 报废数量
 * @property assetType 资产类型编码
 * @property assetTypeName 资产类型名称
 * @property assetUnit 资产单位编码
 * @property assetUnitName 资产单位名称
 * @property insertDate 资产录入时间
 * @property isDel 是否已删除
 * @property lastDate 最近一次操作时间
 * @property lastUser 最近一次操作人
 * @property rowNumber 行号
 */
@Parcelize
data class AssetData(
    @SerializedName("AssetClaim")
    val assetClaim: Int,
    @SerializedName("AssetClass")
    val assetClass: String,
    @SerializedName("AssetClassName")
    val assetClassName: String,
    @SerializedName("AssetKey")
    val assetKey: String,
    @SerializedName("AssetName")
    val assetName: String,
    @SerializedName("AssetNo")
    val assetNo: String,
    @SerializedName("AssetNum")
    val assetNum: Int,
    @SerializedName("AssetScrapNum")
    val assetScrapNum: Int,
    @SerializedName("AssetType")
    val assetType: String,
    @SerializedName("AssetTypeName")
    val assetTypeName: String,
    @SerializedName("AssetUnit")
    val assetUnit: String,
    @SerializedName("AssetUnitName")
    val assetUnitName: String,
    @SerializedName("AssetUpdateNum")
    val assetUpdateNum: Int,
    @SerializedName("InsertDate")
    val insertDate: String,
    @SerializedName("IsDel")
    val isDel: Boolean,
    @SerializedName("LastDate")
    val lastDate: String,
    @SerializedName("LastUser")
    val lastUser: String,
    @SerializedName("row_number")
    val rowNumber: Int
) : Parcelable {

    /**
     * 是否处于选择模式
     */
    @IgnoredOnParcel
    @Transient
    var isSelectMode: Boolean = false
}
