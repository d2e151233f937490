/*
 * Shows asset requisition records in five tabs: four AssetUseListFragment tabs that share one
 * filter and differ by a status code, and one return-record tab with its own filter. A ViewPager2
 * holds the fragments and is linked to a MagicIndicator tab strip. One filter bar serves both
 * groups. isFilterReturn is updated whenever the page changes, and it decides which FilterConfig
 * the popup edits and which fragments are refreshed. An asset passed in the launching intent is
 * written into both configs during preInit, and the list tabs reload after a new record is added
 * successfully.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetUseListBinding
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.ui.base.FragmentTitleGroup
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.bindFragment
import com.lorrovex.hzn.ui.base.createFragmentAdapter
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.extension.getDp
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.fragment.AssetUseListFragment
import com.lorrovex.hzn.ui.fragment.AssetUseReturnDetailsListFragment
import com.lorrovex.hzn.ui.popup.AssetFilterPopup
import com.lorrovex.hzn.ui.popup.AssetFilterPopup.FilterConfig
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * 领用列表页面
 */
class AssetUseListActivity : IBaseActivity<ActivityAssetUseListBinding>() {
    // 页面标题与碎片列表
    private val pageTitles: List<FragmentTitleGroup> by lazy {
        // Tab order matters because onPageSelected treats index 4 as the return-record tab. The
        // list tabs pass the status codes "", "02", "03" and "01" in that order. The lazy list
        // builds every fragment on first access, using whatever filterConfig and
        // filterReturnConfig hold at that moment.
        listOf(
            "全部".bindFragment(AssetUseListFragment.newInstance(filterConfig, "", requireFunction())),
            "未归还".bindFragment(AssetUseListFragment.newInstance(filterConfig, "02", requireFunction())),
            "已归还".bindFragment(AssetUseListFragment.newInstance(filterConfig, "03", requireFunction())),
            "无需归还".bindFragment(AssetUseListFragment.newInstance(filterConfig, "01", requireFunction())),
            "归还记录".bindFragment(AssetUseReturnDetailsListFragment.newInstance("", filterReturnConfig))
        )
    }

    // 筛选参数
    private var filterConfig = FilterConfig()
    // 归还记录筛选参
    private var filterReturnConfig = FilterConfig()
    /**
     * This is true only while the return-record tab is selected. It starts false, which matches
     * the first tab.
     */
    private var isFilterReturn = false

    override fun bindView(): ActivityAssetUseListBinding {
        return ActivityAssetUseListBinding.inflate(layoutInflater)
    }

    /**
     * Reads the optional asset from the launching intent and then returns the base result
     * unchanged.
     */
    override fun preInit(): Boolean {
        loadFilterAssetData()
        return super.preInit()
    }

    override fun initView() {
        setTitle("领用记录")
        // Opens AssetUseAddActivity with the function data attached. On RESULT_OK only the list
        // tabs are refreshed, with null instead of a new config. The return-record tab is left
        // untouched.
        showTitleTextImageMenu(R.mipmap.icon_asset_title_use, "领用") {
            startActivityForResult(AssetUseAddActivity::class, {
                attachFunctionData(this)
            }) { resultCode, _ ->
                if (resultCode == RESULT_OK) {
                    refreshFragment(null)
                }
            }
        }
        // On the return tab the popup edits filterReturnConfig and shows only the asset label. On
        // the other tabs it edits filterConfig and also labels the requisitioner and order-number
        // fields. Whatever is confirmed is stored, shown in tvFilter and pushed only to the
        // matching fragment type.
        viewBinding.vFilter.setOnClickListener {
            if (isFilterReturn) {
                AssetFilterPopup(this).bindUserFunction(user, requireFunction()).show(filterReturnConfig, null, "选择资产", null, null, null, null, null, null, true) {
                    filterReturnConfig = it
                    viewBinding.tvFilter.text = it.filterString
                    refreshReturnFragment(it)
                }
            } else {
                AssetFilterPopup(this).bindUserFunction(user, requireFunction()).show(filterConfig, null, "选择资产", "领用人", null, null, null, null, "领用单号", true) {
                    filterConfig = it
                    viewBinding.tvFilter.text = it.filterString
                    refreshFragment(filterConfig)
                }
            }
        }
        initTab()
    }

