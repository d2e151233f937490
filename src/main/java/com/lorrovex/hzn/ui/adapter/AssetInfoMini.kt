/*
 * Fields a model supplies for one compact asset info row; extending ItemPosition lets BRV store
 * the row's position on the model.
 */
package com.lorrovex.hzn.ui.adapter

import com.drake.brv.item.ItemPosition

interface AssetInfoMini : ItemPosition {
    val itemAssetName : String
    val itemNum : String
    val itemPrice : String
    val itemSupplier : String
    val itemIsNeedReturn : String
    val itemUnitName : String
    val itemShowModify : Boolean
    val itemShowViewCode : Boolean
}
