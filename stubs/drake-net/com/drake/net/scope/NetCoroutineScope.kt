// Stand-in for drake Net (com.drake.net:Net 3.x): the scope of network work; errors go to NetConfig.errorHandler.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    /**
     * Net's launch also runs a block set with preview() before the main block; this stub has no
     * preview, so the block runs right after start().
     */
    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        launch(EmptyCoroutineContext) {
            start()
            block()
        }.invokeOnCompletion {
            finally(it)
        }
        return this
    }

    /** Runs on the scope's thread before the block. */
    protected open fun start() {}

    override fun catch(e: Throwable) {
        if (e is CancellationException) return
        super.catch(e)
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }

    override infix fun catch(block: AndroidScope.(e: Throwable) -> Unit): NetCoroutineScope {
        super.catch(block)
        return this
    }

    override infix fun finally(block: AndroidScope.(e: Throwable?) -> Unit): NetCoroutineScope {
        super.finally(block)
        return this
    }
}
