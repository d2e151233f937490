/*
 * Shows the details of one quantification report, either for a single user or for a single class,
 * depending on which parcelable extra arrives. preInit must succeed before initView runs, because
 * it fills the lateinit fields and the isReportUser flag. initView then branches on that flag to
 * fill the header: avatar, name, base number, and count and money totals with their colours. The
 * same branch wires a button that opens ClassQuantificationRecordActivity, passing the timeline
 * and either the user key or the class id. Both lists register the same three item types and show
 * either the user's up/down items or the class's up/down groups.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import androidx.core.content.ContextCompat
import com.drake.brv.item.ItemDepth
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityReportDetailsBinding
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage

/**
 * The layout binding is shared with the school security report details screen, so the view ids
 * come from that layout.
 */
class ClassQuantificationReportDetailsActivity :
    IBaseActivity<ActivitySchoolSecurityReportDetailsBinding>() {

    /**
     * Extra keys used both to read this screen's input and to forward the timeline to the record
     * screen.
     */
    companion object {
        const val EXTRA_DATA_TIMELINE = "extra_data_timeline"
        const val EXTRA_DATA_USER = "extra_data_user"
        const val EXTRA_DATA_CLASS = "extra_data_class"
    }

    /**
     * The pair is read from a serializable extra and passed on unchanged when the record screen is
     * opened.
     */
    private lateinit var timeline: Pair<String, String>
    /**
     * Only the lateinit field that matches this flag is ever assigned, so code must read
     * securityReportUser only when it is true and securityReportClass only when it is false.
     */
    private var isReportUser: Boolean = true
    private lateinit var securityReportUser: SchoolSecurityReportUser
    private lateinit var securityReportClass: SchoolSecurityReportClass

    override fun preInit(): Boolean {
        // A missing timeline shows a toast and returns false, stopping setup before any other
        // extra is read.
        timeline = intent?.getSerializableExtra(EXTRA_DATA_TIMELINE) as Pair<String, String>? ?: let {
            toast("时间段异常")
            return false
        }
        val user = intent?.getParcelableExtra<SchoolSecurityReportUser>(EXTRA_DATA_USER)
        val clazz = intent?.getParcelableExtra<SchoolSecurityReportClass>(EXTRA_DATA_CLASS)
        // If both extras are present, the user extra wins. If neither is present, preInit returns
        // false without a toast.
        when {
            user != null -> {
                securityReportUser = user
                isReportUser = true
            }

            clazz != null -> {
                securityReportClass = clazz
                isReportUser = false
            }

            else -> return false
        }
        return true
    }

    /**
     * 绑定视图
     */
    override fun bindView() =
        ActivitySchoolSecurityReportDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        when {
            isReportUser -> {
                setTitle("${securityReportUser.name}详情")
                // The extra_security_user string is re-read from this screen's own intent at click
                // time and forwarded as is, even when it is null.
                viewBinding.tvToRecord.setOnClickListener {
                    startActivity(ClassQuantificationRecordActivity::class) {
                        putExtra(EXTRA_DATA_TIMELINE, timeline)
                        putExtra("func", requireFunction())
                        putExtra(
                            "extra_security_user",
                            intent?.getStringExtra("extra_security_user")
                        )
                        // The user branch identifies its target by the user's key, while the class
                        // branch below uses extra_target_org_id with the class id instead.
                        putExtra(
                            "extra_target_teacher_key",
                            securityReportUser.key
                        )
                    }
                }
                viewBinding.ivTeacherAvatar.loadImage(
                    securityReportUser.image,
                    error = R.mipmap.icon_default_user_circle,
                    circleCrop = true
                )
                viewBinding.tvTeacherName.text = securityReportUser.name
                viewBinding.tvBasic.text = securityReportUser.baseNumber
                // The text colour comes from a colour resource id supplied by the report bean, so
                // the value and its colour always come from the same object.
                viewBinding.tvNumber.apply {
                    text = securityReportUser.numberTotal.toString()
                    setTextColor(
                        ContextCompat.getColor(
                            this@ClassQuantificationReportDetailsActivity,
                            securityReportUser.getItemNumberColorId()
                        )
                    )
                }
                viewBinding.tvMoney.apply {
                    text = securityReportUser.moneyTotal.toString()
                    setTextColor(
                        ContextCompat.getColor(
                            this@ClassQuantificationReportDetailsActivity,
                            securityReportUser.getItemMoneyColorId()
                        )
                    )
                }
            }

            else -> {
                setTitle("${securityReportClass.className}详情")
                viewBinding.tvToRecord.setOnClickListener {
                    startActivity(ClassQuantificationRecordActivity::class) {
                        putExtra(EXTRA_DATA_TIMELINE, timeline)
                        putExtra("func", requireFunction())
                        putExtra(
                            "extra_security_user",
                            intent?.getStringExtra("extra_security_user")
                        )
                        putExtra(
                            "extra_target_org_id",
                            securityReportClass.classId
                        )
                    }
                }
                viewBinding.ivTeacherAvatar.loadImage(
                    securityReportClass.teacherImage,
                    error = R.mipmap.icon_default_user_circle,
                    circleCrop = true
                )
                // The class name is plain text, and the teacher name is appended in parentheses at
                // 85% size only when it is not blank. For example, a class with a blank teacher
                // name shows just the class name.
                viewBinding.tvTeacherName.text = spannable {
                    text(securityReportClass.className)
                    if (securityReportClass.teacherName.isNotBlank()) {
                        " (${securityReportClass.teacherName})".relativeSize(0.85f)
                    }
                }
                viewBinding.tvBasic.text = securityReportClass.baseNumber
                viewBinding.tvNumber.apply {
                    text = securityReportClass.numberTotal.toString()
                    setTextColor(
                        ContextCompat.getColor(
                            this@ClassQuantificationReportDetailsActivity,
                            securityReportClass.itemNumberColorId
                        )
                    )
                }
                viewBinding.tvMoney.apply {
                    text = securityReportClass.moneyTotal.toString()
                    setTextColor(
                        ContextCompat.getColor(
                            this@ClassQuantificationReportDetailsActivity,
                            securityReportClass.itemMoneyColorId
                        )
                    )
                }
            }
        }

        // All three types are registered in both modes. User mode only supplies Item models, while
        // class mode supplies UpDownItem groups and their Project children.
        viewBinding.rvAdd.linear().setup {
            addType<SchoolSecurityReportUser.Item> { R.layout.item_school_security_report_details_user }
            addType<SchoolSecurityReportClass.UpDownItem> { R.layout.item_school_security_report_details_class }
            addType<SchoolSecurityReportClass.UpDownItem.Project> { R.layout.item_school_security_report_details_class_item }
        }.models = if (isReportUser) {
            securityReportUser.upItems
        } else {
            // Every group in upList is marked expanded, which mutates the shared objects, before
            // groups with an empty project list are dropped. refreshItemDepth then sets depths on
            // what remains. For example, three groups where one has no projects leaves two
            // expanded groups.
            ItemDepth.refreshItemDepth(securityReportClass.upList.apply { forEach { it.itemExpand = true } }.filter { it.project.isNotEmpty() })
        }

        viewBinding.rvReduce.linear().setup {
            addType<SchoolSecurityReportUser.Item> { R.layout.item_school_security_report_details_user }
            addType<SchoolSecurityReportClass.UpDownItem> { R.layout.item_school_security_report_details_class }
            addType<SchoolSecurityReportClass.UpDownItem.Project> { R.layout.item_school_security_report_details_class_item }
        }.models = if (isReportUser) {
            securityReportUser.downItems
        } else {
            // This mirrors the add list for downList, so the reduce list gets the same expansion,
            // filtering and depth rules.
            ItemDepth.refreshItemDepth(securityReportClass.downList.apply { forEach { it.itemExpand = true } }.filter { it.project.isNotEmpty() })
        }
    }

    /**
     * Nothing is loaded here because all displayed data arrives through the launching intent.
     */
    override fun initData() {}

}
