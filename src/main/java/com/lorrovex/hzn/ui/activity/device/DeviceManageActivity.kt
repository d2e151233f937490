/*
 * Shows a device-management screen with three tabs: a tab strip built with a CommonNavigator sits
 * above a ViewPager holding three fragments. preInit copies the requested function and an
 * enterprise key into the view model before the views are built. The add-device launch in initView
 * then reads those values from the view model. pageTitles supplies both the tab labels and the
 * pager fragments, matched by position. Callers pass the enterprise key through buildIntent.
 */
package com.lorrovex.hzn.ui.activity.device

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.AddSheBeiActivity
import com.lorrovex.hzn.databinding.ActivityDeviceManageBinding
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.base.bindFragment
import com.lorrovex.hzn.ui.base.createFragmentAdapter
import com.lorrovex.hzn.ui.extension.bind
import com.lorrovex.hzn.ui.extension.dp
import com.lorrovex.hzn.ui.extension.dpInt
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class DeviceManageActivity : IBaseActivity<ActivityDeviceManageBinding>() {

    /**
     * Each entry pairs a tab label with its fragment, and list order fixes both the tab index and
     * the pager page. The lazy block creates the fragments once, the first time initTab reads the
     * list.
     */
    private val pageTitles by lazy {
        listOf(
            "设备管理" bindFragment DeviceManageFragment.newInstance(),
            "中控预警" bindFragment DeviceManageHealthFragment.newInstance(),
            "中控状态" bindFragment DeviceManageStatusFragment.newInstance()
        )
    }

    private val viewModel: DeviceManageViewModel by viewModels()

    override fun bindView(): ActivityDeviceManageBinding {
        return ActivityDeviceManageBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        viewModel.function = requireFunction()
        // If the extra is absent, for example when the activity is started without buildIntent,
        // the key falls back to the user's enterprise key.
        viewModel.enterpriseKey = intent?.getStringExtra(EXTRA_ENTERPRISE_KEY) ?: user.teaEnterpriseKey
        return super.preInit()
    }

    override fun initView() {
        setTitle(function?.moduleTitle ?: "设备管理")
        showTitleImageMenu(R.mipmap.icon_title_add) {
            // Request code 666 tags this launch for the activity-result callback.
            startActivityForResult(
                Intent(this@DeviceManageActivity, AddSheBeiActivity::class.java).apply {
                    putExtra("userinfor", user)
                    putExtra("enterprise", viewModel.enterpriseKey)
                    putExtra("func", viewModel.function)
                },
                666
            )
        }

        initTab()
    }

    private fun initTab() {
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pageTitles.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                return ColorTransitionPagerTitleView(context).apply {
                    val padding = 6.dpInt
                    setPadding(padding, 0, padding, 0)

                    normalColor = Color.parseColor("#8E8E8E")
                    selectedColor = Color.parseColor("#373737")
                    text = pageTitles[index].title
                    textSize = 14f
                    // Clicking a title moves the pager, which keeps the tab strip and the visible
                    // page in step.
                    setOnClickListener {
                        viewBinding.vpDevices.currentItem = index
                    }
                }
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return LinePagerIndicator(context).apply {
                    // MODE_EXACTLY draws the indicator at the fixed lineWidth rather than at the
                    // width of the title text.
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineWidth = 48.dp
                    roundRadius = 12f
                    setColors(Color.parseColor("#59A6FE"))
                }
            }
        }

        viewBinding.miTab.navigator = commonNavigator

        // Transparent divider used only as spacing between tab titles
        commonNavigator.titleContainer.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // LinearLayout reads getIntrinsicWidth to size each divider, so overriding only that
            // gives a 15dp gap converted at this activity's density.
            dividerDrawable = object : ColorDrawable() {
                override fun getIntrinsicWidth(): Int {
                    return UIUtil.dip2px(this@DeviceManageActivity, 15.0)
                }
            }
        }

        // The limit equals the page count, so every fragment stays alive off-screen and switching
        // tabs does not recreate them.
        viewBinding.vpDevices.offscreenPageLimit = pageTitles.size
        viewBinding.vpDevices.adapter = createFragmentAdapter(pageTitles.map { it.fragment })

        viewBinding.vpDevices.bind(viewBinding.miTab)
    }

    override fun initData() {

    }

    companion object {

        /**
         * Mutates and returns the intent that is passed in, so a caller can chain it straight into
         * a start call; preInit reads the key back under the same name.
         */
        fun buildIntent(intent: Intent, enterpriseKey: String): Intent {
            intent.putExtra(EXTRA_ENTERPRISE_KEY, enterpriseKey)
            return intent
        }

        private const val EXTRA_ENTERPRISE_KEY = "extra_enterprise_key"
    }
}
