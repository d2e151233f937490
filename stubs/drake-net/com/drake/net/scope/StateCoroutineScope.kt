// Stand-in for drake Net (com.drake.net:Net 3.x): a network scope bound to a StateLayout: errors show its error state.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.drake.net.NetConfig
import com.drake.statelayout.StateLayout
import com.drake.statelayout.Status
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class StateCoroutineScope(
    val state: StateLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(ViewTreeLifecycleOwner.get(state), Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun catch(e: Throwable) {
        super.catch(e)
        if (e !is CancellationException) state.showError(e)
    }

    /** A block that ends without error shows the content, unless it chose another state itself. */
    override fun finally(e: Throwable?) {
        super.finally(e)
        if ((e == null || e is CancellationException) && state.status == Status.LOADING) state.showContent()
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onStateError(e, state)
    }
}
