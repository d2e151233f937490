/*
 * Supplies a fixed layout id regardless of model or position.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

class InitViewLayoutFunction2(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(p0: Any, p1: Int): Int = layout
}
