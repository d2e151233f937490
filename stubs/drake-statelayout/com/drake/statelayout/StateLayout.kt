// Stand-in for drake StateLayout: a FrameLayout that shows its content or a loading/empty/error layout, and runs onRefresh when loading.
package com.drake.statelayout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

open class StateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val stateViews = LinkedHashMap<Status, View>()
    private var onError: (View.(Any?) -> Unit)? = null
    private var onRefresh: (StateLayout.(tag: Any?) -> Unit)? = null

    /** The state shown now. */
    var status: Status = Status.CONTENT
        private set

    /** Whether the content was shown at least once. */
    var loaded: Boolean = false

    @LayoutRes
    private var emptyRes: Int = View.NO_ID

    @LayoutRes
    private var errorRes: Int = View.NO_ID

    @LayoutRes
    private var loadingRes: Int = View.NO_ID

    /** Layout of the empty state (default [StateConfig.emptyLayout]). */
    var emptyLayout: Int
        get() = if (emptyRes == View.NO_ID) StateConfig.emptyLayout else emptyRes
        @JvmName("changeEmptyLayout")
        set(value) {
            if (emptyRes != value) removeState(Status.EMPTY)
            emptyRes = value
        }

    /** Layout of the error state (default [StateConfig.errorLayout]). */
    var errorLayout: Int
        get() = if (errorRes == View.NO_ID) StateConfig.errorLayout else errorRes
        set(value) {
            if (errorRes != value) removeState(Status.ERROR)
            errorRes = value
        }

    /** Layout of the loading state (default [StateConfig.loadingLayout]). */
    var loadingLayout: Int
        get() = if (loadingRes == View.NO_ID) StateConfig.loadingLayout else loadingRes
        set(value) {
            if (loadingRes != value) removeState(Status.LOADING)
            loadingRes = value
        }

    /** Same as setting [emptyLayout]. */
    fun setEmptyLayout(@LayoutRes layout: Int) {
        emptyLayout = layout
    }

    /** Runs when the error state is shown, with the error layout as receiver. */
    fun onError(block: View.(tag: Any?) -> Unit): StateLayout {
        onError = block
        return this
    }

    /** Runs when the loading state is shown with refresh (showLoading, or a retry click). */
    fun onRefresh(block: StateLayout.(tag: Any?) -> Unit): StateLayout {
        onRefresh = block
        return this
    }

    /**
     * Shows the loading layout (unless [silent]) and, when [refresh], runs the onRefresh block.
     */
    @JvmOverloads
    fun showLoading(tag: Any? = null, silent: Boolean = false, refresh: Boolean = true) {
        if (!silent) show(Status.LOADING, tag)
        if (refresh) onRefresh?.invoke(this, tag)
    }

    @JvmOverloads
    fun showEmpty(tag: Any? = null) {
        show(Status.EMPTY, tag)
    }

    @JvmOverloads
    fun showError(tag: Any? = null) {
        show(Status.ERROR, tag)
    }

    @JvmOverloads
    fun showContent(tag: Any? = null) {
        loaded = true
        show(Status.CONTENT, tag)
    }

    /** Shows the loading state and refreshes (as a retry click does). */
    fun refresh() {
        showLoading()
    }

    private fun layoutOf(status: Status): Int = when (status) {
        Status.EMPTY -> emptyLayout
        Status.ERROR -> errorLayout
        Status.LOADING -> loadingLayout
        Status.CONTENT -> View.NO_ID
    }

    private fun removeState(status: Status) {
        stateViews.remove(status)?.let { removeView(it) }
    }

    private fun stateView(status: Status): View {
        stateViews[status]?.let { return it }
        val layout = layoutOf(status)
        if (layout == View.NO_ID) throw IllegalStateException("No StateLayout ${status.name.lowercase()} layout is set")
        val view = LayoutInflater.from(context).inflate(layout, this, false)
        addView(view)
        stateViews[status] = view
        if (status == Status.EMPTY || status == Status.ERROR) {
            val retryId = StateConfig.retryIds
            if (retryId != View.NO_ID) {
                view.findViewById<View>(retryId)?.setOnClickListener { showLoading() }
            }
        }
        return view
    }

    private fun show(status: Status, tag: Any?) {
        val shown: View? = if (status == Status.CONTENT) null else stateView(status)
        this.status = status
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val isState = stateViews.containsValue(child)
            child.visibility = when {
                status == Status.CONTENT -> if (isState) View.GONE else View.VISIBLE
                child === shown -> View.VISIBLE
                else -> View.GONE
            }
        }
        if (status == Status.ERROR && shown != null) onError?.invoke(shown, tag)
    }
}
