/*
 * Returns the fixed layout, ignoring both the model and position.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class InitViewLambda8AddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
