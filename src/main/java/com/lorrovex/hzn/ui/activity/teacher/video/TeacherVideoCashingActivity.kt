package com.lorrovex.hzn.ui.activity.teacher.video

import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityTeacherVideoCashingBinding
import com.lorrovex.hzn.ui.base.IBaseActivity

/**
 * 提现：显示可提现金额；金额为零时不能提现。
 */
class TeacherVideoCashingActivity : IBaseActivity<ActivityTeacherVideoCashingBinding>() {

    private var allMoney = 0.0

    override fun bindView() = ActivityTeacherVideoCashingBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("提现")
        viewBinding.tvAllMoney.text = String.format("%.2f", allMoney)
        viewBinding.tvCashing.setOnClickListener {
            if (allMoney <= 0.0) {
                toast("没有可提现的金额")
            }
        }
    }

    override fun initData() {}
}
