// Stand-in for drake BRV: an ItemDecoration that draws dividers (a color or a drawable) between items, for linear and grid lists.
package com.drake.brv.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import kotlin.math.roundToInt

class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    /** Where dividers are drawn: between rows (HORIZONTAL), between columns (VERTICAL) or both (GRID). */
    var orientation: DividerOrientation = DividerOrientation.HORIZONTAL

    /** Draw a divider before the first row. */
    var startVisible = false

    /** Draw a divider after the last row. */
    var endVisible = false

    /** In a grid, also draw dividers at the outer edges. */
    var includeVisible = false

    private var size = 1
    private var drawable: Drawable? = null

    /** Divider thickness: [width] in dp when [dp] is true, else in px. */
    fun setDivider(width: Int = 1, dp: Boolean = false) {
        size = if (dp) (context.resources.displayMetrics.density * width).roundToInt() else width
    }

    fun setColor(color: Int) {
        drawable = ColorDrawable(color)
    }

    fun setColor(color: String) {
        drawable = ColorDrawable(Color.parseColor(color))
    }

    fun setDrawable(@DrawableRes drawableRes: Int) {
        val d = ContextCompat.getDrawable(context, drawableRes) ?: return
        drawable = d
        val intrinsic = maxOf(d.intrinsicHeight, d.intrinsicWidth)
        if (intrinsic > 0) size = intrinsic
    }

    private fun spanCount(parent: RecyclerView): Int = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1

    private fun isVerticalList(parent: RecyclerView): Boolean =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val count = parent.adapter?.itemCount ?: 0
        when (orientation) {
            DividerOrientation.GRID -> {
                val span = spanCount(parent)
                val column = position % span
                val row = position / span
                val rows = (count + span - 1) / span
                if (includeVisible) {
                    outRect.left = size - column * size / span
                    outRect.right = (column + 1) * size / span
                    outRect.top = if (row == 0) size else 0
                    outRect.bottom = size
                } else {
                    outRect.left = column * size / span
                    outRect.right = size - (column + 1) * size / span
                    outRect.top = if (row == 0 && startVisible) size else 0
                    outRect.bottom = if (row < rows - 1 || endVisible) size else 0
                }
            }
            DividerOrientation.HORIZONTAL, DividerOrientation.VERTICAL -> {
                val first = position == 0
                val last = position == count - 1
                val before = if (first && startVisible) size else 0
                val after = if (!last || endVisible) size else 0
                if (isVerticalList(parent) == (orientation == DividerOrientation.HORIZONTAL)) {
                    if (isVerticalList(parent)) {
                        outRect.top = before; outRect.bottom = after
                    } else {
                        outRect.left = before; outRect.right = after
                    }
                } else {
                    if (isVerticalList(parent)) {
                        outRect.left = before; outRect.right = after
                    } else {
                        outRect.top = before; outRect.bottom = after
                    }
                }
            }
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val manager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val left = manager.getDecoratedLeft(child)
            val top = manager.getDecoratedTop(child)
            val right = manager.getDecoratedRight(child)
            val bottom = manager.getDecoratedBottom(child)
            // The offsets around the child are filled with the divider.
            if (child.top > top) { d.setBounds(left, top, right, child.top); d.draw(canvas) }
            if (bottom > child.bottom) { d.setBounds(left, child.bottom, right, bottom); d.draw(canvas) }
            if (child.left > left) { d.setBounds(left, child.top, child.left, child.bottom); d.draw(canvas) }
            if (right > child.right) { d.setBounds(child.right, child.top, right, child.bottom); d.draw(canvas) }
        }
    }
}
