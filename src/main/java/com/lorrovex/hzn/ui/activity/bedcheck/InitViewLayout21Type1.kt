/*
 * Chooses the same fixed layout resource for every model and position.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

class InitViewLayout21Type1(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }

}
