/*
 * Defines the asset module's function entries. Each entry pairs an icon resource, a label and the
 * activity class it belongs to, and can be passed through a Parcel. The six entries are collected
 * into one list in a fixed order.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.os.Parcel
import android.os.Parcelable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.ui.base.IBaseActivity
import kotlin.reflect.KClass

object AssetFunction {

    data class Asset(
        val icon: Int,//图标
        val name: String, //名称
        val act: KClass<out IBaseActivity<*>>  //activity
    ):Parcelable{

        companion object {
            @JvmField

            val CREATOR = object : Parcelable.Creator<Asset> {
                // Reads the fields back in the same order writeToParcel writes them: int, string,
                // then value. The non-null assertion matches the non-null name field.
                override fun createFromParcel(parcel: Parcel) = Asset(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readValue(Asset::class.java.classLoader) as KClass<out IBaseActivity<*>>
                )
                override fun newArray(size: Int) = arrayOfNulls<Asset>(size)
            }
        }

        override fun describeContents()=0

        /**
         * Changing the write order here requires the same change in createFromParcel, or fields
         * will be read into the wrong slots.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int){
            parcel.run {
                writeInt(icon)
                writeString(name)
                writeValue(act)
            }
        }

    }

    val ASSET_CLASSIFY = Asset(R.mipmap.ic_asset_classify,
        "类别管理", AssetClassifyActivity::class)
    val ASSET_LIST= Asset(R.mipmap.ic_asset_list,
        "资产目录", AssetListActivity::class)

    val ASSET_ENTER = Asset(R.mipmap.ic_asset_enter,
        "资产入库", AssetEnterListActivity::class)
    val ASSET_USE = Asset(R.mipmap.ic_asset_use,
        "领用归还", AssetUseListActivity::class)

    val ASSET_BAD = Asset(R.mipmap.ic_asset_bad,
        "损坏登记", AssetBadListActivity::class)
    val ASSET_FIX = Asset(R.mipmap.ic_asset_fix,
        "维修登记", AssetFixListActivity::class)

    /**
     * Holds all six entries in a fixed order: classify, list, enter, use, bad, fix.
     */
    val ALL_ASSET_FUNCTION= listOf<Asset>(
        ASSET_CLASSIFY, ASSET_LIST, ASSET_ENTER,
        ASSET_USE,ASSET_BAD,ASSET_FIX)
}
