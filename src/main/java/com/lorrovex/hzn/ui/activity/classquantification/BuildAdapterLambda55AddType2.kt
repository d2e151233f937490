/*
 * Returns the layout given at construction, whatever the model or position.
 */
package com.lorrovex.hzn.ui.activity.classquantification

class BuildAdapterLambda55AddType2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
