// Stand-in for drake BRV: a model that may be dragged; the value holds ItemTouchHelper direction flags.
package com.drake.brv.item

interface ItemDrag {
    var itemOrientationDrag: Int
}
