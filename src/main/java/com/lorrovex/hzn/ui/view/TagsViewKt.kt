/*
 * Binds the "tags" attribute, clearing first so each rebinding replaces the tags instead of
 * appending.
 */
@file:JvmName("TagsViewKt")

package com.lorrovex.hzn.ui.view

import androidx.databinding.BindingAdapter

@BindingAdapter("tags")
fun TagsView.tags(tag: List<String>) {
    cleanTag()
    addTags(tag)
}
