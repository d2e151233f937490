// Stand-in for drake Net (com.drake.net:Net 3.x): a network scope that shows a loading dialog while it runs.
package com.drake.net.scope

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Shows [dialog] (or one made by [NetConfig.dialogFactory]) when the block starts and dismisses it
 * when the block ends; cancelling the dialog cancels the block.
 */
class DialogCoroutineScope(
    val activity: FragmentActivity,
    var dialog: Dialog? = null,
    val cancelable: Boolean = true,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : NetCoroutineScope(activity, Lifecycle.Event.ON_DESTROY, dispatcher) {

    override fun start() {
        if (activity.isFinishing) return
        val dialog = dialog ?: NetConfig.dialogFactory(activity)
        this.dialog = dialog
        dialog.setOnDismissListener { cancel() }
        dialog.setCancelable(cancelable)
        dialog.show()
    }

    override fun finally(e: Throwable?) {
        super.finally(e)
        val dialog = dialog ?: return
        if (dialog.isShowing && !activity.isDestroyed) {
            dialog.setOnDismissListener(null)
            dialog.dismiss()
        }
    }
}
