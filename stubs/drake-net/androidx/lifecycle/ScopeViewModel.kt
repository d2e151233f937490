// Stand-in for drake Net (com.drake.net:Net 3.x): ViewModel.scopeLife, kept in androidx.lifecycle as Net keeps it.
package androidx.lifecycle

import com.drake.net.scope.AndroidScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** A scope cancelled when the ViewModel is cleared (the ViewModel closes its tagged Closeables). */
fun ViewModel.scopeLife(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope {
    val scope = AndroidScope(dispatcher = dispatcher)
    setTagIfAbsent(scope.toString(), scope)
    return scope.launch(block)
}
