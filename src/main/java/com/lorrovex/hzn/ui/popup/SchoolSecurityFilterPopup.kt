/*
 * Shows a centered modal popup where the user builds a FilterConfig for school security records
 * and hands it back through a callback. The teacher comes from a result-returning activity, the
 * class and person category from bottom sheets filled by "Data" requests, the scoring item from a
 * "Security" request, and start and end dates from a date picker. show() stores the caller's
 * config, refreshes the labels from it and opens the popup. Each pick edits that config in place,
 * and the confirm view passes it to onFilter. The moduleKey and securityUserType given to show()
 * parameterise the category and scoring-item requests.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.google.gson.reflect.TypeToken
import com.brarelia.msa.IManageStartActivity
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
import com.lorrovex.hzn.ui.activity.schoolsecurity.SchoolSecurityUserActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.DateTimePickMode
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.utils.GetUser
import kotlinx.parcelize.Parcelize
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The activity must also be a FragmentActivity and an IManageStartActivity, because the click
 * handlers cast it to each of these types.
 */
class SchoolSecurityFilterPopup(val activity: IBaseActivity<*>) : BasePopupWindow(activity) {

    /**
     * This binding is set in onViewCreated, and show() writes to it straight away, so show() must
     * not run before the popup's view has been created.
     */
    private lateinit var viewBinding: PopupSchoolSecurityFilterBinding
    private var onFilter: ((filterConfig: FilterConfig) -> Unit)? = null
    /**
     * The relKey of this user is the first argument of all three network requests.
     */
    private val user: UserInfor by lazy { GetUser.getinstans().getuserinfor() }

    /**
     * This stays empty until show() runs, and it is then sent with the person-category request.
     */
    private var moduleKey = ""
    private var securityUserType = ""
    /**
     * This holds the caller's object after show(), so the picks below mutate that same instance
     * rather than a copy.
     */
    private var filterConfig: FilterConfig = FilterConfig()

    init {
        contentView = createPopupById(R.layout.popup_school_security_filter)
        // Tapping outside does nothing, so the popup closes only through ivClose or the confirm
        // view.
        setOutSideDismiss(false)
    }

    /**
     * It is Parcelable, so it can travel in an Intent or Bundle. A time of -1 means no date has
     * been chosen.
     */
    @Parcelize
    data class FilterConfig(
        var teacher: SecurityUser? = null,
        var org: CodeBs? = null,
        var project: SecurityIntegral.Item? = null,
        var userType: CodeBs? = null,
        var startTime: Long = -1,
        var endTime: Long = -1,
    ) : Parcelable {

        /**
         * This is true as soon as any single criterion is set. A time of 0 still counts as set,
         * because the check is >= 0.
         */
        val isFilter: Boolean
            get() = teacher != null || org != null || project != null
                    || userType != null || startTime >= 0 || endTime >= 0

        val formatStartDate: String
            get() {
                // A time of -1 gives an empty label. Any non-negative millisecond value is
                // formatted as yyyy-MM-dd in the device's default locale and time zone.
                return if (startTime >= 0) {
                    // A new formatter is built on every read, so no SimpleDateFormat instance is
                    // shared between calls.
                    val sdf = SimpleDateFormat(SDF_STRING, Locale.getDefault())
                    sdf.format(Date(startTime))
                } else {
                    ""
                }
            }

        val formatEndDate: String
            get() {
                return if (endTime >= 0) {
                    val sdf = SimpleDateFormat(SDF_STRING, Locale.getDefault())
                    sdf.format(Date(endTime))
                } else {
                    ""
                }
            }

        companion object {
            const val SDF_STRING = "yyyy-MM-dd"
        }
    }


    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSchoolSecurityFilterBinding.bind(contentView)

