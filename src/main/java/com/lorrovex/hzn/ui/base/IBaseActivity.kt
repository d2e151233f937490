/*
 * Base activity generic over a ViewBinding that fixes the startup order for every screen: onCreate
 * reads the current user and an optional FunctionInfor extra, inflates the binding, sets it as
 * content, then runs title, view, view-model and data setup only if preInit allows. Title-bar
 * helpers look up shared ids (title_text, title_menu, title_menu_image, title_menu_text) on each
 * call, so they work only after setContentView and only in layouts that contain them. State-layout
 * helpers quietly do nothing when the layout has no state view. A touch hook can drop focus from
 * an EditText, and hide the keyboard, when the user taps outside it.
 */
package com.lorrovex.hzn.ui.base

import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.drake.statelayout.StateLayout
import com.drake.tooltip.dialog.BubbleDialog
import com.brarelia.msa.IManageStartActivity
import com.brarelia.msa.msa
import com.lorrovex.hzn.R
import com.lorrovex.hzn.baselmodule.HeBaseActivity
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.utils.GetUser

/**
 * Subclasses supply bindView, initView and initData; IManageStartActivity calls are delegated to
 * the object returned by msa().
 */
abstract class IBaseActivity<V : ViewBinding> : HeBaseActivity(),
    IManageStartActivity by msa() {

    lateinit var viewBinding: V
        protected set//绑定

    lateinit var user: UserInfor
        protected set//用户信息

    protected val loadingDialog: BubbleDialog by lazy {//载入符dialog
        BubbleDialog(this, "")
    }

    protected var function: FunctionInfor? = null

    protected val self get() = this

    /**
     * The setter looks up title_text on every assignment, so setting a title before setContentView
     * or in a layout without that id fails.
     */
    var title: String = ""
        set(value) {
            findViewById<TextView>(R.id.title_text).text = value
            field = value
        }//标题

    /** The screens call setTitle(...) as on any Activity; the text goes to title_text, as [title] does. */
    override fun setTitle(title: CharSequence?) {
        this.title = title?.toString() ?: ""
    }

    /**
     * Lazy, so it is resolved on first use after the content view is set; runCatching turns a
     * lookup failure into null.
     */
    private val stateView: StateLayout? by lazy {
        runCatching {
            findViewById<StateLayout>(R.id.state)
        }.getOrNull()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super<HeBaseActivity>.onCreate(savedInstanceState)

        initManageStartActivity()

        initSide()

        // initSide runs first, so user and function are already set when bindView is called.
        viewBinding = bindView()//初始化绑定
        setContentView(viewBinding.root)

        // Returning false from preInit leaves the layout in place but skips title, view,
        // view-model and data setup.
        if (preInit()) {
            initTitle()

            initView()

            initViewModel()

            initData()
        }
    }

    private fun initSide() {
        user = GetUser.getinstans().getuserinfor()

        function = intent.getParcelableExtra(EXTRA_FUNCTION)
    }

    abstract fun bindView(): V

    open fun preInit(): Boolean = true

    open fun initViewModel() {}

    abstract fun initView()

    abstract fun initData()

    private fun initTitle() {
        // runCatching lets layouts without a title_back image skip the back listener instead of
        // crashing.
        runCatching {
            findViewById<ImageView>(R.id.title_back).setOnClickListener {
                onBackPressed()
            }
        }
    }

    /**
     * The cast is unchecked: T must be ImageView when isImage is true and TextView when it is
     * false.
     */
    private fun <T : View> loadTitleMenu(isImage: Boolean): T =
        findViewById<LinearLayout>(R.id.title_menu).run {
            val image = this@IBaseActivity.findViewById<ImageView>(R.id.title_menu_image)
            val text = this@IBaseActivity.findViewById<TextView>(R.id.title_menu_text)

            // Shows the menu container and exactly one of its two children, so the image and text
            // menus replace each other.
            isVisible = true

            if (isImage) {
                image.isVisible = true

                text.isVisible = false

                image
            } else {
                image.isVisible = false

                text.isVisible = true

                text
            }
        } as T

    protected fun transparentTitleBackground() =
        findViewById<LinearLayout>(R.id.title_bar_container).setBackgroundResource(android.R.color.transparent)

    protected fun showTitleImageMenu(@DrawableRes id: Int, listener: (View) -> Unit) {
        loadTitleMenu<ImageView>(true).apply {
            setImageResource(id)

            setOnClickListener { listener(this) }
        }
    }

    protected fun updateTitleImageMenu(@DrawableRes id: Int) {
        loadTitleMenu<ImageView>(true).apply { setImageResource(id) }
    }

    protected fun showTitleTextMenu(text: String, listener: (View) -> Unit) {
        loadTitleMenu<TextView>(false).apply {
            this.text = text

            setOnClickListener { listener(this) }
        }
    }

    protected fun updateTextMenu(text: String) {
        loadTitleMenu<TextView>(false).apply { setText(text) }
    }

    protected fun showTitleTextImageMenu(@DrawableRes id: Int, text: String, listener: (View) -> Unit) {
        findViewById<LinearLayout>(R.id.title_menu).apply {
            val image = this@IBaseActivity.findViewById<ImageView>(R.id.title_menu_image)
            val txt = this@IBaseActivity.findViewById<TextView>(R.id.title_menu_text)

            isVisible = true

            image.isVisible = true

            txt.isVisible = true

            // The 6 dp padding goes on the left, top and bottom only, so the text sits flush
            // against the image.
            val padding = getDpInt(6)

            txt.setPadding(padding, padding, 0, padding)

            image.setImageResource(id)

            txt.text = text

            // This listener is set on the container, so the callback receives the LinearLayout,
            // not the image or text.
            setOnClickListener { listener(this) }
        }
    }

    protected fun goneMenu() {
        // isInvisible keeps the menu's space in the title bar, unlike setting it to gone.
        findViewById<View>(R.id.title_menu).apply { isInvisible = true }
    }

    /**
     * The state lambda configures the StateLayout before it switches to loading.
     */
    protected fun showLoadingView(state: StateLayout.() -> Unit = {}) {
        stateView?.let {
            it.state()

            it.showLoading()
        }
    }

    protected fun showEmptyView(state: StateLayout.() -> Unit = {}) {
        stateView?.let {
            it.state()

            it.showEmpty()
        }
    }

    protected fun showErrorView(state: StateLayout.() -> Unit = {}, onRefresh: () -> Unit) {
        stateView?.let {
            it.state()

            it.showError()
        }

        // The refresh click is wired even when there is no state view, as long as
        // layout_state_refresh can be found.
        findViewById<View>(R.id.layout_state_refresh)?.setOnClickListener { onRefresh() }
    }

    protected fun showContentView() {
        stateView?.let {
            it.showContent()
        }
    }

    /**
     * 显示载入dialog*/
    fun showLoadingDialog(msg: String = "载入中") {
        // The title updates even while the dialog is open, so repeated calls change the text
        // without showing a second dialog.
        loadingDialog.updateTitle(msg)

        if (!loadingDialog.isShowing) {
            loadingDialog.show()
        }
    }

    /**
     * 关闭载入dialog*/
    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    companion object {
        const val EXTRA_FUNCTION = "func"
    }

    /**
     * Passes this screen's function, possibly null, to the next screen, whose initSide reads it
     * back under the same key.
     */
    protected fun Intent.attachFunctionData() = apply { putExtra(EXTRA_FUNCTION, function) }

    @JvmName("attachFunctionDataTo")
    protected fun attachFunctionData(intent: Intent) = intent.attachFunctionData()

    fun requireFunction(): FunctionInfor {
        // error throws IllegalStateException when the screen was started without the function
        // extra.
        return function ?: error("$this not attached to a function.")
    }



    /**
     * 是否自动清除输入框焦点
     */
    protected open var isAutoCleanEditTextFocus = false

    /**
     * 是否自动清焦及隐藏窗口
     */
    protected open var isAutoCleanEditTextFocusAndHideSoftKeyboard = true

    /**
     * Only ACTION_DOWN is checked, and the event is always passed on to super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (isAutoCleanEditTextFocus) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                val v = currentFocus
                if (isHideInput(v, ev)) {
                    // Focus is cleared even when keyboard hiding is turned off, because that flag
                    // is checked only inside hideSoftInput.
                    hideSoftInput(v?.windowToken)

                    v?.clearFocus()
                }
            }
        }

        return super.dispatchTouchEvent(ev)
    }

    // 判断是否隐藏软键盘
    private fun isHideInput(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val l = intArrayOf(
                0, 0
            )

            v.getLocationInWindow(l)

            val left = l[0]

            val top = l[1]

            val bottom = top + v.height

            val right = left + v.width

            // Edges are exclusive: for an EditText at left 100 with width 200, a tap at x 150 is
            // inside, but one at x 300 counts as outside.
            return !(ev.x > left && ev.x < right && ev.y > top && ev.y < bottom)
        }

        return false
    }

    // 关闭软键盘
    private fun hideSoftInput(token: IBinder?) {
        // 判断是否自动清焦及隐藏窗口
        if (isAutoCleanEditTextFocusAndHideSoftKeyboard && token != null) {
            // The safe cast means a missing InputMethodManager skips the hide without throwing.
            val manager = getSystemService(INPUT_METHOD_SERVICE) as? InputMethodManager

            manager?.hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}
