/*
 * Lets the user edit a FilterConfig (free text, an answer-status code, a start time and an end
 * time) and returns it through a callback. show stores the caller's config object itself, not a
 * copy, and the click handlers change that same object directly. The filter button reads in the
 * text field, invokes the callback and dismisses. Clear-filter swaps in a new empty FilterConfig.
 * Answer-status options come from the "Data" endpoint using the user's relKey and the function's
 * moduleKey, and the user picks one in a BottomMultistageDataPopup.
 */
package com.lorrovex.hzn.ui.popup

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAnswerFilterBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class AnswerFilterPopup(
    val activity: IBaseActivity<*>,
    private val function: FunctionInfor,
    private val user: UserInfor,
) : BasePopupWindow(activity) {

    init {
        // Touching outside does not close the popup, so the close and filter buttons are the usual
        // ways out.
        setOutSideDismiss(false)
        setKeyboardAdaptive(true)
        setContentView(createPopupById(R.layout.popup_answer_filter))
    }

    private lateinit var viewBinding: PopupAnswerFilterBinding

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAnswerFilterBinding.bind(contentView)

        viewBinding.ivClose.setOnClickListener { dismiss() }
        viewBinding.tvCleanFilter.setOnClickListener {
            // This assigns a new object instead of clearing fields, so the object passed to show
            // keeps its old values, and the callback is not called.
            filterConfig = FilterConfig()
            viewBinding.apply {
                etInput.setText("")
                tvAnswerType.text = ""
                tvStartTime.text = ""
                tvEndTime.text = ""
            }
        }
        viewBinding.vFilter.setOnClickListener {
            // The text field is copied only here, so typing alone never changes filterConfig,
            // while type and time picks are written as soon as they are made.
            filterConfig.inputText = viewBinding.etInput.text.toString()
            // onFilter stays null until show runs, and the safe call skips it in that case.
            onFilter?.invoke(filterConfig)
            dismiss()
        }
        viewBinding.tvAnswerType.setOnClickListener {
            loadCodeBsByFlag("答题状态", "DTZT") { codeBs ->
                filterConfig.answerType = codeBs
                viewBinding.tvAnswerType.text = codeBs.codeAllName
            }
        }
        viewBinding.tvStartTime.setOnClickListener {
            activity.showDateTimePicker(
                title = "选择开始时间",
                initialTimeMillis = filterConfig.startTime,
                sdf = FilterConfig.sdfString
            ) { string, time ->
                viewBinding.tvStartTime.text = string
                filterConfig.startTime = time
            }
        }
        viewBinding.tvEndTime.setOnClickListener {
            activity.showDateTimePicker(
                title = "选择结束时间",
                initialTimeMillis = filterConfig.endTime,
                sdf = FilterConfig.sdfString,
                maxDate = System.currentTimeMillis()
            ) { string, time ->
                viewBinding.tvEndTime.text = string
                filterConfig.endTime = time
            }
        }
    }

    private var filterConfig: FilterConfig = FilterConfig()
    private var onFilter: ((FilterConfig) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    fun show(config: FilterConfig, onFilter: (FilterConfig) -> Unit) {
        filterConfig = config
        this.onFilter = onFilter
        // viewBinding is lateinit, so show throws if it is called before onViewCreated has bound
        // the views.
        viewBinding.apply {
            etInput.setText(filterConfig.inputText)
            tvAnswerType.text = filterConfig.answerType?.codeAllName ?: ""
            tvStartTime.text = filterConfig.formatStartTime
            tvEndTime.text = filterConfig.formatEndTime
        }
        showPopupWindow()
    }

    private fun loadCodeBsByFlag(
        title: String,
        flag: String,
        onItemClick: (CodeBs) -> Unit,
    ) {
        val relKey = user.relKey
        val moduleKey = function.moduleKey
        activity.scopeDialog {
            // Loads the code list for the given flag and lets the user pick one
            val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                // Both keys are nullable, and !! throws inside the dialog scope if either one is
                // missing.
                data0(relKey!!, flag, moduleKey!!)
            }.await()
            response.throwLoadEnd()
            // The picker opens only when throwLoadEnd returns normally, and the chosen CodeBs is
            // passed straight to onItemClick.
            BottomMultistageDataPopup(context).show(title, response.data.list, onItemClick)
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig()
                .from(Direction.CENTER)
                .duration(200)
        ).toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig()
                .to(Direction.CENTER)
                .duration(200)
        ).toDismiss()
    }

    data class FilterConfig(
        var inputText: String = "",
        var answerType: CodeBs? = null,
        var startTime: Long = -1L,
        var endTime: Long = -1L,
    ) : Parcelable {
        val formatStartTime: String
            get() {
                // A negative value (the default is -1) means the time is unset and gives "". Zero
                // or more is formatted with sdfString in the default locale and time zone.
                return if (startTime < 0)
                    ""
                else
                    SimpleDateFormat(sdfString, Locale.getDefault()).format(
                        Date(startTime)
                    )
            }

        val formatEndTime: String
            get() {
                return if (endTime < 0)
                    ""
                else
                    SimpleDateFormat(sdfString, Locale.getDefault()).format(
                        Date(endTime)
                    )
            }

        val filterString: String
            get() {
                // Each part that is null or blank is dropped, and the rest are joined with " - ".
                // For example, inputText "abc" with only startTime set gives "当前筛选: abc - 开始时间: "
                // plus the formatted start, and a config with nothing set gives "".
                val string = listOf(
                    inputText,
                    answerType?.codeAllName,
                    if (formatStartTime.isBlank())
                        ""
                    else "开始时间: $formatStartTime",
                    if (formatEndTime.isBlank())
                        ""
                    else "结束时间: $formatEndTime"
                ).filterNot { it.isNullOrBlank() }.joinToString(" - ")
                return if (string.isBlank()) "" else "当前筛选: $string"
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Fields must be written in the same order that createFromParcel reads them: the string, a
         * 0/1 presence flag followed by the CodeBs when present, then the two longs.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(inputText)
            val answerType = answerType
            if (answerType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                answerType.writeToParcel(dest, flags)
            }
            dest.writeLong(startTime)
            dest.writeLong(endTime)
        }

        class Creator : Parcelable.Creator<FilterConfig> {
            override fun createFromParcel(parcel: Parcel): FilterConfig {
                return FilterConfig(
                    inputText = parcel.readString()!!,
                    answerType = if (parcel.readInt() == 0) null else CodeBs.CREATOR.createFromParcel(parcel),
                    startTime = parcel.readLong(),
                    endTime = parcel.readLong()
                )
            }

            override fun newArray(size: Int): Array<FilterConfig?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            /**
             * This pattern is used both by the picker and by the format getters, so the shown text
             * and the stored time stay in the same form.
             */
            const val sdfString: String = "yyyy-MM-dd HH:mm:ss"

            @JvmField
            val CREATOR: Parcelable.Creator<FilterConfig> = Creator()
        }
    }
}
