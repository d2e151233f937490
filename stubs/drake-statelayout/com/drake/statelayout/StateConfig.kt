// Stand-in for drake StateLayout: the global default layouts of every StateLayout and the ids that retry.
package com.drake.statelayout

import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

object StateConfig {
    @LayoutRes
    @JvmStatic
    var emptyLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var errorLayout: Int = View.NO_ID

    @LayoutRes
    @JvmStatic
    var loadingLayout: Int = View.NO_ID

    /** A view with this id in the empty or error layout shows the loading state (which refreshes) when clicked. */
    @IdRes
    @JvmStatic
    var retryIds: Int = View.NO_ID
}
