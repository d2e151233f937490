/*
 * Shows school-security scoring entries fetched from the "Security" endpoint and lets the user
 * add, edit or delete them through a popup. preInit checks the intent extras first, then initData
 * loads the entries and, in parallel, caches the two code lists the popup needs. Entries appear
 * either in one fragment that merges every group's items or in a tab strip with one page per
 * group, chosen by a constant flag. After a save or delete, loadIntegral reruns in refresh mode
 * and pushes the new data into the existing fragments instead of creating new ones.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Post
import com.drake.net.scope.AndroidScope
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityIntegralManageBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.security4
import com.lorrovex.hzn.network.bean.request.security5
import com.lorrovex.hzn.network.bean.request.security6
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.createFragmentAdapter
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.extension.dp
import com.lorrovex.hzn.ui.extension.dpInt
import com.lorrovex.hzn.ui.popup.SchoolSecurityIntegralManagePopup
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class SchoolSecurityIntegralManageActivity : IBaseActivity<ActivitySchoolSecurityIntegralManageBinding>() {

    private var securityUserType: String = ""
    /**
     * Assigned only in preInit, which runs before initView reads its title; reading it while
     * unassigned throws.
     */
    private lateinit var securityFunction: SchoolSecurityMenu.Function

    /**
     * Filled together with userTypes by loadUserType; the cache counts as ready only when both
     * lists are non-empty.
     */
    private val integralTypes = mutableListOf<CodeBs>() // 赋分类型
    private val userTypes = mutableListOf<CodeBs>()

    /**
     * Last selected tab, recorded by the pager callback and used when the tabs are built; only
     * touched in tab mode.
     */
    private var currentPagePosition: Int = 0

    /**
     * Kept so that a new loadUserType call can cancel a fetch that is still running.
     */
    private var loadTypesJob: AndroidScope? = null

    companion object {
        // true：只显示全部数据 false：按类型分选项卡显示
        private const val ALL_SINGLE_MODE = true
    }

    /**
     * If either extra is missing it shows an error toast and returns false instead of the base
     * result, so securityFunction is never assigned.
     */
    override fun preInit(): Boolean {
        val type = intent.getStringExtra("extra_security_user")
        val function =
            intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")

        if (type == null || function == null) {
            longToast("数据异常")
            return false
        }

        securityUserType = type
        securityFunction = function

        return super.preInit()
    }

    override fun bindView() = ActivitySchoolSecurityIntegralManageBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(securityFunction.title)
        viewBinding.iTitle.titleMenu.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenuImage.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenu.setOnClickListener {
            // 新增赋分
            addOrEditIntegral()
        }
    }

    /**
     * Both loads start at once; the empty block means loadUserType only warms the code-list cache
     * here.
     */
    override fun initData() {
        loadIntegral(true, false)
        loadUserType {}
    }

    /**
     * Runs block at once when both code lists are cached. Otherwise it cancels any earlier fetch
     * and requests user types, then scoring types, one after the other. block runs only after both
     * requests and their throwLoadEnd checks have passed.
     */
    private fun loadUserType(block: () -> Unit) {
        // 加载分数和数据类型时不需要重复加载
        if (userTypes.isNotEmpty() && integralTypes.isNotEmpty()) {
            block.invoke()
            return
        }

        // 上一次执行还没有取消
        loadTypesJob?.cancel()

        loadTypesJob = scopeNetLife {
            val types = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "SEC-XCRYLX", requireFunction().moduleKey)
            }.await()

            throwLoadEnd(types)
            // userTypes is replaced before the second request. If that request fails,
            // integralTypes stays empty, so the guard above fetches both lists again on the next
            // call.
            userTypes.clear()
            userTypes.addAll(types.data.list)

            val scores = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "SEC-FDLX", requireFunction().moduleKey)
            }.await()

            throwLoadEnd(scores)
            integralTypes.clear()
            integralTypes.addAll(scores.data.list)
            block.invoke()
        }
    }

    /**
     * showLoading is false for quiet reloads after an edit. isRefresh picks between updating the
     * existing fragments and building the first view.
     */
    fun loadIntegral(showLoading: Boolean, isRefresh: Boolean) {
        if (showLoading) showLoadingView()
        scopeNetLife {
            val data = Post<ApiResponse<DataList<SecurityIntegral>>>("Security") {
                security4(user.relKey, "")
            }.await()

            // When isLoadEnd reports the result as ended, the empty view replaces the content and
            // the fragments are left untouched.
            if (isLoadEnd(data)) {
                showEmptyView()
                return@scopeNetLife
            }

            // 刷新数据
            if (isRefresh) {
                refreshIntegralData(data.data.list)
            } else {
                // 创建Fragment
                if (ALL_SINGLE_MODE) {
                    initAllSingleFragment(data.data.list)
                } else {
                    initTab(data.data.list)
                }
            }

            showContentView()

        }.finally {
            // A non-null throwable means the scope failed. The retry shows the loading view again
            // and keeps the original refresh flag.
            if (it != null) {
                showErrorView {
                    loadIntegral(true, isRefresh)
                }
            }
        }
    }

    /**
     * Merges every group's items into one entry with an empty key. For example, groups of 2 and 3
     * items give one entry of 5 items named "全部数据".
     */
    private fun initAllSingleFragment(data: List<SecurityIntegral>) {
        viewBinding.vContainer.isVisible = true
        supportFragmentManager
            .beginTransaction()
            .add(
                viewBinding.vContainer.id, SchoolSecurityIntegralManageFragment.newInstance(
                    SecurityIntegral("", data.flatMap { it.items }, "全部数据")
                )
            )
            .commit()
    }

    /**
     * Builds the same merged entry and hands it to every SchoolSecurityIntegralManageFragment the
     * fragment manager currently holds.
     */
    private fun refreshIntegralData(data: List<SecurityIntegral>) {
        supportFragmentManager.fragments.forEach {
            if (it is SchoolSecurityIntegralManageFragment) {
                it.refreshIntegralData(
                    SecurityIntegral("", data.flatMap { it.items }, "全部数据")
                )
            }
        }
    }

    /**
     * Builds one title and one pager page per group, in list order, with each title taken from the
     * group's name.
     */
    private fun initTab(data: List<SecurityIntegral>) {
        viewBinding.miTab.isVisible = true
        viewBinding.vpIntegral.isVisible = true

        val navigator = CommonNavigator(this@SchoolSecurityIntegralManageActivity)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    val dp6 = 6.dpInt
                    setPadding(dp6, 0, dp6, 0)
                    normalColor = "#8E8E8E".toColorInt()
                    selectedColor = "#373737".toColorInt()
                    text = data[index].name
                    textSize = 14f
                    // Tapping a title jumps the pager to that title's page.
                    setOnClickListener {
                        viewBinding.vpIntegral.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 24.dp.toFloat()
                    roundRadius = 12f
                    setColors("#59A6FE".toColorInt())
                }
            }
        }

        viewBinding.miTab.navigator = navigator
        // The divider draws no color; its 15dp intrinsic width only spaces the titles apart.
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        navigator.titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@SchoolSecurityIntegralManageActivity, 15.0)
            }
        }

        // Keeps every group's page alive, so switching tabs does not recreate the fragments.
        viewBinding.vpIntegral.offscreenPageLimit = data.size
        viewBinding.vpIntegral.adapter = createFragmentAdapter(data.map {
            SchoolSecurityIntegralManageFragment.newInstance(it)
        })
        viewBinding.vpIntegral.bind(viewBinding.miTab)
        viewBinding.vpIntegral.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPagePosition = position
            }
        })
        // Guards a remembered position larger than the new group count. For example, position 3
        // with only 2 groups leaves the pager on its first page.
        if (data.size > currentPagePosition) {
            viewBinding.vpIntegral.setCurrentItem(currentPagePosition, false)
        }
    }

    /**
     * A null argument opens the popup for a new entry, and an item opens it for editing. The popup
     * waits until both code lists are cached.
     */
    fun addOrEditIntegral(securityIntegral: SecurityIntegral.Item? = null) {
        // 加载数据类型和数据分数
        loadUserType {
            SchoolSecurityIntegralManagePopup(
                this@SchoolSecurityIntegralManageActivity,
                integralTypes, userTypes, securityIntegral, user.relKey, false
            ).show({ key ->
                // 删除
                scopeDialog {
                    // Delete callback: sends the chosen key to the "Security" endpoint under a
                    // dialog scope.
                    val gs = Post<ApiResponse<Nil>>("Security") {
                        security6(user.relKey, key)
                    }.await()

                    throwLoadEnd(gs)
                    // The server message and the quiet refresh come after throwLoadEnd, so they
                    // happen only if that check lets the scope continue.
                    toast(gs.message)
                    loadIntegral(false, true)
                }
            }, { item ->
                // 添加或修改
                scopeDialog {
                    // Save callback: sends every field of the edited item, including its key, to
                    // the "Security" endpoint.
                    val gs = Post<ApiResponse<Nil>>("Security") {
                        security5(
                            user.relKey,
                            item.key,
                            item.typeId,
                            item.title,
                            item.number,
                            item.auth,
                            item.enableId,
                            item.parentId
                        )
                    }.await()

                    throwLoadEnd(gs)
                    toast(gs.message)
                    // Reloads without the loading view, in refresh mode, so the current fragments
                    // get the updated list.
                    loadIntegral(false, true)
                }
            })
        }
    }


}
