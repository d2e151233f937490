// Stand-in for drake BRV: ItemTouchHelper callback that lets ItemDrag models be dragged and moves them in the adapter.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModelOrNull<Any?>()
        val drag = if (model is ItemDrag) model.itemOrientationDrag else 0
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        val targetModel = target.getModelOrNull<Any?>()
        if (targetModel !is ItemDrag) return false
        val from = source.modelPosition
        val to = target.modelPosition
        val list = adapter.mutable
        if (from !in list.indices || to !in list.indices) return false
        list.add(to, list.removeAt(from))
        adapter.notifyItemMoved(source.layoutPosition, target.layoutPosition)
        onDrag(source, target)
        return true
    }

    /**
     * Swiping is never possible in this stub, because getMovementFlags passes 0 swipe flags and
     * this body is empty; BRV's own callback also lets swipeable models be swiped away and removes
     * them from the adapter.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    /** Called after [source] was moved to the place of [target]. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {}
}
