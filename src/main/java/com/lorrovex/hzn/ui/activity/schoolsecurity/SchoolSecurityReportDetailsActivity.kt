/*
 * Shows the details of one school security report, either for a single user or for a class,
 * depending on which parcelable extra the launching intent carries. preInit reads the extras and
 * sets isReportUser. initView then reads only the lateinit field that this flag selects, so
 * preInit must have succeeded first. initView fills the header views, makes the record button open
 * SchoolSecurityRecordActivity for this user or class, and binds two lists, one for up items and
 * one for down items.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import androidx.core.content.ContextCompat
import com.drake.brv.item.ItemDepth
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityReportDetailsBinding
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportClass
import com.lorrovex.hzn.network.bean.response.SchoolSecurityReportUser
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage

class SchoolSecurityReportDetailsActivity : IBaseActivity<ActivitySchoolSecurityReportDetailsBinding>() {

    /**
     * Keys callers use to pass either a report user or a report class; when both are present, the
     * user extra wins.
     */
    companion object {
        // Extra KEY
        const val EXTRA_DATA_USER = "extra_data_user"
        const val EXTRA_DATA_CLASS = "extra_data_class"
    }

    /**
     * Only one of these two fields is ever assigned, as chosen by isReportUser; reading the other
     * one throws UninitializedPropertyAccessException.
     */
    private lateinit var securityReportUser: SchoolSecurityReportUser
    private lateinit var securityReportClass: SchoolSecurityReportClass
    /**
     * Defaults to true, but preInit sets it explicitly on both of its successful paths.
     */
    private var isReportUser: Boolean = true

    /**
     * Returns false when neither extra is present, which leaves both report fields unassigned. The
     * user extra is checked first.
     */
    override fun preInit(): Boolean {
        val user = intent?.getParcelableExtra<SchoolSecurityReportUser>(EXTRA_DATA_USER)
        val reportClass = intent?.getParcelableExtra<SchoolSecurityReportClass>(EXTRA_DATA_CLASS)
        when {
            user != null -> {
                securityReportUser = user
                isReportUser = true
            }
            reportClass != null -> {
                securityReportClass = reportClass
                isReportUser = false
            }
            else -> return false
        }
        return true
    }

    override fun bindView(): ActivitySchoolSecurityReportDetailsBinding =
        ActivitySchoolSecurityReportDetailsBinding.inflate(layoutInflater)

    override fun initView() {
        // The title is the user's name or the class name, followed by a fixed suffix.
        setTitle((if (isReportUser) securityReportUser.name else securityReportClass.className) + "详情")
        viewBinding.apply {
            if (isReportUser) {
                // Forwards the incoming "extra_security_user" string unchanged, which may be null,
                // and passes the user's key as the teacher target.
                tvToRecord.setOnClickListener {
                    startActivity(SchoolSecurityRecordActivity::class) {
                        putExtra("func", requireFunction())
                        putExtra(
                            "extra_security_user",
                            getIntent()?.getStringExtra("extra_security_user")
                        )
                        putExtra(
                            "extra_target_teacher_key",
                            securityReportUser.key
                        )
                    }
                }
                ivTeacherAvatar.loadImage(
                    securityReportUser.image,
                    failId = R.mipmap.icon_default_user_circle,
                    isCircle = true
                )
                tvTeacherName.text = securityReportUser.name
                tvBasic.text = securityReportUser.baseNumber

                tvNumber.text = "${securityReportUser.numberTotal}"
                tvNumber.setTextColor(ContextCompat.getColor(
                    this@SchoolSecurityReportDetailsActivity, securityReportUser.getItemNumberColorId()))
                tvMoney.text = "${securityReportUser.moneyTotal}"
                tvMoney.setTextColor(ContextCompat.getColor(
                    this@SchoolSecurityReportDetailsActivity, securityReportUser.getItemMoneyColorId()))
            } else {
                // Launches the same activity as the user branch, but targets the class by its
                // classId under a different extra key.
                tvToRecord.setOnClickListener {
                    startActivity(SchoolSecurityRecordActivity::class) {
                        putExtra("func", requireFunction())
                        putExtra(
                            "extra_security_user",
                            getIntent()?.getStringExtra("extra_security_user")
                        )
                        putExtra(
                            "extra_target_org_id",
                            securityReportClass.classId
                        )
                    }
                }
                ivTeacherAvatar.loadImage(
                    securityReportClass.teacherImage,
                    failId = R.mipmap.icon_default_user_circle,
                    isCircle = true
                )
                // Builds the name line from the class name and adds the teacher's name in
                // parentheses at 85% size only when it is not blank. For example, class "3A" with
                // teacher "Li" gives "3A (Li)", while a blank teacher gives just "3A".
                tvTeacherName.text = spannable {
                    text(securityReportClass.className)
                    if (securityReportClass.teacherName.isNotBlank()) {
                        relativeSize(" (${securityReportClass.teacherName})", 0.85f)
                    }
                }
                tvBasic.text = securityReportClass.baseNumber

                tvNumber.text = "${securityReportClass.numberTotal}"
                tvNumber.setTextColor(ContextCompat.getColor(
                    this@SchoolSecurityReportDetailsActivity, securityReportClass.itemNumberColorId))
                tvMoney.text = "${securityReportClass.moneyTotal}"
                tvMoney.setTextColor(ContextCompat.getColor(
                    this@SchoolSecurityReportDetailsActivity, securityReportClass.itemMoneyColorId))
            }
            // Both lists register the same three layouts, so either report type can render. User
            // reports bind their flat item lists directly; class reports bind nested groups with
            // Project children.
            rvAdd.linear().setup {
                addType<SchoolSecurityReportUser.Item> { R.layout.item_school_security_report_details_user }
                addType<SchoolSecurityReportClass.UpDownItem> { R.layout.item_school_security_report_details_class }
                addType<SchoolSecurityReportClass.UpDownItem.Project> { R.layout.item_school_security_report_details_class_item }
            }.models = if (isReportUser) securityReportUser.upItems else ItemDepth.refreshItemDepth(
                securityReportClass.upList.onEach {
                    it.itemExpand = true
                }.filter { it.project.isNotEmpty() }
            )
            rvReduce.linear().setup {
                addType<SchoolSecurityReportUser.Item> { R.layout.item_school_security_report_details_user }
                addType<SchoolSecurityReportClass.UpDownItem> { R.layout.item_school_security_report_details_class }
                addType<SchoolSecurityReportClass.UpDownItem.Project> { R.layout.item_school_security_report_details_class_item }
            }.models = if (isReportUser) securityReportUser.downItems else ItemDepth.refreshItemDepth(
                securityReportClass.downList.onEach {
                    it.itemExpand = true
                }.filter { it.project.isNotEmpty() }
            )
        }
    }

    /**
     * Nothing is loaded here; all content comes from the intent extras read in preInit.
     */
    override fun initData() {
    }
}
