// Stand-in for drake BRV: where DefaultDecoration draws dividers.
package com.drake.brv.annotaion

enum class DividerOrientation {
    HORIZONTAL, VERTICAL, GRID
}
