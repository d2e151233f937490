/*
 * Wraps any throwable as the cause of a new CompletionException; the no-argument helper does
 * nothing.
 */
package okio

import java.util.concurrent.CompletionException

object `NioSystemFileSystem$$ExternalSyntheticApiModelOutline0` {
    @JvmStatic
    fun m(e: Throwable): CompletionException {
        return CompletionException(e)
    }

    @JvmStatic
    fun m() {}
}
