// Stand-in for drake Tooltip: a small loading dialog (spinner and a title), built in code.
package com.drake.tooltip.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

open class BubbleDialog @JvmOverloads constructor(
    context: Context,
    title: CharSequence = "加载中"
) : Dialog(context) {

    private val titleView: TextView

    init {
        val density = context.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        titleView = TextView(context).apply {
            text = title
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            setPadding(0, padding / 2, 0, 0)
        }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#CC000000"))
                cornerRadius = 8 * density
            }
            addView(ProgressBar(context))
            addView(titleView)
        }
        setContentView(root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /** Changes the text under the spinner. */
    fun updateTitle(title: CharSequence) {
        titleView.text = title
    }

    /** The dialog has no title bar; the title is the text under the spinner. */
    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }
}
