/*
 * Lets the user return assets from one usage claim, which arrives as an AssetUse extra that
 * preInit reads before any view or network code runs. initData loads the claim's detail rows into
 * the outer list. Each row then loads its own paged list of bar codes, 50 per page, and lets the
 * user either type a quantity so eligible codes are picked automatically or tick codes by hand.
 * After each successful page load, the row's loaded codes are copied into allCodes under the row's
 * assetKey. submit builds the return request only from that map, together with the remark, the
 * signature file and the picked images.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetUseReturnBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.autoLoad
import com.lorrovex.hzn.network.bean.request.Still33Put
import com.lorrovex.hzn.network.bean.request.claim2
import com.lorrovex.hzn.network.bean.request.claim3
import com.lorrovex.hzn.network.bean.request.still3Put
import com.lorrovex.hzn.network.bean.response.AssetUse
import com.lorrovex.hzn.network.bean.response.AssetUseDetails
import com.lorrovex.hzn.network.bean.response.AssetUseReturnBarCode
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.imagePickerAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.bindAutoCleanView
import com.lorrovex.hzn.ui.extension.handlerServerTime
import com.lorrovex.hzn.ui.extension.inputMaxMinNumber
import com.lorrovex.hzn.ui.extension.maxInputLinkage
import com.lorrovex.hzn.ui.view.ExpandLayout
import com.lorrovex.hzn.ui.view.SmoothCheckBox
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.delay

/**
 * 资产归还
 */
class AssetUseReturnActivity : IBaseActivity<ActivityAssetUseReturnBinding>() {

    companion object {
        /**
         * Key for the AssetUse parcelable the caller puts in the intent; preInit stops setup when
         * it is missing.
         */
        const val EXTRA_ASSET_USE_DATA = "extra_asset_use_data"
    }

    /**
     * Outer adapter of detail rows; loadUseDetails assigns its models, so it must already be set
     * up by initView.
     */
    private lateinit var adapter: BindingAdapter

    /**
     * 使用资产申请单数据
     */
    private lateinit var assetUseData: AssetUse

    override var isAutoCleanEditTextFocus = true

    /**
     * 资产详情
     */
    private var assetUseDetailList: List<AssetUseDetails> = emptyList()

    /**
     * 所有条码
     */
    private val allCodes: MutableMap<String, List<AssetUseReturnBarCode>> = mutableMapOf()

    /**
     * 已选择的图片
     */
    private var imageFiles: List<String> = emptyList()


    override fun bindView(): ActivityAssetUseReturnBinding = ActivityAssetUseReturnBinding.inflate(layoutInflater)


    /**
     * When the extra is absent it toasts and returns false without calling super; assetUseData
     * then stays unset, and as a lateinit any read of it would throw.
     */
    override fun preInit(): Boolean {
        intent?.getParcelableExtra<AssetUse>(EXTRA_ASSET_USE_DATA)?.let {
            assetUseData = it
        } ?: run {
            toast("数据异常")
            return false
        }
        return super.preInit()
    }


