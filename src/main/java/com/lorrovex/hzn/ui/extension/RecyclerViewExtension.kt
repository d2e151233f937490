/*
 * Other animator types, or a null animator, are skipped silently; the view is returned for
 * chaining.
 */
package com.lorrovex.hzn.ui.extension

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * @Description 禁止 RecyclerView 的 ItemChanged 进行刷新动画
 */
fun RecyclerView.removeItemChangeAnimations(): RecyclerView {
    (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    return this
}
