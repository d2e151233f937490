/*
 * Declares the text that a tag item supplies for display.
 */
package com.lorrovex.hzn.ui.adapter.item

interface ItemTag {
    val itemTagText: String
}
