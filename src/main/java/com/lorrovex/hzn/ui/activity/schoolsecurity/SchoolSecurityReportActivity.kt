package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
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

/**
 * 校园安全报表
 */
class SchoolSecurityReportActivity : IBaseActivity<ActivitySchoolSecurityReportBinding>() {
    private val viewModel: SchoolSecurityReportViewModel by viewModels()

    val fragments = mapOf<String, ISchoolSecurityReportFragment<*, *>>(
        "教师汇总" to SchoolSecurityReportUserFragment(),
        "班级汇总" to SchoolSecurityReportClassFragment()
    )

    /**
     * Only when all three extras are present are they stored in the view model and the base
     * class's result returned. If any one is missing, a toast is shown and false is returned,
     * since initView reads securityFunction.title from the view model.
     */
    override fun preInit(): Boolean {
        val securityUserType = intent.getStringExtra("extra_security_user")
        val securityFunction =
            intent.getParcelableExtra<SchoolSecurityMenu.Function>("extra_security_function")
        val function = intent.getParcelableExtra<FunctionInfor>("func")
        if (securityUserType != null && securityFunction != null && function != null) {
            viewModel.securityUserType = securityUserType
            viewModel.securityFunction = securityFunction
            viewModel.function = function
            return super.preInit()
        }
        toast("数据异常")
        return false
    }

    override fun bindView(): ActivitySchoolSecurityReportBinding {
        return ActivitySchoolSecurityReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitle(viewModel.securityFunction.title)
        viewBinding.iTitle.titleMenu.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenuImage.visibility = View.VISIBLE
        viewBinding.iTitle.titleMenuImage.setImageResource(R.mipmap.icon_download_cloud)
        // Holds the activity so the popup and coroutine lambdas below can use it where `this` has
        // another receiver.
        var activity = this
        viewBinding.iTitle.titleMenu.setOnClickListener {
            // The map is turned into a list of title/fragment pairs and indexed by the pager
            // position. If the position has no entry, the run branch at the end shows the error
            // toast instead.
            fragments.toList().getOrNull(viewBinding.vpPager.currentItem)?.let {
                val title = it.first
                // The report type is an empty string on the teacher tab (position 0) and "Class"
                // on the class tab. It becomes the last argument of security11.
                val type = if(viewBinding.vpPager.currentItem == 0){
                    ""
                }else{
                    "Class"
                }
                // Only the teacher tab sends a user-type filter. It takes codeALLID from
                // exportUserUserType, or an empty string when that is null.
                val userType = if(viewBinding.vpPager.currentItem == 0){
                    viewModel.exportUserUserType?.codeALLID ?:""
                }else{
                    ""
                }
                // Each tab keeps its own date range in the view model, so the prompt and the
                // request use the range of the visible tab only.
                val startTime = if(viewBinding.vpPager.currentItem == 0){
                    viewModel.exportUserBeginDate
                }else{
                    viewModel.exportClassBeginDate
                }
                val endTime = if(viewBinding.vpPager.currentItem == 0){
                    viewModel.exportUserEndDate
                }else{
                    viewModel.exportClassEndDate
                }
                // FragmentStateAdapter tags its fragments "f" plus the item id, which by default
                // is the position, giving "f0" and "f1". The live fragment is preferred; the map
                // instance is the fallback when no fragment has that tag.
                val list = (supportFragmentManager.findFragmentByTag("f${viewBinding.vpPager.currentItem}")
                        as? ISchoolSecurityReportFragment<*, *> ?: it.second).fragmentData()

                // An empty or null list sends no request. It only shows a long toast naming the
                // tab and its range, for example "教师汇总 2024-01-01 ~ 2024-01-31".
                if (list.isNullOrEmpty()) {
                    longToast("$title $startTime ~ $endTime 没有数据可下载，请重新筛选日期后点击下载")
                } else {
                    // The confirmation callback receives a boolean, and only a true answer goes on
                    // to the export.
                    AskPopup(activity).show(
                        title = "导出${title}表",
                        context = "确定导出 $startTime ~ $endTime 的${title}记录?"
                    ) {
                        if (!it) return@show

                        // scopeDialog runs the two network calls in order inside a coroutine shown
                        // with a loading dialog. The POST must finish before the GET, because the
                        // GET uses the URL the POST returns.
                        scopeDialog {
                            val response = Post<ApiResponse<SchoolSecurityReportDownload>>("Security") {
                                security11(
                                    user.relKey, startTime, endTime,
                                    userType, type
                                )
                            }.await()
                            // The response is checked before data.url is read, so a failed
                            // response never reaches the download step.
                            response.throwLoadEnd()
                            val url = response.data.url

                            // The URL is downloaded as a File. That file is then passed to
                            // shareFile so the user can send it elsewhere.
                            Get<File>(url).await()
                                .apply {
                                    toast("下载成功")
                                    activity.shareFile(this)
                                }
                        }
                    }
                }
            } ?: run {
                toast("数据异常")
            }
        }
        // The tabs are set up after the title menu, and they also create the pager adapter.
        initTab()
    }

    private fun initTab() {
        val navigator = CommonNavigator(this)
        // The navigator adapter and the pager adapter both size themselves from the same map, so
        // each tab title lines up with the page at the same index.
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    setPadding(getDpInt(6), 0, getDpInt(6), 0)
                    normalColor = Color.parseColor("#8E8E8E")
                    selectedColor = Color.parseColor("#373737")
                    // mapOf keeps insertion order. Index 0 is therefore always "教师汇总" and index 1
                    // "班级汇总", which matches the position checks in the download handler.
                    text = fragments.keys.toList()[index]
                    textSize = 14f
                    // Tapping a title moves the pager to that index, so the title and the page
                    // stay in step.
                    setOnClickListener { viewBinding.vpPager.setCurrentItem(index) }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    mode = LinePagerIndicator.MODE_WRAP_CONTENT
                    // The indicator line is 24dp wide with rounded ends, drawn in the blue given
                    // just below.
                    lineWidth = getDp(24)
                    roundRadius = 12f
                    setColors(Color.parseColor("#59A6FE"))
                }
            }
        }
        viewBinding.miTab.navigator = navigator
        // The divider only adds spacing. Overriding getIntrinsicWidth gives the otherwise sizeless
        // ColorDrawable a 15dp width between neighbouring titles.
        navigator.titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        navigator.titleContainer.dividerDrawable = object : ColorDrawable() {
            override fun getIntrinsicWidth(): Int {
                return UIUtil.dip2px(this@SchoolSecurityReportActivity, 15.0)
            }
        }

        // The limit equals the page count (2), so both fragments stay attached. Either one can
        // then be found by its tag when the download button is pressed.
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
        return object : FragmentStateAdapter(this) {
            /**
             * The count comes from the map, so adding an entry to fragments adds both a page and a
             * tab.
             */
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instances held in the map instead of new ones. After recreation the
                // pager keeps its restored fragments, which the download handler looks up by tag.
                return fragments.values.toList()[position]
            }
        }
    }

    override fun initData() {

    }
}
