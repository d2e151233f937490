// Stand-in for drake Net (com.drake.net:Net 3.x): a network scope bound to a PageRefreshLayout and its page index.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import com.drake.brv.PageRefreshLayout
import com.drake.net.NetConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The block loads page [index]; an error on the first page shows the layout's error state, an error
 * on a later page ends the load-more as failed. A block that ends without ending the page itself
 * (addData, showContent/showEmpty/showError, finish) shows the content.
 */
class PageCoroutineScope(
    val page: PageRefreshLayout,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(ViewTreeLifecycleOwner.get(page), Lifecycle.Event.ON_DESTROY, dispatcher) {

    /** The page being loaded. */
    val index: Int
        get() = page.index

    override fun start() {
        page.stateChanged = false
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        if (e == null && !page.stateChanged) page.showContent()
    }

    override fun catch(e: Throwable) {
        super.catch(e)
        if (e is CancellationException) return
        if (page.index == PageRefreshLayout.startIndex && !page.loaded) page.showError(e) else page.finish(false)
    }

    override fun handleError(e: Throwable) {
        if (page.loaded || !page.stateEnabled) NetConfig.errorHandler.onError(e)
        else NetConfig.errorHandler.onStateError(e, page)
    }
}
