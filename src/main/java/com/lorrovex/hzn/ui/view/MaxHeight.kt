/*
 * Attaches a MaxHeightViewGlobalLayoutListener to a view's tree observer and detaches it again;
 * the returned listener must be kept and passed with the same view to removeMaxHeight.
 */
package com.lorrovex.hzn.ui.view

import android.view.View

fun View.maxHeight(maxHeight: Int): MaxHeightViewGlobalLayoutListener {
    val maxHeightViewGlobalLayoutListener = MaxHeightViewGlobalLayoutListener(this, maxHeight)
    this.viewTreeObserver?.addOnGlobalLayoutListener(maxHeightViewGlobalLayoutListener)
    return maxHeightViewGlobalLayoutListener
}

fun MaxHeightViewGlobalLayoutListener?.removeMaxHeight(view: View?) {
    val listener = this ?: return
    if (view == null) return
    view.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
}
