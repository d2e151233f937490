/*
 * Draws a switch from two values: checked, the logical state, and fraction, which runs from 0
 * (off) to 1 (on) and sets both the track colour and the knob position. setChecked updates checked
 * at once and moves fraction toward it, animated or not, and onDraw renders whatever fraction is
 * current. A click goes through setChecked and then the listener.
 */
package com.sybetia.switcher

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.sybetia.switcher.common.lerp
import com.sybetia.switcher.common.toPx

/**
 * On/off switch: a rounded track with a round knob that slides right and takes the on colour
 * when checked. A click toggles it (when clickable and enabled) and reports the new state to the
 * listener.
 */
class SwitcherX @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val knobPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val trackRect = RectF()
    private var checked = false
    /**
     * Lags behind checked while an animation runs, and reaches 0 or 1 when it ends.
     */
    private var fraction = 0f
    private var animator: ValueAnimator? = null
    private var listener: ((checked: Boolean) -> Unit)? = null

    var onColor: Int = Color.parseColor("#48EA8B")
    var offColor: Int = Color.parseColor("#DDDDDD")

    val isChecked: Boolean
        get() = checked

    init {
        isClickable = true
        setOnClickListener {
            if (isEnabled) {
                setChecked(!checked, true)
                // The listener sees the new state; setChecked called from code does not notify it.
                listener?.invoke(checked)
            }
        }
    }

    fun setOnCheckedChangeListener(listener: (checked: Boolean) -> Unit) {
        this.listener = listener
    }

    fun setChecked(checked: Boolean, withAnimation: Boolean = true) {
        this.checked = checked
        // Cancelling keeps two animators from ever writing fraction at once. The new animation
        // starts from the current fraction, so reversing mid-slide continues from where the knob
        // is.
        animator?.cancel()
        val target = if (checked) 1f else 0f
        // A view that is not attached to a window jumps straight to the end value.
        if (withAnimation && isAttachedToWindow) {
            animator = ValueAnimator.ofFloat(fraction, target).apply {
                duration = 200
                addUpdateListener {
                    fraction = it.animatedValue as Float
                    invalidate()
                }
                start()
            }
        } else {
            fraction = target
            invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The preferred size is toPx(50f) by toPx(30f) plus padding. resolveSize keeps it unless
        // the parent demands an exact size or sets a smaller cap.
        val w = context.toPx(50f) + paddingLeft + paddingRight
        val h = context.toPx(30f) + paddingTop + paddingBottom
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        trackRect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        // A corner radius of half the track height makes the track's ends semicircles. The knob's
        // radius is toPx(2f) smaller, leaving a ring of track around it.
        val radius = trackRect.height() / 2f
        trackPaint.color = blend(offColor, onColor, fraction)
        canvas.drawRoundRect(trackRect, radius, radius, trackPaint)
        val knobRadius = radius - context.toPx(2f)
        // The knob centre stays one radius inside each end. On a 100 by 60 px track the radius is
        // 30, so the centre moves from 30 to 70 px from the left, and sits at 50 when fraction is
        // 0.5.
        val cx = lerp(trackRect.left + radius, trackRect.right - radius, fraction)
        canvas.drawCircle(cx, trackRect.centerY(), knobRadius, knobPaint)
    }

    /**
     * Each channel is interpolated separately and truncated by toInt: red going from 200 to 100 at
     * fraction 0.25 gives 175.
     */
    private fun blend(from: Int, to: Int, f: Float): Int = Color.argb(
        lerp(Color.alpha(from).toFloat(), Color.alpha(to).toFloat(), f).toInt(),
        lerp(Color.red(from).toFloat(), Color.red(to).toFloat(), f).toInt(),
        lerp(Color.green(from).toFloat(), Color.green(to).toFloat(), f).toInt(),
        lerp(Color.blue(from).toFloat(), Color.blue(to).toFloat(), f).toInt()
    )
}
