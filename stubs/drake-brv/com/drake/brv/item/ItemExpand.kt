// Stand-in for drake BRV: a model with a sub-list that can be expanded into the list and collapsed again.
package com.drake.brv.item

interface ItemExpand {
    /** Position of the group this model belongs to. */
    var itemGroupPosition: Int

    /** Whether the sub-list is shown. */
    var itemExpand: Boolean

    /** The sub-list. */
    val itemSublist: List<Any?>?
}