        viewBinding.apply {
            ivClose.setOnClickListener {
                dismiss()
            }

            tvCleanFilter.setOnClickListener {
                // This assigns a fresh object instead of resetting fields, so the config the
                // caller passed to show() keeps its old values. The caller sees the cleared state
                // only if the confirm view is tapped afterwards.
                filterConfig = FilterConfig()
                tvTeacher.text = ""
                tvOrg.text = ""
                tvProject.text = ""
                tvUserType.text = ""
                tvStartDate.text = ""
                tvEndDate.text = ""
            }

            vFilter.setOnClickListener {
                // This passes whichever object is current: the caller's own instance, or the new
                // one created by clearing.
                onFilter?.invoke(filterConfig)
                dismiss()
            }


            tvTeacher.setOnClickListener {
                // 跳转人员页面选择人员
                (activity as IManageStartActivity).startActivityForResult(
                    SchoolSecurityUserActivity::class,
                    {
                        // These extras make SchoolSecurityUserActivity return a chosen
                        // SecurityUser instead of acting as a normal screen.
                        putExtra("extra_user_type_code", CodeBs("选择人员", ""))
                        putExtra("extra_is_select_mode", true)
                    }) { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        // The teacher changes only when the result is RESULT_OK, the data is
                        // non-null and it carries the extra. Otherwise the previous choice stays.
                        data.getParcelableExtra<SecurityUser>("extra_result_user")?.let { user ->
                            filterConfig.teacher = user
                            tvTeacher.text = user.name
                        }
                    }
                }
            }

            tvOrg.setOnClickListener {
                (activity as FragmentActivity).scopeDialog {
                    val orgResponse: ApiResponse<DataList<CodeBs>> =
                        Post<ApiResponse<DataList<CodeBs>>>("Data") {
                            data33(user.relKey, "HYBM", "")
                        }.await()
                    throwLoadEnd(orgResponse)

                    // 创建底部选择弹窗
                    val bottomSheetPopup = BottomSheetPopup(context)
                    // 显示搜索框并按输入文字筛选列表
                    bottomSheetPopup.filter<CodeBs>()

                    // Of all the codes returned, only those whose codeALLID equals their crtCode
                    // reach the sheet.
                    val datalist = orgResponse.data.list.filter {
                        // 只要班级
                        it.codeALLID == it.crtCode
                    }
                    // allData keeps the original objects, and showData gets independent copies
                    // made by a Gson round trip. Changes to showData items therefore never reach
                    // allData.
                    bottomSheetPopup.allData.addAll(datalist)
                    // 不能直接给，因为内部会对其进行修改。
                    bottomSheetPopup.showData.addAll(
                        cloneGson.fromJson<List<CodeBs>>(
                            cloneGson.toJson(datalist),
                            object : TypeToken<List<CodeBs>>() {}.type
                        )
                    )
                    bottomSheetPopup.viewBinding.tvTitle.text = "请选择班级"
                    bottomSheetPopup.adapter.setModels(bottomSheetPopup.showData)
                    // 根据用户选择点击事件处理
                    bottomSheetPopup.adapter.onClick(R.id.v_container) {
                        bottomSheetPopup.dismiss()
                        // This model is the tapped item from showData, which means it is a Gson
                        // copy rather than an object from allData.
                        val org = getModel<CodeBs>()
                        filterConfig.org = org
                        tvOrg.text = org.codeAllName
                    }
                    bottomSheetPopup.showPopupWindow()
                }
            }

            tvProject.setOnClickListener {
                (activity as FragmentActivity).scopeDialog {
                    val projectResponse: ApiResponse<DataList<SecurityIntegral>> =
                        Post<ApiResponse<DataList<SecurityIntegral>>>("Security") {
                            // 获取加扣分项目
                            security4(user.relKey, securityUserType)
                        }.await()
                    throwLoadEnd(projectResponse)

                    val bottomSchoolSecurityRecordAddIntegralPopup =
                        BottomSchoolSecurityRecordAddIntegralPopup(activity)
                    // 平铺原始列表 下面没做区分
                    val securityIntegralList =
                        projectResponse.data.list.flatMap { it.items }
                    bottomSchoolSecurityRecordAddIntegralPopup.show(securityIntegralList) { _, item ->
                        filterConfig.project = item
                        tvProject.text = item.title
                    }
                }
            }

