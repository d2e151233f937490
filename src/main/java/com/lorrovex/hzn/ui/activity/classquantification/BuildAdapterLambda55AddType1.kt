/*
 * Returns the constructor's layout for every model and position, ignoring both.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class BuildAdapterLambda55AddType1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
