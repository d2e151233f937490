/*
 * Shows a two-tab class quantification report and lets the user export the current tab's date
 * range as a file. preInit copies three required intent extras into the view model, and initView
 * then builds the title bar, the download action and the tabs. The tab strip and the ViewPager2
 * both read the same fragments map, so its order ties each title to its page. On download, the
 * current page's filters are read from the view model and its data is checked for emptiness; after
 * confirmation the export is posted, and the returned file is downloaded and shared.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityReportBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.security11
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportDownload
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.extension.getDp
import com.lorrovex.hzn.ui.extension.getDpInt
import com.lorrovex.hzn.ui.extension.shareFile
import com.lorrovex.hzn.ui.popup.AskPopup
import java.io.File
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ClassQuantificationReportActivity : IBaseActivity<ActivitySchoolSecurityReportBinding>(){
    private val viewModel by viewModels<ClassQuantificationReportViewModel>()
    /**
     * mapOf keeps insertion order, so the teacher summary is position 0 and the class summary is
     * position 1; the title strip, createFragment and the download handler all index by that
     * order.
     */
    private val fragments = mapOf(
        "教师汇总" to ClassQuantificationReportUserFragment(),
        "班级汇总" to ClassQuantificationReportClassFragment()
    )

    override fun bindView(): ActivitySchoolSecurityReportBinding {
        return ActivitySchoolSecurityReportBinding.inflate(layoutInflater)
    }

    /**
     * All three extras must be present; if any is missing, a toast is shown and false is returned
     * instead of calling super.preInit().
     */
    override fun preInit(): Boolean {
        val securityUserType = intent.getStringExtra("extra_security_user")
        val securityFunction = intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")
        val function = intent.getParcelableExtra<FunctionInfor>("func")
        if (securityUserType != null && securityFunction != null && function != null) {
            viewModel.securityUserType = securityUserType
            viewModel.securityFunction = securityFunction
            viewModel.function = function
        } else {
            toast("数据异常")
            return false
        }
        return super.preInit()
    }

    override fun initView() {
        // securityFunction is assigned only in preInit, so this relies on preInit having succeeded
        // first.
        setTitle(viewModel.securityFunction.title)
        viewBinding.iTitle.titleMenu.isVisible = true
        viewBinding.iTitle.titleMenuImage.isVisible = true
        viewBinding.iTitle.titleMenuImage.setImageResource(R.mipmap.icon_download_cloud)
        // Kept as a named reference because inside the popup and scopeDialog lambdas, this no
        // longer points at the activity.
        val _this = this
        viewBinding.iTitle.titleMenu.setOnClickListener {
            // getOrNull yields null when currentItem is outside the map's range, and that case
            // gets the error toast.
            val tab = fragments.toList().getOrNull(viewBinding.vpPager.currentItem)
            if (tab == null) {
                toast("数据异常")
                return@setOnClickListener
            }
            val tableName = tab.first
            // Position 0 sends an empty trendType, the user-type code as reportCode and the user
            // dates; position 1 sends "Class", an empty reportCode and the class dates.
            val trendType = if (viewBinding.vpPager.currentItem == 0) ""
            else "Class"
            val reportCode = if (viewBinding.vpPager.currentItem == 0) viewModel.exportUserUserType?.codeALLID ?: ""
            else ""
            val startDate = if (viewBinding.vpPager.currentItem == 0) viewModel.exportUserBeginDate
            else viewModel.exportClassBeginDate
            val endDate = if (viewBinding.vpPager.currentItem == 0) viewModel.exportUserEndDate
            else viewModel.exportClassEndDate
            // Uses the fragment the pager actually shows, because the map instance may not be the
            // attached one after recreation.
            val fragmentData = attachedOrSelf(tab.second, viewBinding.vpPager.currentItem).fragmentData()

            // A null or empty result stops the export before any request, and the message names
            // the tab and date range so the user can re-filter.
            if (fragmentData.isNullOrEmpty()) {
                longToast("$tableName $startDate ~ $endDate 没有数据可下载，请重新筛选日期后点击下载")
            } else {
                AskPopup(_this).show("导出${tableName}表", "确定导出 $startDate ~ $endDate 的${tableName}记录?") { confirmed ->
                    if (confirmed) {
                        // scopeDialog runs the requests in a coroutine while a loading dialog is
                        // shown.
                        _this.scopeDialog {
                            // Request the export, then download the generated file and share it
                            val response = Post<ApiResponse<SchoolSecurityReportDownload>>("ClassQuantification") {
                                security11(_this.user.relKey, startDate, endDate, reportCode, trendType)
                            }.await()
                            // Called before data.url is read, so an exception thrown here ends the
                            // scope before the download starts.
                            response.throwLoadEnd()

                            // The URL returned by the export call is fetched as a File, and only
                            // then is success toasted and the file handed to shareFile.
                            Get<File>(response.data.url).await().apply {
                                toast("下载成功")
                                _this.shareFile(this)
                            }
                        }
                    }
                }
            }
        }

        initTab()
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.apply {
                    val padding = 6.getDpInt()
                    setPadding(padding, 0, padding, 0)

                    normalColor = Color.parseColor("#8E8E8E")
                    selectedColor = Color.parseColor("#373737")

                    // Titles come from the keys in the same order that createFragment uses for
                    // values, so index i labels page i.
                    text = fragments.keys.toList()[index]
                    textSize = 14f
                    setOnClickListener {
                        // Tapping a title moves the pager, and the pager then updates the
                        // indicator.
                        viewBinding.vpPager.currentItem = index
                    }
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    lineWidth = 24.getDp()
                    roundRadius = 12f
                    setColors(Color.parseColor("#59A6FE"))
                }
                return linePagerIndicator
            }
        }
        viewBinding.miTab.navigator = commonNavigator

        val titleContainer = commonNavigator.titleContainer // must after setNavigator
        titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        // The divider has no color and only supplies a 15dp width, so it acts as spacing;
        // SHOW_DIVIDER_MIDDLE places it only between titles, not at the ends.
        titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@ClassQuantificationReportActivity, 15.0)
            }
        }
        // A limit equal to the page count keeps both pages alive once created, so switching tabs
        // does not destroy the other page.
        viewBinding.vpPager.offscreenPageLimit = fragments.size
        viewBinding.vpPager.adapter = createFragmentAdapter()
        viewBinding.vpPager.bind(viewBinding.miTab)
        viewBinding.vpPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
    }

    private fun createFragmentAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this@ClassQuantificationReportActivity) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            /**
             * Returns the map's stored instance for the position rather than creating a new
             * fragment.
             */
            override fun createFragment(position: Int): Fragment {
                // The position must stay below fragments.size.
                return fragments.values.toList()[position]
            }
        }
    }

    // After recreation the pager restores its own fragments under the tag "f" + position, so the
    // attached instance is preferred over the one held in the map.
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> attachedOrSelf(fallback: T, position: Int): T {
        val found = supportFragmentManager.findFragmentByTag("f$position")
        // isInstance is false for a null result, so when no fragment with that tag is attached, or
        // it has another class, the map's instance is returned.
        return if (fallback::class.java.isInstance(found)) found as T else fallback
    }

    override fun initData() {
    }
}