    /**
     * 刷新列表碎片
     * newFilterConfig 更新的筛选参数（可以为null）
     */
    private fun refreshFragment(newFilterConfig: FilterConfig?) {
        // Of the five tabs, only the four AssetUseListFragment instances receive the config. The
        // return-record fragment is skipped by the type check.
        pageTitles.map { it.fragment }?.forEach {
            if (it is AssetUseListFragment) {
                it.onRefreshUseFilter(newFilterConfig)
            }
        }
    }

    /**
     * 刷新归还记录碎片
     * newFilterConfig 更新的筛选参数（可以为null）
     */
    private fun refreshReturnFragment(newFilterConfig: FilterConfig?) {
        // Only the single AssetUseReturnDetailsListFragment matches here, so the four list tabs
        // keep their own filter.
        pageTitles.map { it.fragment }?.forEach {
            if (it is AssetUseReturnDetailsListFragment) {
                it.onRefreshUseFilter(newFilterConfig)
            }
        }
    }

    /** 初始化标签页 */
    private fun initTab() {
        val navigator = CommonNavigator(this)
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = pageTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = ColorTransitionPagerTitleView(context)
                // The 6dp horizontal padding widens each title's touch area without changing the
                // text.
                val dpInt = getDpInt(6)
                view.setPadding(dpInt, 0, dpInt, 0)
                view.normalColor = Color.parseColor("#8E8E8E")
                view.selectedColor = Color.parseColor("#373737")
                view.text = pageTitles[index].title
                view.textSize = 14f
                view.setOnClickListener {
                    viewBinding.vpUse.currentItem = index
                }
                return view
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineWidth = getDp(24)
                indicator.roundRadius = 12f
                indicator.setColors(Color.parseColor("#59A6FE"))
                return indicator
            }
        }
        viewBinding.miTab.navigator = navigator
        // 标签之间的间隔
        val titleContainer = navigator.titleContainer
        // The divider's only job is spacing. A ColorDrawable with no color is transparent, and its
        // intrinsic width of 15dp becomes the gap between titles.
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@AssetUseListActivity, 15.0)
            }
        }
        // The offscreen limit equals the tab count, 5, so every page is kept alive rather than
        // only the neighbours of the current page.
        viewBinding.vpUse.offscreenPageLimit = pageTitles.size
        viewBinding.vpUse.adapter = createFragmentAdapter(this, pageTitles.map { it.fragment })
        viewBinding.vpUse.bind(viewBinding.miTab)
        // 注册事件
        viewBinding.vpUse.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The filter label is only rewritten when crossing between the two groups. Moving
                // from tab 0 to tab 2 leaves it alone. Moving from tab 3 to tab 4 swaps the hint
                // and shows filterReturnConfig's text, and moving back restores filterConfig's
                // text.
                val isReturn = position == 4
                if (isReturn != isFilterReturn) {
                    isFilterReturn = isReturn
                    if (isFilterReturn) {
                        viewBinding.tvFilter.hint = "(点击筛选资产、归还时间)"
                        viewBinding.tvFilter.text = filterReturnConfig.filterString
                    } else {
                        viewBinding.tvFilter.hint = "(点击选领用单号、领用人、领用时间)"
                        viewBinding.tvFilter.text = filterConfig.filterString
                    }
                }
            }
        })
    }

    /** 加载Asset至筛选条件  */
    private fun loadFilterAssetData() {
        // If the extra is missing, nothing changes. Otherwise the same asset narrows both filter
        // modes. The label shows filterConfig because the first tab belongs to the list group.
        intent?.getParcelableExtra<AssetData>(EXTRA_FILTER_ASSET_DATA)?.let {
            filterConfig.asset = it
            filterReturnConfig.asset = it
            viewBinding.tvFilter.text = filterConfig.filterString
        }
    }

    override fun initData() {

    }

    companion object {
        private const val EXTRA_FILTER_ASSET_DATA = "extra_filter_asset_data"
        /** 将筛选用的资产写入启动Intent */
        fun buildIntentByAsset(intent: Intent, asset: AssetData) {
            // The extra is written under the same private key that loadFilterAssetData reads, so
            // callers must use this helper on the intent before starting the activity.
            intent.putExtra(EXTRA_FILTER_ASSET_DATA, asset)
        }
    }

    /** 筛选参数刷新接口 */
    interface AssetUseFilterRefresh {
        /**
         * newFilterConfig replaces the receiver's filter. The activity passes null after a record
         * has been added.
         */
        fun onRefreshUseFilter(newFilterConfig: FilterConfig?)
    }
}
