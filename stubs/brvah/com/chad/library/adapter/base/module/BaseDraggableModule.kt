// Stand-in for BaseRecyclerViewAdapterHelper 3.x (com.chad.library): drag-to-reorder of an adapter's items, through ItemTouchHelper.
package com.chad.library.adapter.base.module

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemDragListener
import java.util.Collections

class BaseDraggableModule(private val adapter: BaseQuickAdapter<*, *>) {

    var isDragEnabled: Boolean = false

    private var listener: OnItemDragListener? = null

    fun setOnItemDragListener(listener: OnItemDragListener?) {
        this.listener = listener
    }

    private val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun isLongPressDragEnabled(): Boolean = isDragEnabled

        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
            if (viewHolder.bindingAdapterPosition - adapter.headerLayoutCount !in adapter.data.indices) return 0
            val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            return makeMovementFlags(drag, 0)
        }

        override fun onMove(recyclerView: RecyclerView, source: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
            val from = source.bindingAdapterPosition - adapter.headerLayoutCount
            val to = target.bindingAdapterPosition - adapter.headerLayoutCount
            if (from !in adapter.data.indices || to !in adapter.data.indices) return false
            if (from < to) for (i in from until to) Collections.swap(adapter.data, i, i + 1)
            else for (i in from downTo to + 1) Collections.swap(adapter.data, i, i - 1)
            adapter.notifyItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
            listener?.onItemDragMoving(source, from, target, to)
            return true
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            super.onSelectedChanged(viewHolder, actionState)
            if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
                // Here the start and end callbacks get bindingAdapterPosition, which counts the
                // header row, while onItemDragMoving gets data positions. The library passes
                // header-adjusted data positions to all three callbacks.
                listener?.onItemDragStart(viewHolder, viewHolder.bindingAdapterPosition)
            }
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            super.clearView(recyclerView, viewHolder)
            listener?.onItemDragEnd(viewHolder, viewHolder.bindingAdapterPosition)
        }
    })

    internal fun attachToRecyclerView(recyclerView: RecyclerView?) {
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }
}
