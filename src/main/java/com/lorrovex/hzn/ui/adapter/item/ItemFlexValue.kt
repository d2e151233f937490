/*
 * Declares the title, image and delete flag that an adapter item exposes.
 */
package com.lorrovex.hzn.ui.adapter.item

interface ItemFlexValue {
    val itemFlexTitle: String
    val itemFlexImage: String
    val itemFlexDelete: Boolean
}
