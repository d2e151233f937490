/*
 * Values a model supplies for one cell of the asset details grid.
 */
package com.lorrovex.hzn.ui.adapter

interface AssetDetailsGrid {
    val image : String
    val name : String
    val time : String
}
