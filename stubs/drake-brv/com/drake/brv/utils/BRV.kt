// Stand-in for drake BRV: the global option of which DataBinding variable receives the item model.
package com.drake.brv.utils

object BRV {
    private var id: Int = -1

    /** The BR id of the item layouts' model variable (-1: none). */
    @JvmStatic
    val modelId: Int
        get() = id

    @JvmStatic
    fun setModelId(modelId: Int) {
        id = modelId
    }
}
