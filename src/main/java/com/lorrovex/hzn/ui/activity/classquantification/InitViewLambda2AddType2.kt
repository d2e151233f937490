/*
 * Yields the constructor's layout regardless of model or position given.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class InitViewLambda2AddType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
