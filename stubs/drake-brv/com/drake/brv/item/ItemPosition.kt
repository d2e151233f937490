// Stand-in for drake BRV: a model that is told its position in the list when it is bound.
package com.drake.brv.item

interface ItemPosition {
    var itemPosition: Int
}
