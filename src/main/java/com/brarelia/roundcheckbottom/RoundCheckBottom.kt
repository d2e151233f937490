/*
 * A rounded checkable button that shows an optional icon beside a title. Clicks flip the checked
 * flag through toggle(), which swaps the filled checked background for the outlined unchecked one
 * and recolours the icon and text. The click then tells a RoundCheckBottomGroup parent so it can
 * report the selection. Colours, title, icon and an integer tag come from XML attributes or
 * setters.
 */
package com.brarelia.roundcheckbottom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class RoundCheckBottom @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), Checkable, View.OnClickListener {
    private var check = false
    private var allowCheck = true //是否允许选择
    private var containerPadding: Int = 6.dpInt
    /**
     * refreshColor fills this with checkColor, while the unchecked drawable only gets a 1dp
     * uncheckColor outline.
     */
    private val drawableChecked = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 16.dp
    }
    private val drawableUncheck = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        cornerRadius = 16.dp
    }
    private val ivIcon : ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(12.dpInt, 12.dpInt)
    }
    private val tvTitle: TextView = TextView(context).apply {
        setTextColor(Color.GRAY)
    }

    /**
     * 可自定义的部分
     */
    private var iconTint = true //icon是否需要根据选择,背景反色
    private var checkColor = Color.parseColor("#449AFD")
    private var uncheckColor = Color.parseColor("#A8A8A8")
    private var tag: Int = -1
    val text: String
        get() = tvTitle.text.toString()

    val tag_2: Int
        get() = tag

    fun setTag(tag: Int) {
        this.tag = tag
    }

    /**
     * addView must come before initAttrs, because setContent casts the children's layoutParams to
     * LinearLayout.LayoutParams and the children only get those once added.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        background = drawableUncheck
        addView(ivIcon)
        addView(tvTitle)
        setOnClickListener(this)
        initAttrs(attrs)
        refreshColor()
        refreshPadding()
    }

    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null) return
        // A missing title becomes empty and a missing icon hides the icon view, while colours and
        // tag keep their defaults.
        context.obtainStyledAttributes(attrs, R.styleable.RoundCheckBottom).use {
            setContent(it.getString(R.styleable.RoundCheckBottom_title) ?: "", it.getDrawable(R.styleable.RoundCheckBottom_icon))
            checkColor = it.getColor(R.styleable.RoundCheckBottom_checkColor, checkColor)
            uncheckColor = it.getColor(R.styleable.RoundCheckBottom_uncheckColor, uncheckColor)
            setTag(it.getInt(R.styleable.RoundCheckBottom_tag, tag_2))
        }
    }

    /**
     * Takes colour resource ids; only the backgrounds refresh now, and text and icon colours
     * follow on the next toggle.
     */
    fun setColor(checkColorId: Int, uncheckColorId: Int) {
        checkColor = ContextCompat.getColor(context, checkColorId)
        uncheckColor = ContextCompat.getColor(context, uncheckColorId)
        refreshColor()
    }

    fun setContent(title: String, icon: Drawable? = null) {
        tvTitle.text = title
        ivIcon.setImageDrawable(icon)
        val useIcon: Boolean = icon != null
        ivIcon.visibility = if (useIcon) {
            View.VISIBLE
        } else {
            View.GONE
        }
        //为title和icon设置margin
        tvTitle.setMargins(left = if (useIcon) 4.dpInt else 0)
        ivIcon.setMargins(right = if (useIcon) 4.dpInt else 0)
    }

    override fun setChecked(checked: Boolean) {
        // The background and colours follow the flag through toggle().
        if (check != checked) toggle()
    }

    override fun isChecked(): Boolean = check

    /**
     * When checked, the icon and text turn white on the fill; when unchecked, they use
     * uncheckColor on the outline. The icon is tinted only while iconTint is true.
     */
    override fun toggle() {
        check = !check
        if (check) {
            background = drawableChecked
            if (iconTint) {
                ivIcon.setColorFilter(Color.WHITE)
            }
            tvTitle.setTextColor(Color.WHITE)
        } else {
            background = drawableUncheck
            if (iconTint) {
                ivIcon.setColorFilter(uncheckColor)
            }
            tvTitle.setTextColor(uncheckColor)
        }
    }

    /**
     * The group is notified after toggle, so its listener sees the new state; only a direct parent
     * is told.
     */
    override fun onClick(v: View?) {
        if (allowCheck) {
            toggle()
            parent?.let {
                if (it is RoundCheckBottomGroup) {
                    it.onChoose()
                }
            }
        }
    }

    private fun refreshColor() {
        drawableChecked.setColor(checkColor)
        drawableUncheck.setStroke(1.dpInt, uncheckColor)
    }

    /**
     * Horizontal padding is triple the vertical: with the 6dp default, that is 18dp at the sides
     * and 6dp at top and bottom.
     */
    private fun refreshPadding() {
        setPadding(
            containerPadding * 3,
            containerPadding,
            containerPadding * 3,
            containerPadding
        )
    }

    /**
     * Edits the existing params in place, and fails if the view has no LinearLayout.LayoutParams.
     */
    private fun View.setMargins(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0) {
        val params = layoutParams as LayoutParams
        params.setMargins(left, top, right, bottom)
    }
}
