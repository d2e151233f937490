/*
 * Builds a SpannableStringBuilder by appending segments and attaching spans to the most recent
 * one. segmentStart and segmentEnd mark that segment. Every style call goes through apply, which
 * spans exactly that range. So several styles stack on one segment, and no style reaches earlier
 * or later text.
 */
package com.brarelia.spannablex

import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/**
 * Builder of styled text. Each text(...) or span(...) appends a segment; the style calls that
 * follow (color, style, absoluteSize, relativeSize) apply to the last segment. Used as a Java
 * chain (`Span.create().text(a).color(c).spannable()`) and as the receiver of [spannable].
 */
class Span {

    private val builder = SpannableStringBuilder()
    private var segmentStart = 0
    private var segmentEnd = 0

    companion object {
        @JvmStatic
        fun create(): Span = Span()

        /** sp to pixels. */
        @JvmStatic
        fun sp(value: Int): Int = (value * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
    }

    fun text(text: CharSequence?): Span {
        segmentStart = builder.length
        builder.append(text ?: "")
        segmentEnd = builder.length
        return this
    }

    /**
     * Leaves the segment range as it was, so a style called right after newline still applies to
     * the preceding text.
     */
    fun newline(): Span {
        builder.append("\n")
        return this
    }

    private fun apply(what: Any): Span {
        // Null or empty text, or a style before any text, leaves an empty range, and the span is
        // skipped. EXCLUSIVE_EXCLUSIVE keeps text appended later out of the span.
        if (segmentEnd > segmentStart) {
            builder.setSpan(what, segmentStart, segmentEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    fun color(color: Int): Span = apply(ForegroundColorSpan(color))

    /** The colour as "#RRGGBB"; the second argument is accepted for the callers' two-argument form. */
    @JvmOverloads
    fun color(color: String, replaceRule: Any? = null): Span {
        val value = try {
            Color.parseColor(color)
        } catch (e: IllegalArgumentException) {
            Color.RED
        }
        return color(value)
    }

    /** A Typeface style such as Typeface.BOLD. */
    @JvmOverloads
    fun style(style: Int = Typeface.BOLD, replaceRule: Any? = null): Span = apply(StyleSpan(style))

    /** Text size in dp (dip true) or pixels. */
    @JvmOverloads
    fun absoluteSize(size: Int, dip: Boolean = true): Span = apply(AbsoluteSizeSpan(size, dip))

    fun relativeSize(proportion: Float): Span = apply(RelativeSizeSpan(proportion))

    /**
     * Returns the builder itself, not a copy; later calls on this Span change text already handed
     * out.
     */
    fun spannable(): Spannable = builder

    // DSL forms

    fun span(text: CharSequence?, block: Span.() -> Unit = {}): Span {
        text(text)
        block()
        return this
    }

    /**
     * JvmName keeps this extension from clashing on the JVM with the member span(CharSequence?,
     * block), which has the same signature there; the same holds for textOf and relativeSizeOf.
     */
    @JvmName("spanOf")
    fun CharSequence.span(block: Span.() -> Unit = {}): Span = span(this as CharSequence?, block)

    @JvmName("textOf")
    fun CharSequence.text(): Span = text(this)

    operator fun CharSequence.unaryPlus(): Span = text(this as CharSequence?)

    fun relativeSize(text: CharSequence?, proportion: Float): Span = text(text).relativeSize(proportion)

    @JvmName("relativeSizeOf")
    fun CharSequence.relativeSize(proportion: Float): Span = relativeSize(this as CharSequence?, proportion)
}
