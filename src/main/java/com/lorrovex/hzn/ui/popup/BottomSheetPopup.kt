/*
 * Shows a titled, scrollable list that slides up from the bottom, with an optional search box that
 * narrows the list as the user types. The binding and the list adapter are assigned in
 * onViewCreated, and show and filter both depend on them. show appends the given items to allData
 * and JSON copies of them to showData, binds showData to the adapter, and makes each row click
 * dismiss the popup and report that row. filter, when called, reveals the search box and rebuilds
 * the shown rows from allData after every edit.
 */
package com.lorrovex.hzn.ui.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.inputmethod.EditorInfo
import androidx.annotation.Keep
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSheetBinding
import com.lorrovex.hzn.ui.extension.cloneGson
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

/**
 * @description 底部弹出框，仿Android默认底部弹出框
 */
class BottomSheetPopup(
    context: Context,
) : BasePopupWindow(context) {

    @SuppressLint("RestrictedApi")
    lateinit var viewBinding: PopupBottomSheetBinding

    lateinit var adapter: BindingAdapter

    /**
     * Every item passed to show is kept here as given, and the search always filters from this
     * list, not from the rows currently shown.
     */
    val allData: MutableList<BottomSheetItem> = mutableListOf()

    /**
     * Holds the rows the adapter displays; it starts as copies of allData and the search clears
     * and refills it.
     */
    val showData: MutableList<BottomSheetItem> = mutableListOf()

    init {
        setContentView(createPopupById(R.layout.popup_bottom_sheet))
        // Height is capped at 90% of the app screen height, so a 2000 px screen allows at most
        // 1800 px.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.9f).toInt())
        isOverlayMask = true
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSheetBinding.bind(contentView)

        //设置弹出键盘时搜索框的适配模式
        setKeyboardAdaptionMode(
            viewBinding.etSearch,
            65536
        )
        //初始化列表适配器
        adapter = viewBinding.rvSheet.linear().setup {
            addType<BottomSheetItem> { R.layout.item_popup_bottom_sheet }
        }
    }

    /**
     * 启用筛选，可自行修改筛选结果
     * @param onFilter 自定义过滤规则
     */
    inline fun <reified T : BottomSheetItem> filter(
        noinline onFilter: (List<T>, String) -> List<T> = { p, r -> p.filter { it.itemText.contains(r) } }
    ): BottomSheetPopup {
        // The default rule keeps items whose itemText contains the query, matching case, so
        // "Apple" matches "App" but not "app". The method returns this so it can be chained before
        // show.
        viewBinding.etSearch.run {
            visibility = View.VISIBLE
            setOnEditorActionListener { textView, actionId, keyEvent ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard search key only hides the keyboard, because filtering already
                    // runs on each text change.
                    KeyboardUtils.hideSoftInput(this)
                    true
                } else {
                    false
                }
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(text: Editable?) {
                    // Each edit starts from an empty showData. A blank query adds all of allData
                    // back, a query with matches adds only the filter result, and a query with no
                    // matches just refreshes the adapter.
                    showData.clear()
                    if (text == null || text.isBlank()) {
                        //条件为空，显示原始数据
                        adapter.addModels(allData)
                    } else {
                        // allData is cast to the reified T, so the items given to show should be
                        // of the same T that is passed here.
                        val result = onFilter((allData as List<T>), text.toString())
                        if (result.isEmpty()) {
                            adapter.notifyDataSetChanged()
                        } else {
                            adapter.addModels(result)
                        }
                    }
                }
            })
        }
        return this
    }

    /**
     * 显示字符串列表
     * @param title 标题
     * @param data 列表文字
     */
    fun show(title: String, data: Array<String>, onItemClick: (Int, String) -> Unit) {
        val convertedData = data.map { NormalBottomSheetItem(it) }
        allData.addAll(convertedData)
        // The JSON round trip through cloneGson makes the displayed rows separate objects from
        // those held in allData.
        showData.addAll(cloneGson.fromJson(cloneGson.toJson(convertedData), object : TypeToken<List<NormalBottomSheetItem>>() {}.type))
        viewBinding.tvTitle.text = title
        adapter.models = showData
        adapter.onClick(R.id.v_container) {
            dismiss()
            // modelPosition is the index within the rows now shown. If a search leaves two rows,
            // tapping the second passes 1 even if it was the fifth string.
            onItemClick(modelPosition, getModel<NormalBottomSheetItem>().itemText)
        }
        showPopupWindow()
    }

    /**
     * 显示
     * @param title 标题
     * @param data 列表，可筛选则调用[filter]并提供过滤规则
     */
    inline fun <reified T : BottomSheetItem> show(title: String, data: List<T>, crossinline onItemClick: (Int, T) -> Unit) {
        allData.addAll(data)
        showData.addAll(cloneGson.fromJson(cloneGson.toJson(data), object : TypeToken<List<T>>() {}.type))
        viewBinding.tvTitle.text = title
        adapter.models = showData
        adapter.onClick(R.id.v_container) {
            dismiss()
            onItemClick(modelPosition, getModel<T>())
        }
        showPopupWindow()
    }

    /**
     * Both animations slide the sheet over 200 ms, in from the bottom edge and back out to it.
     */
    override fun onCreateShowAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200L))
            .toShow()

    override fun onCreateDismissAnimation(): Animation =
        AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200L))
            .toDismiss()

}
