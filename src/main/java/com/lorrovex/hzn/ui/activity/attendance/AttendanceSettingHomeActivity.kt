/*
 * Shows the attendance settings menu as a white, padded vertical list bound to the shared settings
 * catalogue, where tapping a row starts that row's activity. The title comes from
 * requireFunction(), and the same function data is attached to every screen started from here.
 * Pull-to-refresh on the page is turned off because the list is a fixed in-memory catalogue.
 */
package com.lorrovex.hzn.ui.activity.attendance

import androidx.core.content.ContextCompat
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.dpInt

class AttendanceSettingHomeActivity :
    IBaseActivity<LayoutRecyclerviewBinding>() {

    override fun bindView(): LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        val moduleTitle = requireFunction().moduleTitle
        setTitle(moduleTitle)
        viewBinding.rvMain.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        viewBinding.rvMain.run {
            // Converts 4 dp to pixels once so all four sides get the same padding.
            val padding = 4.dpInt
            setPadding(padding, padding, padding, padding)
            linear().setup {
                addType<AttendanceSettingFunction.Setting>(R.layout.item_attendance_setting)
                // Only taps on v_container in item_attendance_setting trigger navigation; the
                // model is read at click time, so each row opens its own act class.
                onClick(R.id.v_container) {
                    (this@AttendanceSettingHomeActivity as IManageStartActivity).start(
                        getModel<AttendanceSettingFunction.Setting>().act
                    ) {
                        // Passes this activity's function data on to the started screen, so the
                        // settings pages see the same module as this menu.
                        this@AttendanceSettingHomeActivity.attachFunctionData(this)
                    }
                }
            }.models = AttendanceSettingFunction.ALL_SETTING_FUNCTION
        }
        viewBinding.page.setEnableRefresh(false)
    }

    /**
     * Nothing to load here: all content is set up in initView from the static catalogue.
     */
    override fun initData() {
    }


}
