/*
 * A RecyclerView that, on every touch it dispatches, asks its parent not to intercept, so an
 * enclosing scrolling container does not take gestures that reach this list.
 */
package com.lorrovex.hzn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

// fix recyclerview nested scroll
class NestedScrollRecyclerView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : RecyclerView(context, attr) {
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(ev)
    }
}