            tvUserType.setOnClickListener {
                (activity as FragmentActivity).scopeDialog {
                    val userTypeResponse: ApiResponse<DataList<CodeBs>> =
                        Post<ApiResponse<DataList<CodeBs>>>("Data") {
                            // moduleKey comes from the FunctionInfor passed to show().
                            data0(user.relKey, "SEC-XCRYLX", moduleKey)
                        }.await()
                    throwLoadEnd(userTypeResponse)

                    // 创建底部选择弹窗
                    val bottomSheetPopup = BottomSheetPopup(context)

                    // Unlike the class list, this list is neither narrowed nor given a search box.
                    val datalist = userTypeResponse.data.list
                    bottomSheetPopup.allData.addAll(datalist)
                    // 不能直接给，因为内部会对其进行修改。
                    bottomSheetPopup.showData.addAll(
                        cloneGson.fromJson<List<CodeBs>>(
                            cloneGson.toJson(datalist),
                            object : TypeToken<List<CodeBs>>() {}.type
                        )
                    )
                    bottomSheetPopup.viewBinding.tvTitle.text = "请选择人员类别"
                    bottomSheetPopup.adapter.setModels(bottomSheetPopup.showData)
                    // 根据用户选择点击事件处理
                    bottomSheetPopup.adapter.onClick(R.id.v_container) {
                        bottomSheetPopup.dismiss()
                        val codeBs = getModel<CodeBs>()
                        filterConfig.userType = codeBs
                        tvUserType.text = codeBs.codeAllName
                    }
                    bottomSheetPopup.showPopupWindow()
                }
            }

            tvStartDate.setOnClickListener {
                (activity as Activity).showDateTimePicker(
                    "选择开始时间",
                    filterConfig.startTime,
                    FilterConfig.SDF_STRING,
                    DateTimePickMode.DATE_MODE,
                ) { format, longTime ->
                    tvStartDate.text = format
                    // The chosen millisecond value goes straight into the shared config, and the
                    // visible label uses the picker's formatted string.
                    filterConfig.startTime = longTime
                }
            }

            tvEndDate.setOnClickListener {
                (activity as Activity).showDateTimePicker(
                    "选择结束时间",
                    filterConfig.endTime,
                    FilterConfig.SDF_STRING,
                    DateTimePickMode.DATE_MODE,
                ) { format, longTime ->
                    tvEndDate.text = format
                    filterConfig.endTime = longTime
                }
            }
        }
    }

    /**
     * This must be called to open the popup, because it is what sets moduleKey, securityUserType
     * and onFilter for the handlers above.
     */
    fun show(
        config: FilterConfig,
        function: FunctionInfor,
        securityUserType: String,
        onFilter: ((filterConfig: FilterConfig) -> Unit)
    ) {
        // The caller's object is kept by reference, so every later pick also changes it, even if
        // the popup is closed with ivClose.
        filterConfig = config
        moduleKey = function.moduleKey
        this.securityUserType = securityUserType
        this.onFilter = onFilter
        // The labels are rebuilt from the incoming config, so reopening with the same config shows
        // the earlier selections. Unset fields show empty text.
        viewBinding.tvTeacher.text = filterConfig.teacher?.name ?: ""
        viewBinding.tvOrg.text = filterConfig.org?.codeAllName ?: ""
        viewBinding.tvProject.text = filterConfig.project?.title ?: ""
        viewBinding.tvUserType.text = filterConfig.userType?.codeAllName ?: ""
        viewBinding.tvStartDate.text = filterConfig.formatStartDate
        viewBinding.tvEndDate.text = filterConfig.formatEndDate

        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation {
        // The popup scales up from the center over 200 ms, and the dismiss animation below
        // reverses this.
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().from(Direction.CENTER).duration(200))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().to(Direction.CENTER).duration(200))
            .toDismiss()
    }

}
