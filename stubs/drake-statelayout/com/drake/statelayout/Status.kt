// Stand-in for drake StateLayout: the states a StateLayout can show.
package com.drake.statelayout

enum class Status {
    LOADING, EMPTY, ERROR, CONTENT
}
