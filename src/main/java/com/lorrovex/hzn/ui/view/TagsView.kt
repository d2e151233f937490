/*
 * Shows strings as styled TextView tags, either in one horizontally scrolling row or, with
 * autoCollapse, wrapped into rows by a FlowLayout measured to its full height. Each new tag takes
 * the current style fields and a background chosen by its position. Clicks report the tag's index
 * among the root's children. In row mode, a gesture scrolls only if the press lands on a tag.
 */
package com.lorrovex.hzn.ui.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.lorrovex.hzn.R
import com.nex3z.flowlayout.FlowLayout

class TagsView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    companion object {
        private const val UNDEFINE_DIMEN: Int = -1
    }

    var autoCollapse: Boolean = false
    var textSize = 11f
    var textColor = Color.BLACK
    /**
     * Background resource ids by tag position; tags beyond the list reuse the last entry. The XML
     * attribute adds one entry, which is 0 when unset.
     */
    val tagBackgrounds: MutableList<Int> = mutableListOf()
    var tagFirstMarginStart: Int = 0
    var tagMarginEnd = 0
    var tagPaddingTop = 0
    var tagPaddingBottom = 0
    var tagPaddingStart = 0
    var tagPaddingEnd = 0

    private lateinit var rootView: ViewGroup
    private var onItemClickListener: ((view: View, index: Int) -> Unit)? = null

    /**
     * Attributes are read before the root is built because autoCollapse decides between FlowLayout
     * and LinearLayout; changing autoCollapse later does not swap the root.
     */
    init {
        initAttributeSet()

        rootView = createRootView()

        if (autoCollapse) {
            isHorizontalScrollBarEnabled = false
            isFillViewport = true
        }

        addView(rootView)
    }

    private fun initAttributeSet() {
        if (attrs == null) return

        val typeSet = context.obtainStyledAttributes(attrs, R.styleable.TagsView)

        textSize = typeSet.getDimension(R.styleable.TagsView_textSize, textSize)
        textColor = typeSet.getColor(R.styleable.TagsView_textColor, textColor)
        tagBackgrounds.add(typeSet.getResourceId(R.styleable.TagsView_tagBackground, 0))
        tagFirstMarginStart = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagFirstMarginStart, tagFirstMarginStart)
        tagPaddingStart = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagPaddingStart, tagPaddingStart)
        tagPaddingTop = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagPaddingTop, tagPaddingTop)
        tagPaddingEnd = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagPaddingEnd, tagPaddingEnd)
        tagPaddingBottom = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagPaddingBottom, tagPaddingBottom)
        tagMarginEnd = typeSet.getDimensionPixelSize(R.styleable.TagsView_tagMarginEnd, tagMarginEnd)
        autoCollapse = typeSet.getBoolean(R.styleable.TagsView_autoCollapse, autoCollapse)
        typeSet.recycle()
    }

    private fun createRootView(): ViewGroup {
        return if (autoCollapse) {
            FlowLayout(context).apply {
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
                // In flow mode the FlowLayout spaces tags and rows, which is why createTextView
                // gives these tags no end margin.
                childSpacing = tagMarginEnd
                rowSpacing = tagMarginEnd
            }
        } else {
            LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        }
    }


    private fun createTextView(tag: String): TextView {
        val textView = TextView(context)
        // A distinct id per tag lets onItemClick find the clicked tag's position by comparing ids.
        textView.id = generateViewId()
        val marginLayoutParams = if (rootView is FlowLayout) {
            MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT)
        } else {
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        // The view is added only after this returns, so childCount is still 0 for the first tag,
        // which alone gets tagFirstMarginStart; for the same reason buildTextViewStyle is called
        // with true.
        marginLayoutParams.setMargins(
            if (rootView.childCount == 0) tagFirstMarginStart else 0,
            0,
            if (autoCollapse) 0 else tagMarginEnd,
            0
        )
        textView.layoutParams = marginLayoutParams

        buildTextViewStyle(textView, true)
        textView.setOnClickListener(::onItemClick)
        textView.text = tag
        return textView
    }

    private fun onItemClick(view: View?) {
        if (view == null) return

        // pos counts children up to the clicked one, so the listener gets that tag's index; after
        // cleanTag counting restarts at 0.
        var pos = 0
        rootView.children.forEach {
            if (it.id == view.id) {
                onItemClickListener?.invoke(it, pos)
                return
            }
            pos++
        }
    }

    private fun buildTextViewStyle(tv: TextView, isAddBefore: Boolean) {
        tv.setPadding(
            tagPaddingStart,
            tagPaddingTop,
            tagPaddingEnd,
            tagPaddingBottom
        )
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        tv.setBackgroundResource(readBackground(isAddBefore))
        tv.setTextColor(textColor)
    }

    private fun readBackground(isAddBefore: Boolean): Int {
        if (tagBackgrounds.isEmpty()) return 0
        // Example: with backgrounds [a, b], adding a third tag gives pos 2, not below size 2, so
        // b, the last entry, is used.
        var pos = rootView.childCount
        if (!isAddBefore) pos--
        if (tagBackgrounds.size > pos) {
            return tagBackgrounds[pos]
        }
        return tagBackgrounds[tagBackgrounds.size - 1]
    }

    /**
     * Existing tags keep their backgrounds until updateStyle restyles them.
     */
    fun setTagBackgrounds(vararg resId: Int) {
        this.tagBackgrounds.clear()
        this.tagBackgrounds.addAll(resId.toMutableList())
    }


    fun cleanTag() {
        rootView.removeAllViews()
    }

    fun addTag(tags: String, split: String = "") {
        // A blank separator keeps the whole string as one tag; "a,b" with "," gives tags "a" and
        // "b".
        addTags(if (split.isNotBlank()) tags.split(split) else listOf(tags))
    }

    fun addTags(tags: List<String>) {
        tags.forEach { tag ->
            rootView.addView(createTextView(tag))
        }
    }

    fun setOnItemClickListener(onItemClickListener: (view: View, index: Int) -> Unit) {
        this.onItemClickListener = onItemClickListener
    }

    private var isDownOnTag = false
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (autoCollapse || ev == null) return false
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            // The press decides the whole gesture: off a tag, this view neither intercepts nor
            // handles it, so the row cannot be scrolled from empty space.
            isDownOnTag = isTouchOnTag(ev)
            if (!isDownOnTag) return false
        }
        return if (!isDownOnTag) false else super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        if (autoCollapse || ev == null) return false
        if (!isDownOnTag) return false

        // Cleared at the end of the gesture so the next ACTION_DOWN decides afresh.
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) isDownOnTag = false
        return super.onTouchEvent(ev)
    }

    private fun isTouchOnTag(ev: MotionEvent): Boolean {
        // Child bounds are relative to the root, so the touch is shifted by the scroll offset and
        // the root's position.
        val x = ev.x + scrollX - rootView.left
        val y = ev.y - rootView.top
        rootView.children.forEach {
            if (x >= it.left && x <= it.right && y >= it.top && y <= it.bottom) return true
        }
        return false
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (autoCollapse) {
            val widthSize = MeasureSpec.getSize(widthMeasureSpec)
            // The root gets this view's width minus padding and unbounded height, so the
            // FlowLayout wraps rows and reports its full height; width 360 with 16 padding per
            // side gives 328.
            val widthSpec = MeasureSpec.makeMeasureSpec(widthSize - paddingStart - paddingEnd, MeasureSpec.EXACTLY)
            val heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

            rootView.measure(widthSpec, heightSpec)
            val height = rootView.measuredHeight + paddingTop + paddingBottom
            setMeasuredDimension(
                resolveSize(widthSize, widthMeasureSpec),
                resolveSize(height, heightMeasureSpec)
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }


    @Synchronized
    fun updateStyle() {
        rootView.children.forEachIndexed { index, it ->
            if (it is TextView) {
                buildTextViewStyle(it, false)
                // This per-index background replaces the one buildTextViewStyle picked from the
                // last child's position; indexes past the list use its last entry, or 0 when
                // empty.
                it.setBackgroundResource(tagBackgrounds.getOrElse(index) { tagBackgrounds.lastOrNull() ?: 0 })
            }
        }
    }
}
