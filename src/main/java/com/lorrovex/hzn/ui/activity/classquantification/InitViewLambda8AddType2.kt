/*
 * Always returns the stored layout; model and position are ignored.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class InitViewLambda8AddType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
