/*
 * Shows a screen titled from the inherited function, or a fixed fallback title, above a vertical
 * list of four menu entries. Each entry holds a title, a translucent colour, two image resources
 * and a ready-made Intent. initView binds the entries from buildMenu to the list, and tapping an
 * entry's container starts that entry's Intent. Every Intent is built through buildIntent, which
 * attaches function data before the Intent is stored.
 */
package com.lorrovex.hzn.ui.activity.newcee

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.graphics.ColorUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityNewCollegeEntranceExamBinding
import com.lorrovex.hzn.ui.activity.ArrangeLessonSetting.ArrangeLessonOptionActivity
import com.lorrovex.hzn.ui.activity.chooselesson.ArrangeLessonActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import kotlin.reflect.KClass

class NewCollegeEntranceExamActivity : IBaseActivity<ActivityNewCollegeEntranceExamBinding>() {

    data class CEEMenu(val title: String, val color: Int, val iconId: Int, val backgroundId: Int, val target: Intent)

    /**
     * Parses a hex colour string and replaces its alpha with 68 out of 255, so "#ff5e6c" becomes a
     * translucent tint of the same red.
     */
    private fun String.toAlphaColor() = ColorUtils.setAlphaComponent(Color.parseColor(this), 68)

    override fun bindView(): ActivityNewCollegeEntranceExamBinding {
        return ActivityNewCollegeEntranceExamBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val function = this.function
        setTitle(function?.moduleTitle ?: "新高考")

        viewBinding.rvMain.linear().setup {
            addType<CEEMenu>(R.layout.item_new_college_entrance_exam)
            onClick(R.id.v_container) {
                try {
                    startActivity(getModel<CEEMenu>().target)
                } catch (e: Exception) {
                    toast("暂未支持该模块")
                }
            }
        }.setModels(buildMenu())
    }

    private fun buildMenu(): List<CEEMenu> = listOf(
        CEEMenu("选课管理", "#ff5e6c".toAlphaColor(), R.mipmap.icon_newecc_menu_1_icon, R.mipmap.icon_newecc_menu_1, buildIntent(ArrangeLessonActivity::class).apply {
            attachFunctionData(this)
        }),
        CEEMenu("行政班分班", "#ffc870".toAlphaColor(), R.mipmap.icon_newecc_menu_2_icon, R.mipmap.icon_newecc_menu_2, buildIntent(ClassManageActivity::class)),
        CEEMenu("走班分班", "#449bfe".toAlphaColor(), R.mipmap.icon_newecc_menu_3_icon, R.mipmap.icon_newecc_menu_3, buildIntent(GoClassManageActivity::class)),
        CEEMenu("排课设置", "#c562fe".toAlphaColor(), R.mipmap.icon_newecc_menu_4_icon, R.mipmap.icon_newecc_menu_4, buildIntent(ArrangeLessonOptionActivity::class)),
    )

    /**
     * Converts the Kotlin class to its Java class so both overloads build the Intent the same way.
     */
    private fun <T: Activity>buildIntent(kClass: KClass<T>): Intent = buildIntent(kClass.java)
    private fun <T: Activity>buildIntent(clazz: Class<out T>): Intent {
        return Intent(this, clazz).apply {
            attachFunctionData(this)
        }
    }

    override fun initData() {

    }
}
