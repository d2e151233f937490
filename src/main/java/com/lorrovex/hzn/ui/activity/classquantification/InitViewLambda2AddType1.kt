/*
 * Returns the stored layout for any model and position alike.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class InitViewLambda2AddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
