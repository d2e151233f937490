/*
 * Holds RoundCheckBottom children, caps how many can be checked and reports the selection. A child
 * calls onChoose after it toggles, which hands the checked titles to the choose listener. The cap
 * works by intercepting touches: once maxSelect children are checked, a release outside every
 * checked child is swallowed and the max listener fires. A release on a checked child passes
 * through so it can be unchecked.
 */
package com.brarelia.roundcheckbottom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children
import kotlin.math.roundToInt

class RoundCheckBottomGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * 可改变的
     */
    private var maxSelect: Int = 1
    private var chooseHasMaxListener: (() -> Unit)? = null
    private var chooseListener: ((chooses: String) -> Unit)? = null

    init {
        gravity = Gravity.CENTER_VERTICAL
        setPadding(8.dpInt, 8.dpInt, 8.dpInt, 8.dpInt)
        initAttrs(attrs)
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        context.obtainStyledAttributes(attrs, R.styleable.RoundCheckBottomGroup).use {
            maxSelect = it.getInt(R.styleable.RoundCheckBottomGroup_maxSelect, maxSelect)
        }
    }

    /**
     * A disabled group intercepts every event, so no child gets clicks. Example: with maxSelect 2
     * and two children checked, an UP on a third child returns true, so that child's touch is
     * cancelled and it stays unchecked.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        //如果用户开启禁用时,拦截后续点击事件即可
        if (!isEnabled) return true

        val chooseView = loadChooseChildView()
        if (ev != null && ev.action == MotionEvent.ACTION_UP && chooseView.size >= maxSelect) {
            //选中数量达到上限
            //1.检查当前点击(UP事件)是否在选中item内
            var hasChecked = false
            for (view in chooseView) {
                if (isTouchPointInView(ev, view)) {
                    hasChecked = true
                    break
                }
            }
            if (hasChecked) {
                return super.onInterceptTouchEvent(ev)
            }
            chooseHasMaxListener?.invoke()
            return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * 处理点击事件在子view内
     */
    private fun isTouchPointInView(event: MotionEvent?, view: View?): Boolean {
        if (event == null || view == null) return false
        val loc = IntArray(2)
        view.getLocationOnScreen(loc)
        val left = loc[0]
        val top = loc[1]
        val right = left + view.measuredWidth
        val bottom = top + view.measuredHeight
        val y = event.rawY.roundToInt()
        return y in top..bottom && event.rawX.roundToInt() in left..right
    }

    /**
     * Skips building the text when no listener is set.
     */
    fun onChoose() {
        chooseListener ?: return
        chooseListener?.invoke(loadChooseText())
    }

    fun setOnChooseHasMaxListener(block: () -> Unit) {
        chooseHasMaxListener = block
    }

    fun setOnChooseListener(block: (chooses: String) -> Unit) {
        chooseListener = block
    }


    /**
     * Only direct RoundCheckBottom children that are checked, in child order.
     */
    fun loadChooseChildView(): List<RoundCheckBottom> =
        children.filter { it is RoundCheckBottom }.map { it as RoundCheckBottom }.filter { it.isChecked }.toList()

    fun loadChooseText(): String {
        // Titles are joined with the ideographic comma, so checked titles A and B give A、B.
        return loadChooseChildView().joinToString(separator = "、", transform = { it.text })
    }

    fun loadChooseTag(): List<Int> {
        return loadChooseChildView().map { it.tag_2 }
    }

}
