/*
 * Builds a filter dialog for asset lists that edits a parcelable FilterConfig and hands it back
 * through a callback when the filter button is tapped. The caller must call bindUserFunction
 * before any code-list field is tapped, then call show. show stores the caller's config and sets
 * which sections are visible. Click handlers in onViewCreated fill fields of that same config
 * object from activity results, a user picker, a QR scan, date pickers or a code list that
 * loadCodeBsByFlag loads from the server. The host activity must implement IManageStartActivity
 * and extend FragmentActivity, because the handlers cast to both.
 */
package com.lorrovex.hzn.ui.popup

import android.app.Activity
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.FragmentActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.brarelia.msa.IManageStartActivity
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupAssetFilterBinding
import com.lorrovex.hzn.genBean.FunctionInfor
import com.lorrovex.hzn.genBean.UserInfor
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.activity.asset.AssetListActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.showDateTimePicker
import com.lorrovex.hzn.ui.extension.startQrcodeScan
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.ScaleConfig

class AssetFilterPopup(val activity: IBaseActivity<*>) : BasePopupWindow(activity) {

    @Parcelize
    data class FilterConfig(
        var inputText: String = "",
        var asset: AssetData? = null,
        var user: CodeUser? = null,
        var assetClassify: CodeBs? = null,
        var assetType: CodeBs? = null,
        var assetUseReturnState: CodeBs? = null,
        var assetStatus: CodeBs? = null,

        var startTime: Long = -1,
        var endTime: Long = -1,
        var barcode: String = ""
    ) : Parcelable {
        companion object {
            /**
             * The picker calls in onViewCreated use this same pattern, so the picker's text
             * matches the text show writes back later from formatStartTime and formatEndTime.
             */
            const val sdfString = "yyyy-MM-dd HH:mm:ss"
        }

        /**
         * Joins every non-blank part with " - " and adds a prefix, or returns "" when nothing is
         * set. For example, inputText "pump" and barcode "123" with all other fields unset give
         * the prefix followed by "pump - 123". Unset times format to "", so the filter drops them.
         */
        val filterString: String
            get() = listOf(
                inputText,
                asset?.assetName,
                user?.name,
                assetClassify?.codeAllName,
                assetType?.codeAllName,
                assetUseReturnState?.codeAllName,
                assetStatus?.codeAllName,
                if (formatStartTime.isNotBlank()) "开始时间: $formatStartTime" else "",
                if (formatEndTime.isNotBlank()) "结束时间: $formatEndTime" else "",
                barcode
            ).filter { !it.isNullOrBlank() }.joinToString(" - ").run {
                // Without this check, a config with nothing set would still produce the prefix.
                if(isNotBlank()) {
                    "当前筛选: ${this}"
                } else ""
            }

        /**
         * Any value of 0 or more is formatted, so 0 prints the epoch in the device's default time
         * zone. Only negative values give "".
         */
        val formatStartTime: String
            get() = if (startTime >= 0) {
                // A new formatter is built on each read, using the device locale.
                val sdf = SimpleDateFormat(sdfString, Locale.getDefault())
                sdf.format(Date(startTime))
            } else {
                ""
            }

        /**
         * Follows the same rules as formatStartTime, applied to endTime.
         */
        val formatEndTime: String
            get() = if (endTime >= 0) {
                val sdf = SimpleDateFormat(sdfString, Locale.getDefault())
                sdf.format(Date(endTime))
            } else {
                ""
            }

    }

    /**
     * This is replaced by show with the caller's object, without a copy. Any edit made before the
     * popup closes therefore changes the caller's instance, even if the user closes the popup
     * without filtering.
     */
    private var filterConfig = FilterConfig()

    /**
     * This is set by show and invoked only from the filter button.
     */
    private var onFilter: ((FilterConfig) -> Unit)? = null

    /**
     * This is bound in onViewCreated, and show reads it, so show must run after the content view
     * has been created.
     */
    private lateinit var viewBinding: PopupAssetFilterBinding

