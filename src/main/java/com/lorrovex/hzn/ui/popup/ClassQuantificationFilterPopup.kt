/*
 * A filter dialog that holds a working FilterConfig and lets the user fill each field from a
 * picker: a person-selection activity, code lists fetched from the server, or date pickers. show()
 * loads a copy of the caller's config, the values the requests need, and the callback. The
 * callback receives the config only when the filter view is tapped. The pickers read moduleKey and
 * securityUserType, so they depend on show() having set them first.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSchoolSecurityFilterBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.data33
import com.lorrovex.hzn.network.bean.request.security4
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.activity.classquantification.ClassQuantificationUserActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.utils.GetUser
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class ClassQuantificationFilterPopup(val activity: IBaseActivity<*>) : BasePopupWindow(activity) {

    private lateinit var viewBinding: PopupSchoolSecurityFilterBinding
    private var onFilter: ((FilterConfig) -> Unit)? = null
    /**
     * Loaded on first access, then reused. Each server request passes its relKey.
     */
    private val user: UserInfor by lazy { GetUser.getinstans().getuserinfor() }
    private var moduleKey = ""
    private var securityUserType = ""
    /**
     * show() and the clear action replace this object, while each picker callback sets one field
     * on it in place.
     */
    private var filterConfig = FilterConfig()

    init {
        contentView = createPopupById(R.layout.popup_school_security_filter)
        // Taps outside the popup do not close it. Only the close icon or the filter action
        // dismisses it.
        setOutSideDismiss(false)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSchoolSecurityFilterBinding.bind(contentView)

        viewBinding.ivClose.setOnClickListener { dismiss() }

        // Clearing resets the labels and the working config but does not invoke onFilter, so the
        // caller's current filter stays as it was.
        viewBinding.tvCleanFilter.setOnClickListener {
            filterConfig = FilterConfig()
            viewBinding.tvTeacher.text = ""
            viewBinding.tvOrg.text = ""
            viewBinding.tvProject.text = ""
            viewBinding.tvUserType.text = ""
            viewBinding.tvStartDate.text = ""
            viewBinding.tvEndDate.text = ""
        }

        viewBinding.vFilter.setOnClickListener {
            // Hands over the working object itself, but show() copies it on the next opening, so
            // later picks do not change it.
            onFilter?.invoke(filterConfig)
            dismiss()
        }

        viewBinding.tvTeacher.setOnClickListener {
            // Opens the user list in select mode. A pick is applied only when the result is
            // RESULT_OK and carries a non-null user.
            activity.startActivityForResult(
                ClassQuantificationUserActivity::class,
                {
                    putExtra("extra_user_type_code", CodeBs("选择人员", ""))
                    putExtra("extra_is_select_mode", true)
                },
            ) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<SecurityUser>("extra_result_user")
                    if (result != null) {
                        filterConfig.teacher = result
                        viewBinding.tvTeacher.text = result.name
                    }
                }
            }
        }

        viewBinding.tvOrg.setOnClickListener {
            activity.scopeDialog {
                // The HYBM code list is fetched inside scopeDialog, and the response is checked by
                // throwLoadEnd before its list is read.
                val orgRep = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data33(user.relKey, "HYBM", "")
                }.await()
                orgRep.throwLoadEnd()

                val bottomSheetPopup = BottomSheetPopup(context)
                bottomSheetPopup.filter<CodeBs>()

                // only top-level codes are offered
                val items = orgRep.data.list.filter { it.codeALLID == it.crtCode }

                // The item chosen in the sheet is stored on the config, and its codeAllName
                // becomes the label.
                bottomSheetPopup.show("请选择班级", items) { _, item ->
                    filterConfig.org = item
                    viewBinding.tvOrg.text = item.codeAllName
                }
            }
        }
        viewBinding.tvProject.setOnClickListener {
            activity.scopeDialog {
                // The project list depends on the securityUserType passed to show().
                val response = Post<ApiResponse<DataList<SecurityIntegral>>>("ClassQuantification") {
                    security4(user.relKey, securityUserType)
                }.await()
                response.throwLoadEnd()
                // Each group's items are flattened into one list, kept in group order. For
                // example, groups holding [a, b] and [c] give [a, b, c].
                val orgRep = response.data.list.flatMap { it.items }
                val bottomSheetPopup = BottomSchoolSecurityRecordAddIntegralPopup(activity)

                bottomSheetPopup.show(orgRep) { _, item ->
                    filterConfig.project = item
                    viewBinding.tvProject.text = item.title
                }

            }
        }

        viewBinding.tvUserType.setOnClickListener {
            activity.scopeDialog {
                val orgRep = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    // The person categories are requested with the moduleKey of the FunctionInfor
                    // given to show().
                    data0(user.relKey, "BJKH-XCRYLX", moduleKey)
                }.await()
                orgRep.throwLoadEnd()
                val bottomSheetPopup = BottomSheetPopup(context)
                val items = orgRep.data.list
                bottomSheetPopup.show("请选择人员类别", items) { _, item ->
                    filterConfig.userType = item
                    viewBinding.tvUserType.text = item.codeAllName
                }
            }
        }
        viewBinding.tvStartDate.setOnClickListener {
            // The current startTime is passed as the picker's initial value. When it is -1, no
            // start date has been set yet.
            activity.showDateTimePicker("选择开始时间",
                filterConfig.startTime,
                FilterConfig.SDF_STRING,
                DateTimePickMode.DATE_MODE) { date, timestamp ->
                viewBinding.tvStartDate.text = date
                // The label shows the date string from the picker, and the config keeps the
                // timestamp, which formatStartDate turns back into text.
                filterConfig.startTime = timestamp
            }
        }
        viewBinding.tvEndDate.setOnClickListener {
            activity.showDateTimePicker("选择结束时间",
                filterConfig.endTime,
                FilterConfig.SDF_STRING,
                DateTimePickMode.DATE_MODE) { date, timestamp ->
                viewBinding.tvEndDate.text = date
                // Only the timestamp is stored, the same as for the start date.
                filterConfig.endTime = timestamp
            }
        }
    }

    /**
     * Must be called to open the popup. It seeds the working config and then fills every label
     * from that copy, so a reused popup shows the caller's state rather than leftover picks.
     */
    fun show(
        config: FilterConfig,
        function: FunctionInfor,
        securityUserType: String,
        onFilter: (FilterConfig) -> Unit,
    ) {
        // The caller's config object is copied, so picks made in this popup only reach the caller
        // when the filter button is tapped.
        this.filterConfig = config.copy()
        this.moduleKey = function.moduleKey
        this.securityUserType = securityUserType
        this.onFilter = onFilter
        viewBinding.tvTeacher.text = this.filterConfig.teacher?.name ?: ""
        viewBinding.tvOrg.text = this.filterConfig.org?.codeAllName ?: ""
        viewBinding.tvProject.text = this.filterConfig.project?.title ?: ""
        viewBinding.tvUserType.text = this.filterConfig.userType?.codeAllName ?: ""
        viewBinding.tvStartDate.text = this.filterConfig.formatStartDate
        viewBinding.tvEndDate.text = this.filterConfig.formatEndDate

        showPopupWindow()
    }

    /**
     * Scales in from the centre over 200 ms, mirrored by the dismiss animation.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().from(Direction.CENTER).duration(200)).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().to(Direction.CENTER).duration(200)).toDismiss()
    }

    /**
     * Every field defaults to "unset": null for the picked objects and -1 for the two timestamps.
     */
    @Parcelize
    data class FilterConfig(
        var teacher: SecurityUser? = null,
        var org: CodeBs? = null,
        var project: SecurityIntegral.Item? = null,
        var userType: CodeBs? = null,
        var startTime: Long = -1L,
        var endTime: Long = -1L,
    ) : Parcelable {
        /**
         * True when at least one field is set. A time counts as set at 0 or above, so a startTime
         * of 0 is treated as a filter, while the default of -1 is not.
         */
        fun isFilter(): Boolean {
            return teacher != null ||
                    org != null ||
                    project != null ||
                    userType != null ||
                    startTime >= 0 ||
                    endTime >= 0
        }

        /**
         * These values are derived and excluded from parcelling. Each access builds a new
         * SimpleDateFormat in the default locale. For example, startTime = -1 gives "", and any
         * non-negative value gives a yyyy-MM-dd string.
         */
        @IgnoredOnParcel
        val formatStartDate get() = if (startTime >= 0) SimpleDateFormat(SDF_STRING, Locale.getDefault()).format(Date(startTime)) else ""
        @IgnoredOnParcel
        val formatEndDate get() = if (endTime >= 0) SimpleDateFormat(SDF_STRING, Locale.getDefault()).format(Date(endTime)) else ""

        companion object {
            /**
             * The pattern is shared by the date pickers and the format getters, so both produce
             * the same text.
             */
            const val SDF_STRING = "yyyy-MM-dd"
        }
    }
}
