// Stand-in for drake Net (com.drake.net:Net 3.x): a coroutine scope on the main thread, ended with its lifecycle, with catch/finally callbacks.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (lifeEvent == event) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    protected var catch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var finally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        catch(throwable)
    }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext) {
            block()
        }.invokeOnCompletion {
            finally(it)
        }
        return this
    }

    /** Called with an error of the block: the [catch] callback if one was set, else [handleError]. */
    protected open fun catch(e: Throwable) {
        catch?.invoke(this, e) ?: handleError(e)
    }

    /** Called when the block ends, with its error (or null). */
    protected open fun finally(e: Throwable?) {
        finally?.invoke(this, e)
    }

    /** Sets what to do with an error of the block, instead of the default handling. */
    open infix fun catch(block: AndroidScope.(e: Throwable) -> Unit): AndroidScope {
        this.catch = block
        return this
    }

    /** Sets what to do when the block ends (normally, with an error or cancelled). */
    open infix fun finally(block: AndroidScope.(e: Throwable?) -> Unit): AndroidScope {
        this.finally = block
        return this
    }

    /**
     * Unlike Net, where this passes the error to NetConfig.errorHandler.onError so the user sees a
     * message, this stub only logs it through Net.debug. Net.debug prints nothing unless
     * NetConfig.debug is on, so an error in a scope with no catch callback goes unseen.
     */
    open fun handleError(e: Throwable) {
        Net.debug(e)
    }

    open fun cancel(cause: CancellationException? = null) {
        (this as CoroutineScope).cancel(cause)
    }

    open fun cancel(message: String, cause: Throwable? = null) = cancel(CancellationException(message).apply { initCause(cause) })

    override fun close() {
        cancel()
    }
}
