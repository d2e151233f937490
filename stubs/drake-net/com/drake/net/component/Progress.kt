// Stand-in for drake Net (com.drake.net:Net 3.x): the state of a download in progress.
package com.drake.net.component

class Progress {
    var currentByteCount: Long = 0
    var totalByteCount: Long = 0
    var intervalByteCount: Long = 0
    var intervalTime: Long = 0
    var startElapsedRealtime: Long = 0
    var finish: Boolean = false

    /** Percent done (0–100); 0 while the total size is unknown. */
    fun progress(): Int {
        if (finish) return 100
        if (totalByteCount <= 0) return 0
        return (currentByteCount * 100 / totalByteCount).toInt().coerceIn(0, 100)
    }
}