    init {
        // A tap outside the popup does not close it, so it closes only through ivClose or the
        // filter button.
        setOutSideDismiss(false)
        isKeyboardAdaptive = true
        // Setting the content view here is what leads the library to call onViewCreated, where the
        // binding and all click handlers are wired.
        contentView = createPopupById(R.layout.popup_asset_filter)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupAssetFilterBinding.bind(contentView)
        // Closing does not invoke onFilter, but edits already written into the shared config
        // remain.
        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }
        viewBinding.tvCleanFilter.setOnClickListener {
            // Assigns a fresh default object rather than resetting fields, so from here on the
            // popup no longer shares the caller's instance. onFilter then receives the new object.
            filterConfig = FilterConfig()
            viewBinding.etInput.setText("")
            viewBinding.tvAsset.setText("")
            viewBinding.tvUser.setText("")
            viewBinding.tvAssetClassify.setText("")
            viewBinding.tvAssetType.setText("")
            viewBinding.tvAssetUseReturn.setText("")
            viewBinding.tvAssetStatus.setText("")
            viewBinding.etBarcode.setText("")
            viewBinding.tvStartTime.setText("")
            viewBinding.tvEndTime.setText("")
        }
        // The two text fields are not tracked as the user types, so their current text is copied
        // into the config just before the callback runs.
        viewBinding.vFilter.setOnClickListener {
            filterConfig.inputText = viewBinding.etInput.text.toString()
            filterConfig.barcode = viewBinding.etBarcode.text.toString()
            onFilter?.invoke(filterConfig)
            dismiss()
        }
        // Opens the asset list in selection mode. Only RESULT_OK is handled, and any other result
        // leaves the field unchanged.
        viewBinding.tvAsset.setOnClickListener {
            (activity as IManageStartActivity).startActivityForResult(
                AssetListActivity::class,
                intentHandler = {
                    it.putExtra("extra_select_asset_mode", true)
                    it.putExtra("func", activity.requireFunction())
                },
                resultHandler = { resultCode, data ->
                    if (resultCode == Activity.RESULT_OK) {
                        // A missing Intent or a missing parcelable extra both show the same toast
                        // and change nothing.
                        if (data == null) "数据异常".toast()
                        else {
                            val asset =
                                data.getParcelableExtra<AssetData>("extra_select_asset_data")
                            if (asset == null) "数据异常".toast()
                            else {
                                viewBinding.tvAsset.setText(asset.assetName)
                                filterConfig.asset = asset
                            }
                        }
                    }
                }
            )
        }
        // Only the first selected person is used. An empty selection shows a toast and keeps the
        // previous user.
        viewBinding.tvUser.setOnClickListener {
            activity.startSelectUserOrOrgActivity(
                IOrgType.TEACHER_AND_STUDENT,
                ICheckType.PERSON,
                false
            ) { selected ->
                val user = selected.firstOrNull()
                if (user == null) "选择用户异常".toast()
                else {
                    // The label is read back from the converted CodeUser, so it shows the name
                    // after conversion.
                    filterConfig.user = user.toCodeUser()
                    viewBinding.tvUser.text = filterConfig.user?.name
                }
            }
        }
        // All four code-list fields follow one pattern: a title and a flag string go to
        // loadCodeBsByFlag, and the chosen item is stored in both the config and the label.
        viewBinding.tvAssetClassify.setOnClickListener {
            loadCodeBsByFlag("资产分类", "ZCFL") { bs ->
                this.filterConfig.assetClassify = bs
                viewBinding.tvAssetClassify.setText(bs.codeAllName)
            }
        }
        viewBinding.tvAssetType.setOnClickListener {
            loadCodeBsByFlag("资产类型", "ZCLX") { bs ->
                this.filterConfig.assetType = bs
                viewBinding.tvAssetType.setText(bs.codeAllName)
            }
        }
        viewBinding.tvAssetUseReturn.setOnClickListener {
            loadCodeBsByFlag("资产归还状态", "ZCGHZT") { bs ->
                this.filterConfig.assetUseReturnState = bs
                viewBinding.tvAssetUseReturn.setText(bs.codeAllName)
            }
        }
        viewBinding.tvAssetStatus.setOnClickListener {
            loadCodeBsByFlag("资产状态", "ZCZT") { bs ->
                this.filterConfig.assetStatus = bs
                viewBinding.tvAssetStatus.setText(bs.codeAllName)
            }
        }
        // The scan result is written to both the edit text and the config. The filter button then
        // re-reads the edit text anyway, so any manual edit after scanning wins.
        viewBinding.ivBarcode.setOnClickListener {
            activity.startQrcodeScan { result ->
                viewBinding.etBarcode.setText(result)
                filterConfig.barcode = result
            }
        }
        // The picker opens on the current start time, which is -1 when unset. Its callback returns
        // the formatted text and the epoch milliseconds.
        viewBinding.tvStartTime.setOnClickListener {
            (activity as Activity).showDateTimePicker(
                title = "选择开始时间",
                default = filterConfig.startTime,
                sdf = FilterConfig.sdfString
            ) { timeStr, timeLong ->
                viewBinding.tvStartTime.setText(timeStr)
                // Only the value the picker returns is stored, and end is not compared against
                // start.
                filterConfig.startTime = timeLong
            }
        }
        viewBinding.tvEndTime.setOnClickListener {
            (activity as Activity).showDateTimePicker(
                title = "选择结束时间",
                default = filterConfig.endTime,
                sdf = FilterConfig.sdfString
            ) { timeStr, timeLong ->
                viewBinding.tvEndTime.setText(timeStr)
                filterConfig.endTime = timeLong
            }
        }
    }

    /**
     * Each nullable label controls one section. When a label is non-null, its section is shown
     * with the label as the title and inside the hint, and its value is pre-filled from config.
     * When it is null, the section is GONE. Date fields appear only when dateTime is true.
     */
    fun show(
        config: FilterConfig,
        input: String? = null, asset: String? = null,
        user: String? = null, assetClassify: String? = null,
        assetType: String? = null, assetUseReturnState: String? = null,
        assetStatus: String? = null,
        barcode: String? = null, dateTime: Boolean = false,
        onFilter: (FilterConfig) -> Unit
    ) {
        this.filterConfig = config
        this.onFilter = onFilter
        viewBinding.vInput.visibility = if (input != null) {
            viewBinding.etInput.setText(this.filterConfig.inputText)
            viewBinding.tvInputTitle.setText(input)
            viewBinding.etInput.hint = "请输入$input"
            View.VISIBLE
        } else View.GONE
        viewBinding.vAsset.visibility = if (asset != null) {
            // Text is written only when the config has an asset. When it is null, the label keeps
            // whatever text it already had.
            this.filterConfig.asset?.let {
                viewBinding.tvAsset.setText(it.assetName)
            }
            viewBinding.tvAssetTitle.setText(asset)
            viewBinding.tvAsset.hint = "点击选择$asset"
            View.VISIBLE
        } else View.GONE
        viewBinding.vUser.visibility = if (user != null) {
            this.filterConfig.user?.let {
                viewBinding.tvUser.setText(it.name)
            }
            viewBinding.tvUserTitle.setText(user)
            viewBinding.tvUser.hint = "点击选择$user"
            View.VISIBLE
        } else View.GONE
        viewBinding.vAssetClassify.visibility = if (assetClassify != null) {
            this.filterConfig.assetClassify?.let {
                viewBinding.tvAssetClassify.setText(it.codeAllName)
            }
            viewBinding.tvAssetClassifyTitle.setText(assetClassify)
            viewBinding.tvAssetClassify.hint = "点击选择$assetClassify"
            View.VISIBLE
        } else View.GONE
        viewBinding.vAssetType.visibility = if (assetType != null) {
            this.filterConfig.assetType?.let {
                viewBinding.tvAssetType.setText(it.codeAllName)
            }
            viewBinding.tvAssetTypeTitle.setText(assetType)
            viewBinding.tvAssetType.hint = "点击选择$assetType"
            View.VISIBLE
        } else View.GONE
        viewBinding.vAssetUseReturn.visibility = if (assetUseReturnState != null) {
            this.filterConfig.assetUseReturnState?.let {
                viewBinding.tvAssetUseReturn.setText(it.codeAllName)
            }
            viewBinding.tvAssetUseReturnTitle.setText(assetUseReturnState)
            viewBinding.tvAssetUseReturn.hint = "点击选择$assetUseReturnState"
            View.VISIBLE
        } else View.GONE
        viewBinding.vAssetStatus.visibility = if (assetStatus != null) {
            this.filterConfig.assetStatus?.let {
                viewBinding.tvAssetStatus.setText(it.codeAllName)
            }
            viewBinding.tvAssetStatusTitle.setText(assetStatus)
            viewBinding.tvAssetStatus.hint = "点击选择$assetStatus"
            View.VISIBLE
        } else View.GONE
        viewBinding.vBarcode.visibility = if (barcode != null) {
            // Unlike the picker fields, both edit texts are always overwritten, with "" when the
            // config holds no value.
            viewBinding.etBarcode.setText(this.filterConfig.barcode)
            viewBinding.tvBarcode.setText(barcode)
            viewBinding.etBarcode.hint = "点击右侧扫描或输入$barcode"
            View.VISIBLE
        } else View.GONE
        viewBinding.vDateTime.visibility = if (dateTime) {
            viewBinding.tvStartTime.setText(this.filterConfig.formatStartTime)
            viewBinding.tvEndTime.setText(this.filterConfig.formatEndTime)
            View.VISIBLE
        } else View.GONE
        // Everything above must run before the window appears, so that visibility and text are
        // final when it opens.
        showPopupWindow()
    }

    private var user: UserInfor? = null
    private var function: FunctionInfor? = null

    /**
     * Returns this so it can be chained before show.
     */
    fun bindUserFunction(user: UserInfor, function: FunctionInfor): AssetFilterPopup {
        this.user = user
        this.function = function
        return this
    }

    // Loads the code list for the given flag and shows it in a picker; needs bindUserFunction first
    private fun loadCodeBsByFlag(title: String, flag: String, onItemClick: (CodeBs) -> Unit) {
        // Either value being null means bindUserFunction was not called. In that case the method
        // shows a toast, logs, and makes no request.
        val relKey = user?.relKey
        val moduleKey = function?.moduleKey
        if (relKey == null || moduleKey == null) {
            "获取数据失败".toast()
            Log.e(
                "xxx",
                "use `bindUserFunction`. user init: ${user != null}, function init: ${function != null}"
            )
        } else {
            (activity as FragmentActivity).scopeDialog {
                val response = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(relKey, flag, moduleKey)
                }.await()
                // The picker is built only if this call returns normally.
                response.throwLoadEnd()
                // onItemClick is passed straight to the picker, so the caller's lambda receives
                // the CodeBs the user taps.
                BottomMultistageDataPopup(context).show(
                    title,
                    response.data.list,
                    onItemClick
                )
            }
        }
    }

    /**
     * Scales in from the center over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().from(Direction.CENTER).duration(200))
        .toShow()

    /**
     * Scales out toward the center over the same 200 ms.
     */
    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withScale(ScaleConfig().to(Direction.CENTER).duration(200))
        .toDismiss()

}
