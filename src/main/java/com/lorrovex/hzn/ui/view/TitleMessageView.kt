/*
 * Shows text prefixed with a title from XML attributes, as "Name: Tom". The base constructor may
 * set XML text before the title is read. Init then reads the title and rewrites the current text
 * with the prefix, and each later setText adds the prefix again.
 */
package com.lorrovex.hzn.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.lorrovex.hzn.R

class TitleMessageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var internalTitleText: String = ""

    init {
        gravity = Gravity.CENTER_VERTICAL
        initAttrs(attrs)
    }

    @SuppressLint("Recycle")
    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleMessageView)
            internalTitleText = typedArray.getString(0) ?: ""
            typedArray.recycle()
            // Rewrites the text the base constructor already applied, so XML text "Tom" with title
            // "Name" shows "Name: Tom". Without attrs this step is skipped and the title stays
            // empty.
            super.setText("$internalTitleText: $text", null)
        }
    }

    fun getInternalTitleText(): String = internalTitleText

    /**
     * The prefix is stored as part of the text, so getText returns "Name: Tom" rather than "Tom".
     */
    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // May be called from the super constructor before the field is initialized
        val internalTitle = internalTitleText
        if (internalTitle != null) {
            super.setText("$internalTitle: $text", type)
        } else {
            super.setText(text, type)
        }
    }
}
