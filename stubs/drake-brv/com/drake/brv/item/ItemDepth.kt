// Stand-in for drake BRV: a model that is told its nesting depth when expandable lists are flattened.
package com.drake.brv.item

interface ItemDepth {
    var itemDepth: Int

    companion object {
        /** Sets [itemDepth] of the models and, recursively, of the sub-lists of [ItemExpand] models (starting at [depth]). */
        @JvmStatic
        @JvmOverloads
        fun <T> refreshItemDepth(models: List<T>, depth: Int = 0): List<T> {
            models.forEach { model ->
                if (model is ItemDepth) model.itemDepth = depth
                if (model is ItemExpand) model.itemSublist?.let { refreshItemDepth(it, depth + 1) }
            }
            return models
        }
    }
}
