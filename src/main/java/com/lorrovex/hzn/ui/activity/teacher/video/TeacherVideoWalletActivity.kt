/*
 * Wallet screen for teachers: it sets the title, makes the title bar transparent and routes taps
 * to other screens. The cashing button opens TeacherVideoCashingActivity. Two rows open
 * TeacherVideoCapitalHistory, with isCashing set to false for the account row and true for the
 * cashing history row.
 */
package com.lorrovex.hzn.ui.activity.teacher.video

import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityTeacherVideoWalletBinding
import com.lorrovex.hzn.ui.base.IBaseActivity

class TeacherVideoWalletActivity: IBaseActivity<ActivityTeacherVideoWalletBinding>() {
    override fun bindView(): ActivityTeacherVideoWalletBinding = ActivityTeacherVideoWalletBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("钱包")
        transparentTitleBackground()
        viewBinding.tvToCashing.setOnClickListener {
            startActivity(TeacherVideoCashingActivity::class)
        }
        viewBinding.vAccountDepartment.setOnClickListener {
            TeacherVideoCapitalHistory.start(activity = this@TeacherVideoWalletActivity, isCashing = false)
        }
        viewBinding.vCashingHistory.setOnClickListener {
            TeacherVideoCapitalHistory.start(activity = this@TeacherVideoWalletActivity, isCashing = true)
        }
        // The description row only shows a toast and opens no screen.
        viewBinding.vCashingDescription.setOnClickListener {
            "提现说明".toast()
        }
    }

    /**
     * No wallet data is loaded here, so the screen shows only what the layout provides.
     */
    override fun initData() {

    }
}
