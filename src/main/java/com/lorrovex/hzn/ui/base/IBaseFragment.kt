package com.lorrovex.hzn.ui.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.drake.statelayout.StateLayout
import com.brarelia.msa.IManageStartActivity
import com.brarelia.msa.msa
import com.lorrovex.hzn.R
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.utils.GetUser
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * 功能Fragment接口,通过实现此类来简化Fragment的接入整合
 *
 * @param V 视图绑定对象
 * @constructor Create [Fragment]
 */
abstract class IBaseFragment<V : ViewBinding> : Fragment(), IManageStartActivity by msa() {

    /**
     * The lock and flag make initView, initViewModel and initData run at most once per fragment
     * instance, on whichever of onViewCreated or onResume comes first.
     */
    private val fastLock = ReentrantLock()
    private val isFastInit = AtomicBoolean(true)

    private var onStateRefresh: (() -> Unit)? = null
    /**
     * Resolved on each use from the current viewBinding, so it must not be touched before
     * onCreateView has set viewBinding; if the layout has no view with id state, or lookup throws,
     * it is null and the show methods do nothing.
     */
    private val stateView: StateLayout?
        get() = run {
        try {
            viewBinding.root.findViewById<StateLayout>(R.id.state).apply {
                // Retrying from the error view runs the block most recently passed to
                // showErrorView.
                onRefresh {
                    onStateRefresh?.invoke()
                }
            }
        } catch (e: Throwable) {
            null
        }
    }

    /** 用户信息存放对象 **/
    lateinit var user: UserInfor
        protected set
    protected var function: FunctionInfor? = null
    lateinit var viewBinding: V
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens in onCreate so it precedes any start call made from the init
        // methods.
        initManageStartActivity(this)
        initSide()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = bindView(inflater, container)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fastInit()
    }

    override fun onResume() {
        super.onResume()
        fastInit()
    }

    /**
     * The flag is cleared even when preInit returns false, so a refused init is never retried by a
     * later onResume.
     */
    private fun fastInit() {
        fastLock.withLock {
            if (isFastInit.get()) {
                if (preInit()) {
                    initView()
                    initViewModel()
                    initData()
                }
                isFastInit.set(false)
            }
        }
    }

    private fun initSide() {
        // The user and the "func" argument are read before the view exists, so bindView and the
        // init methods can rely on both.
        user = GetUser.getinstans().getuserinfor()
        function = arguments?.getParcelable("func")
    }

    /**
     * Require base activity
     *
     * @return [IBaseActivity]
     */
    fun requireBaseActivity(): IBaseActivity<*> = requireActivity() as IBaseActivity<*>

    /**
     * Require user
     *
     * @return [UserInfor]
     */
    fun requireUser(): UserInfor = user

    /**
     * 初始化方法
     */
    open fun preInit() = true

    /**
     * 初始化视图模型
     */
    open fun initViewModel() {}


    /**
     * 绑定视图
     *
     * @param inflater
     * @param container
     * @return [V]
     */
    abstract fun bindView(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * 初始化视图对象
     */
    abstract fun initView()

    /**
     * 初始化加载数据
     */
    abstract fun initData()

    /**
     * Show loading view.
     */
    protected fun showLoadingView() {
        stateView?.showLoading()
    }

    /**
     * Show empty view.
     */
    protected fun showEmptyView() {
        stateView?.showEmpty()
    }

    /**
     * Show content view.
     */
    protected fun showContentView() {
        stateView?.showContent()
    }

    /**
     * Show error view.
     */
    protected fun showErrorView(block: () -> Unit) {
        // The block is stored before the error view shows, so a retry never runs an older block.
        onStateRefresh = block
        stateView?.showError()
    }

    /**
     * 携带模块数据
     */
    protected fun Intent.attachFunctionData(): Intent {
        // Uses the same "func" key that initSide reads, so a fragment started with this intent's
        // extras gets the same function.
        putExtra("func", function)
        return this
    }

    @JvmName("attachFunctionDataTo")
    protected fun attachFunctionData(intent: Intent) = intent.attachFunctionData()

    /**
     * Require function
     *
     * @return [FunctionInfor]
     */
    protected fun requireFunction(): FunctionInfor {
        // Fails only when no "func" argument was supplied.
        return function ?: throw IllegalStateException("$this not attached to a function.")
    }

}
