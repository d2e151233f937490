/*
 * A single activity serves both wallet lists, picked by a boolean extra read in preInit. Here the
 * extra changes only the title. The list is registered for TestString rows. Each refresh of the
 * page adds an empty list and reports that no further page follows.
 */
package com.lorrovex.hzn.ui.activity.teacher.video

import android.app.Activity
import android.content.Intent
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityTeacherVideoCapitalHistoryBinding
import com.lorrovex.hzn.ui.base.IBaseActivity

/**
 * 钱包明细：isCashing 为 false 时是收支明细，为 true 时是提现记录。
 */
class TeacherVideoCapitalHistory : IBaseActivity<ActivityTeacherVideoCapitalHistoryBinding>() {

    companion object {
        private const val EXTRA_IS_CASHING = "extra_is_cashing"

        /**
         * The extra key is private, so callers have to go through start to set it.
         */
        fun start(activity: Activity, isCashing: Boolean) {
            activity.startActivity(
                Intent(activity, TeacherVideoCapitalHistory::class.java)
                    .putExtra(EXTRA_IS_CASHING, isCashing)
            )
        }
    }

    private var isCashing = false

    override fun bindView() = ActivityTeacherVideoCapitalHistoryBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // A missing extra reads as false, which selects the income and expense list.
        isCashing = intent.getBooleanExtra(EXTRA_IS_CASHING, false)
        return super.preInit()
    }

    override fun initView() {
        setTitle(if (isCashing) "提现记录" else "收支明细")
        viewBinding.rvMain.linear().setup {
            addType<TestString>(R.layout.item_teacher_video_capital_history)
        }
    }

    override fun initData() {
        viewBinding.page.onRefresh {
            // showLoading starts the first refresh. The { false } tells the page that no further
            // data follows.
            addData(emptyList<TestString>()) { false }
        }.showLoading()
    }
}
