/*
 * Values a model supplies for one asset details list row, including whether to show the more icon.
 */
package com.lorrovex.hzn.ui.adapter

interface AssetDetailsLine {
    val image : String
    val name : String
    val no : String
    val remake : String
    val time : String
    val showMoreIcon : Boolean
}
