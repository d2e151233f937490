// Stand-in for drake Net (com.drake.net:Net 3.x): receives download progress at most once per interval (ms).
package com.drake.net.interfaces

import com.drake.net.component.Progress

abstract class ProgressListener(var interval: Long = 500) {

    /** When the listener was last called (ms). */
    var elapsedTime: Long = 0

    abstract fun onProgress(p: Progress)
}
