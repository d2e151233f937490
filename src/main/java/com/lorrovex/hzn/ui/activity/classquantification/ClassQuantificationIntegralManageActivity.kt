/*
 * Shows integral entries fetched from the "ClassQuantification" endpoint and lets the user add,
 * edit or delete them through a popup. preInit reads two intent extras first, and initView and the
 * loaders rely on them. initData then loads the entries and, separately, the two code lists the
 * popup needs. With ALL_SINGLE_MODE set, every group's items are merged into one fragment in
 * vContainer; otherwise each group gets its own tab page. After a save or delete, the entries are
 * reloaded with isRefresh set, so new data goes into the existing fragment rather than a new one.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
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
import com.lorrovex.hzn.network.bean.request.classQuantification5
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.security4
import com.lorrovex.hzn.network.bean.request.security6
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.createFragmentAdapter
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.extension.getDp
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.popup.SchoolSecurityIntegralManagePopup
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 积分管理
 */
class ClassQuantificationIntegralManageActivity : IBaseActivity<ActivitySchoolSecurityIntegralManageBinding>() {
    /**
     * 安保人员类型
     */
    private var securityUserType = ""

    /**
     * 安保菜单
     */
    private lateinit var securityFunction: SchoolSecurityMenu.Function

    /**
     * Index of the last selected tab page, written by the page callback in initTab and read there
     * to restore the selection when tabs are built again.
     */
    private var currentPagePosition = 0
    /**
     * 积分类型
     */
    private val integralTypes = mutableListOf<CodeBs>()

    /**
     * 用户类型
     */
    private val userTypes = mutableListOf<CodeBs>()

    /**
     * 加载积分类型的任务
     */
    private var loadTypesJob: AndroidScope? = null

    /**
     * Both extras must be present; if either is missing, this returns false without calling super,
     * so securityFunction stays uninitialised and must not be read.
     */
    override fun preInit(): Boolean {
        val userType = intent.getStringExtra("extra_security_user")
        val function = intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")
        if (userType == null || function == null) {
            longToast("数据异常")
            return false
        }
        securityUserType = userType
        securityFunction = function

        return super.preInit()
    }

    override fun bindView(): ActivitySchoolSecurityIntegralManageBinding {
        return ActivitySchoolSecurityIntegralManageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // securityFunction is set here only because preInit succeeded before this runs.
        setTitle(securityFunction.title)
        viewBinding.iTitle.titleMenu.isVisible = true
        viewBinding.iTitle.titleMenuImage.isVisible = true
        // Passing no item opens the popup in add mode.
        viewBinding.iTitle.titleMenu.setOnClickListener { addOrEditIntegral() }
    }

    override fun initData() {
        // The first load shows the loading view and builds the fragment from scratch, since
        // nothing exists to refresh yet.
        loadIntegral(true, false)
        // Prefetches the code lists with a no-op callback so the popup can open at once later.
        loadUserType { }
    }

