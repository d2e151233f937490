@file:JvmName("SpannableKt")

package com.brarelia.spannablex

/**
 * Builds styled text with the [Span] DSL: `spannable { text("a"); "b".span { color("#999999") } }`.
 */
fun spannable(block: Span.() -> Unit): CharSequence = Span().apply(block).spannable()

/** The same, callable on any receiver (`this.spannable { }`). */
fun Any?.spannable(block: Span.() -> Unit): CharSequence = Span().apply(block).spannable()