    override fun initView() {
        setTitle("资产归还")
        viewBinding.tvUseUser.text = assetUseData.userClaimName
        viewBinding.tvUser.text = assetUseData.userName
        viewBinding.tvNo.text = assetUseData.claimNo
        viewBinding.tvDateTime.text = assetUseData.insertDate.handlerServerTime()
        // Each detail row's onBind creates its own local state (mode flag, auto-load flag, dialog)
        // and new listeners, so a recycled row view starts fresh on every bind.
        adapter = viewBinding.rvAsset.linear().setup {
            addType<AssetUseDetails>(R.layout.item_use_return)
            onBind {
                val itemModel = getModel<AssetUseDetails>()
                /**
                 * 自动加载更多
                 */
                val autoLoadingWhenNotEnough = AtomicBoolean(false)
                // Shown only while extra pages are being fetched because the typed quantity
                // exceeds the eligible codes loaded so far.
                var autoLoadingDialog: BubbleDialog? = null
                val tvFastReturnText = findView<TextView>(R.id.tv_fast_return_text)
                val tvNumTitle = findView<TextView>(R.id.tv_num_title)
                val etNum = findView<EditText>(R.id.et_num)
                val ivClearText = findView<ImageView>(R.id.iv_clean_select)
                val vFastSelectAll = findView<TextView>(R.id.v_fast_select_all)
                val elContainer = findView<ExpandLayout>(R.id.el_container)
                val vExpandCollapse = findView<LinearLayout>(R.id.v_expand_collapse)
                val tvExpandCollapse = findView<TextView>(R.id.tv_expand_collapse)
                val ivExpandCollapse = findView<ImageView>(R.id.iv_expand_collapse)
                val assetPage = findView<PageRefreshLayout>(R.id.item_page)
                val assetRv = findView<RecyclerView>(R.id.item_rv)
                // Refresh is disabled, so this row's codes load only through the refresh() call at
                // the end of onBind and through load-more.
                assetPage.setEnableRefresh(false)
                // No detached item views are kept, so a code row scrolled back into view is bound
                // again from its model's current selection.
                assetRv.setItemViewCacheSize(0)
                /**
                 * 快速归还模式
                 */
                var isFastModel = true
                /**
                 * 可归还数量
                 */
                val returnQuantity = itemModel.returnQuantity

                vExpandCollapse.setOnClickListener {
                    elContainer.toggleExpand(200)
                    // The label and icon are chosen from the state after the toggle: expanded
                    // shows the collapse text, collapsed shows the expand text.
                    when (elContainer.isExpand()) {
                        true -> {
                            tvExpandCollapse.text = "收起详情"
                            ivExpandCollapse.setImageResource(R.mipmap.ic_arrow_top)
                        }

                        false -> {
                            tvExpandCollapse.text = "查看条码及手动归还"
                            ivExpandCollapse.setImageResource(R.mipmap.ic_arrow_expand)
                        }
                    }
                }
                /**
                 * 更新快速模式UI
                 * @param enable UI是否可用
                 */
                fun updateFastReturnEnable(enable: Boolean) {
                    // Both branches set the same hint; only the helper text tells the user which
                    // mode is active.
                    isFastModel = enable
                    if (enable) {
                        etNum.hint = "归还数量(最大${returnQuantity})"
                        tvFastReturnText.text = "输入数量后自动选择条码"
                    } else {
                        etNum.hint = "归还数量(最大${returnQuantity})"
                        tvFastReturnText.text = "请手动勾选需要归还的条码"
                    }
                }

                // The cast holds only after assetRv.linear().setup below has installed a
                // BindingAdapter.
                fun RecyclerView.assetCodeAdapter(): BindingAdapter = this.adapter as BindingAdapter

                /**
                 * 当前已加载的条码
                 */
                @Suppress("UNCHECKED_CAST")
                fun RecyclerView.assetCodeModels(): List<AssetUseReturnBarCode> =
                    (assetCodeAdapter().models as? List<AssetUseReturnBarCode?>)?.filterNotNull() ?: emptyList()

                /**
                 * 手动模式下按已勾选的条码数更新归还数量
                 */
                fun updateNumByCodeStrBinding() {
                    // In fast mode the typed number drives the selection, so only manual mode
                    // writes the ticked count back. Its setText still triggers the watcher, but
                    // the watcher ignores it because isFastModel is false.
                    if (!isFastModel) {
                        val selectedNum = assetRv.assetCodeModels().count { it.itemSelectReturn }
                        etNum.setText(if (selectedNum > 0) selectedNum.toString() else "")
                    }
                }

                updateFastReturnEnable(isFastModel)
                // Touching the field switches back to fast mode; returning false lets the EditText
                // still take focus and place the cursor.
                etNum.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        isFastModel = true
                        updateFastReturnEnable(true)
                    }
                    false
                }
                etNum.bindAutoCleanView(ivClearText)
                // The typed value is held between 0 and the returnable quantity.
                etNum.inputMaxMinNumber(0, returnQuantity)
                // A quantity of 0 means everything is already returned, so the fast controls are
                // hidden and input is disabled.
                if (returnQuantity == 0) {
                    tvFastReturnText.visibility = View.GONE
                    vFastSelectAll.visibility = View.GONE
                    tvNumTitle.text = "已归还"
                    etNum.hint = "已全部归还"
                    etNum.isEnabled = false
                } else {
                    tvFastReturnText.visibility = View.VISIBLE
                    vFastSelectAll.visibility = View.VISIBLE
                    tvNumTitle.text = "归还数量"
                    etNum.isEnabled = true
                }
                (etNum.getTag(R.id.et_num) as? TextWatcher)?.let { etNum.removeTextChangedListener(it) }
                etNum.setText("")
                val numWatcher = object : TextWatcher {
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (isFastModel && s != null) {
                            // Blank text counts as 0, which deselects every eligible code; text
                            // that does not parse leaves the selection unchanged.
                            val num = (s.toString().ifBlank { "0" }).toIntOrNull()
                            if (num != null) {
                                val currentNum = AtomicInteger(0)
                                assetRv.assetCodeModels().forEach {
                                    if (it.status == "02") {
                                        /**
                                         * 设置自动选择
                                         */
                                        it.itemSelectReturn = currentNum.getAndIncrement() < num
                                    }
                                }
                                assetRv.assetCodeAdapter().notifyDataSetChanged()
                                // If fewer eligible codes are loaded than requested (num 5 with
                                // currentNum 4), it shows the dialog, raises the flag and asks for
                                // the next page; the page handler continues selecting.
                                if (currentNum.get() < num) {
                                    autoLoadingDialog?.dismiss()
                                    autoLoadingDialog = BubbleDialog(this@AssetUseReturnActivity, "加载条码中")
                                    autoLoadingDialog?.show()
                                    autoLoadingWhenNotEnough.set(true)
                                    assetPage.onLoadMore(assetPage)
                                }
                            }
                        }
                    }
                }
                etNum.addTextChangedListener(numWatcher)
                etNum.setTag(R.id.et_num, numWatcher)
                // Clearing returns to fast mode, and the empty text deselects all eligible codes
                // through the watcher.
                ivClearText.setOnClickListener {
                    isFastModel = true
                    etNum.setText("")
                }
                // Writes the maximum quantity, so the watcher selects that many eligible codes and
                // loads more pages when needed.
                vFastSelectAll.setOnClickListener {
                    isFastModel = true
                    etNum.setText(returnQuantity.toString())
                }
                // Each bind starts the code list collapsed.
                elContainer.initExpand(false)
                /**
                 * 条码归还列表适配器
                 */
                assetRv.linear().setup {
                   addType<AssetUseReturnBarCode>(R.layout.item_use_return_asset)
                    onBind {
                        val barCode = getModel<AssetUseReturnBarCode>()
                        val scbCheck = findView<SmoothCheckBox>(R.id.scb_check)
                        // The checkbox only mirrors its state into the model; counting happens in
                        // the row click handler.
                        scbCheck.setOnCheckedChangeListener { view, isChecked ->
                            barCode.itemSelectReturn = isChecked
                        }
                        // Codes whose itemSelectReturnEnable is false ignore clicks. Otherwise the
                        // click switches to manual mode, toggles the box with animation and
                        // recounts the ticked codes into the quantity field.
                        findView<LinearLayout>(R.id.v_container).setOnClickListener {
                            if (barCode.itemSelectReturnEnable) {
                                isFastModel = false
                                updateFastReturnEnable(false)
                                scbCheck.setChecked(!scbCheck.isChecked, true)
                                updateNumByCodeStrBinding()
                            }
                        }
                    }
                }
                // Serves both the first load and each load-more; index is the page index from
                // PageRefreshLayout, and the page size is 50.
                assetPage.onRefresh {
                    autoLoad {
                        val response = Post<ApiResponse<DataList<AssetUseReturnBarCode>>>("Claim") {
                            claim3(user.relKey, itemModel.detailKey, index, 50)
                        }.await()
                        if (response.code == 0) {
                            // Continues the auto-selection on the new page. Example: num 60 with
                            // 48 codes already selected marks the first 12 status "02" codes of
                            // this page and stops.
                            val num = etNum.text.toString().toIntOrNull() ?: 0
                            var currentNum = assetRv.assetCodeModels().count { it.itemSelectReturn }
                            response.data.list.forEach {
                                if (currentNum < num) {
                                    if (it.status == "02") {
                                        it.itemSelectReturn = true
                                        currentNum++
                                    }
                                }
                            }
                            // Keeps requesting pages while an auto-load is running and the target
                            // is still unmet; otherwise it clears the flag and closes the dialog.
                            if (autoLoadingWhenNotEnough.get() && currentNum < num) {
                                assetPage.onLoadMore(assetPage)
                            } else {
                                autoLoadingWhenNotEnough.set(false)
                                autoLoadingDialog?.dismiss()
                                autoLoadingDialog = null
                            }
                        } else if (autoLoadingWhenNotEnough.getAndSet(false)) {
                            autoLoadingDialog?.dismiss()
                            autoLoadingDialog = null
                            toast("加载条码失败")
                            etNum.setText("")
                        }
                        response
                    }.finally { exception ->
                        if (exception == null) {
                            // Stores the loaded codes under this row's assetKey. The list holds
                            // the same code objects the rows update, so later ticks still reach
                            // submit. A second detail row with the same assetKey replaces the
                            // first one's entry.
                            allCodes[itemModel.assetKey] = assetRv.assetCodeModels()
                        } else if (autoLoadingWhenNotEnough.getAndSet(false)) {
                            autoLoadingDialog?.dismiss()
                            autoLoadingDialog = null
                            toast("加载条码失败")
                            etNum.setText("")
                        }
                    }
                }.refresh()
            }
        }
        // Remark is limited to 200 characters, and the count is shown in tvRemarkCount.
        viewBinding.etRemark.maxInputLinkage(200, viewBinding.tvRemarkCount)
        // Allows up to 5 images; the list is read when submitting, and its add-button placeholder
        // entry is filtered out there.
        imageFiles = viewBinding.rvImage.imagePickerAdapter(this, true, maxCount = 5)
        viewBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }


    override fun initData() {
        loadUseDetails()
    }

    /**
     * 加载使用详情
     */
    private fun loadUseDetails() {
        // The loading view stays up until the rows are set, plus a 100 ms delay, and then the
        // content is shown.
        showLoadingView()
        scopeNetLife {
            val response = Post<ApiResponse<DataList<AssetUseDetails>>>("Claim") {
                claim2(
                    relKey = user.relKey,
                    claimKey = assetUseData.claimKey
                )
            }.await()
            // If this step or the request fails, finally receives the exception and shows an error
            // view whose retry runs loadUseDetails again.
            response.throwLoadEnd()
            assetUseDetailList = response.data.list
            // Setting the models binds each detail row, and each bind starts that row's first
            // bar-code page load.
            adapter.models = assetUseDetailList
            delay(100)
            showContentView()
        }.finally {
            if (it != null) {
                showErrorView {
                    loadUseDetails()
                }
            }
        }
    }

    /**
     * 提交归还
     */
    private fun submit() {
        val submitCodes = mutableListOf<Still33Put.DetailStr>()
        // Each asset with at least one selected code gives one DetailStr, whose quantity equals its
        // code list size. Assets with no selection are left out.
        allCodes.map { (key, list) ->
            val val33codeList = list.filter { it.itemSelectReturn }.map {
                // Each ticked code is sent as its assetKey plus its detailCode as stillCode.
                Still33Put.DetailStr.DetailList(
                    assetKey = it.assetKey,
                    stillCode = it.detailCode
                )
            }
            if (val33codeList.isNotEmpty()) {
                submitCodes.add(
                    Still33Put.DetailStr(
                        assetKey = key,
                        detailList = val33codeList,
                        quantity = val33codeList.size
                    )
                )
            }
        }
        // Checks run in a fixed order, selection, then remark, then signature, and the first
        // failure toasts and stops.
        if (submitCodes.isEmpty()) {
            toast("请至少选择一个需要归还的资产")
            return
        }
        // The remark is trimmed, so whitespace alone counts as blank.
        val remark = viewBinding.etRemark.text.trim().toString()
        if (remark.isBlank()) {
            toast("请输入归还备注")
            return
        }
        if (viewBinding.packSign.isEmpty()) {
            toast("请在签名处签名")
            return
        }
        // The request runs behind a dialog. On success it shows the server message, sets RESULT_OK
        // and finishes so the caller can react.
        scopeDialog {
            val response = Put<ApiResponse<Any>>("Still") {
                still3Put(
                    relKey = user.relKey,
                    claimKey = assetUseData.claimKey,
                    detailStr = submitCodes,
                    remark = remark
                )
                // The signature is sent as a file part named "Sign" with file name "Sign.png", and
                // each image follows as its own "image" part.
                param("Sign", "Sign.png", viewBinding.packSign.file)
                /**
                 * 添加图片
                 */
                imageFiles.filter { it != "IMAGE_PICKER_ADD_FLAG" }.forEach {
                    param("image", File(it))
                }
            }.await()
            response.throwLoadEnd()
            toast(response.message)
            setResult(RESULT_OK)
            finish()
        }
    }


}