    /**
     * 加载用户类型和积分类型
     */
    private fun loadUserType(block: () -> Unit) {
        // The lists act as a cache. Only when both are non-empty is the network skipped; if either
        // came back empty, every call fetches both again.
        if (userTypes.isNotEmpty() && integralTypes.isNotEmpty()) {
            block()
            return
        }
        // Cancelling the earlier job drops its pending block, so if two callers overlap, only the
        // latest caller's block runs.
        loadTypesJob?.cancel()
        loadTypesJob = scopeNetLife {
            // The two requests run one after the other, and each list is replaced only after its
            // own response passes throwLoadEnd.
            val dataUser = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "BJKH-XCRYLX", requireFunction().moduleKey)
            }.await()
            throwLoadEnd(dataUser)
            userTypes.clear()
            userTypes.addAll(dataUser.data.list)
            val dataScore = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "BJKH-FDLX", requireFunction().moduleKey)
            }.await()
            throwLoadEnd(dataScore)
            integralTypes.clear()
            integralTypes.addAll(dataScore.data.list)
            // The callback runs only after both lists are filled, so the popup never sees only one
            // of them updated.
            block()
        }
    }

    /**
     * showLoading picks whether the loading view covers the screen; isRefresh picks whether to
     * update existing fragments or build new ones.
     */
    fun loadIntegral(showLoading: Boolean, isRefresh: Boolean) {
        if (showLoading) {
            showLoadingView()
        }
        scopeNetLife {
            val schoolSecurityIntegral = Post<ApiResponse<DataList<SecurityIntegral>>>("ClassQuantification") {
                security4(user.relKey, "")
            }.await()

            // An end-of-load response shows the empty view and returns before any tab or fragment
            // is built, so a later refresh builds them if none exist yet.
            if (isLoadEnd(schoolSecurityIntegral)) {
                showEmptyView()
                return@scopeNetLife
            }
            // A refresh only updates data if a fragment is already attached. For example, after an
            // earlier empty result nothing was built, so this falls through and builds the views.
            if(isRefresh && supportFragmentManager.fragments.any { it is ClassQuantificationIntegralManageFragment }) {
                refreshIntegralData(schoolSecurityIntegral.data.list)
            } else {
                if (ALL_SINGLE_MODE) {
                    initAllSingleFragment(schoolSecurityIntegral.data.list)
                } else {
                    initTab(schoolSecurityIntegral.data.list)
                }
            }
            showContentView()
        }.finally { throwable ->
            if (throwable != null) {
                // On failure, the retry keeps the same isRefresh value but always shows the
                // loading view.
                showErrorView { loadIntegral(true, isRefresh) }
            }
        }
    }

    /**
     * Merges every group into one entry with an empty key. For example, groups of 3 and 2 items
     * become a single entry of 5 items.
     */
    private fun initAllSingleFragment(data: MutableList<SecurityIntegral>) {
        viewBinding.vContainer.isVisible = true

        supportFragmentManager.beginTransaction()
            .add(
                viewBinding.vContainer.id,
                ClassQuantificationIntegralManageFragment.newInstance(
                    SecurityIntegral(
                        "",
                        data.flatMap { it.items },
                        "全部数据"
                    )
                )
            )
            .commit()
    }

    /**
     * Rebuilds the same merged entry as initAllSingleFragment and hands it to each attached
     * fragment of that type.
     */
    private fun refreshIntegralData(list: MutableList<SecurityIntegral>) {
        if (ALL_SINGLE_MODE) {
            val allFragments = supportFragmentManager.fragments
            for (fragment in allFragments) {
                if (fragment is ClassQuantificationIntegralManageFragment) {
                    fragment.refreshIntegralData(
                        SecurityIntegral(
                            "",
                            list.flatMap { it.items },
                            "全部数据"
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds one title per group, and titles are indexed in the same order as the pages created
     * below.
     */
    private fun initTab(data: MutableList<SecurityIntegral>) {
        viewBinding.miTab.isVisible = true
        viewBinding.vpIntegral.isVisible = true
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return data.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.setPadding(6.getDpInt(), 0, 6.getDpInt(), 0)
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#8E8E8E")
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#373737")
                colorTransitionPagerTitleView.text = data[index].name
                colorTransitionPagerTitleView.textSize = 14f
                // Tapping a title moves the pager to the same index.
                colorTransitionPagerTitleView.setOnClickListener {
                    viewBinding.vpIntegral.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineWidth = 24.getDp()
                linePagerIndicator.roundRadius = 12f
                linePagerIndicator.setColors(Color.parseColor("#59A6FE"))
                return linePagerIndicator
            }
        }

        viewBinding.miTab.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer
        // The divider is a ColorDrawable with no colour set, so its only effect is a 15dp gap
        // between titles.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ClassQuantificationIntegralManageActivity, 15.0)
            }
        }
        // Every page is kept alive, so switching tabs does not recreate the fragments.
        viewBinding.vpIntegral.offscreenPageLimit = data.size
        viewBinding.vpIntegral.adapter = createFragmentAdapter(
            this,
            data.map { ClassQuantificationIntegralManageFragment.newInstance(it) }
        )
        viewBinding.vpIntegral.bind(viewBinding.miTab)
        viewBinding.vpIntegral.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPagePosition = position
            }
        })
        // The saved position is restored only if it still exists. For example, a saved position of
        // 3 with 2 groups leaves the pager on its default page.
        if (data.size > currentPagePosition) {
            viewBinding.vpIntegral.setCurrentItem(currentPagePosition, false)
        }
    }

    /**
     * 添加或编辑积分
     */
    fun addOrEditIntegral(securityIntegral: SecurityIntegral.Item? = null) {
        // The popup opens only after both code lists are available, fetching them first when they
        // are not cached.
        loadUserType {
            SchoolSecurityIntegralManagePopup(this, integralTypes, userTypes, securityIntegral, user.relKey, true).show(
                { deleteKey ->
                    scopeDialog {
                        val response = Post<ApiResponse<Nil>>("ClassQuantification") {
                            security6(user.relKey, deleteKey)
                        }.await()
                        throwLoadEnd(response)
                        toast(response.message)
                        loadIntegral(false, true)
                    }
                },
                { item1 ->
                    scopeDialog {
                        val response = Post<ApiResponse<Nil>>("ClassQuantification") {
                            classQuantification5(
                                user.relKey,
                                item1.key,
                                item1.typeId,
                                item1.title,
                                item1.number,
                                item1.auth,
                                item1.enableId,
                                item1.subStatus,
                                if (item1.itemSubEnable) item1.subNumber else "",
                                if (item1.itemSubEnable) item1.subNumberType else "",
                                if (item1.itemSubEnable) item1.subType else mutableListOf(),
                                item1.parentId
                            )
                        }.await()
                        throwLoadEnd(response)
                        toast(response.message)
                        // Reloads without the loading view, and isRefresh makes the attached
                        // fragment update in place.
                        loadIntegral(false, true)
                    }
                }
            )
        }
    }

    /**
     * ALL_SINGLE_MODE is fixed at compile time and picks between the merged single fragment and
     * the tab layout, both in loadIntegral and in refreshIntegralData.
     */
    companion object {
        /**
         * 全部集合成一个；否则使用tab
         */
        private const val ALL_SINGLE_MODE = true
    }
}
