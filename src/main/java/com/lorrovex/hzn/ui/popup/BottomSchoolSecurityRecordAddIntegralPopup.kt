/*
 * A bottom sheet popup that shows SecurityIntegral items grouped by parentId in an expandable
 * list, with a search box that narrows the list by title. show groups a flat list into data,
 * copies it to filterData and binds filterData as the adapter models. The text watcher rebuilds
 * filterData from data on every edit. Tapping a child item closes the keyboard, dismisses the
 * popup and passes the item to the callback given to show, which needs viewBinding from
 * onViewCreated to be set.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.item.ItemDepth
import com.drake.brv.item.ItemExpand
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSchoolSecurityRecordAddIntegralBinding
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import razerdp.basepopup.BasePopupWindow
import razerdp.util.KeyboardUtils
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomSchoolSecurityRecordAddIntegralPopup(context: Context) : BasePopupWindow(context) {

    /**
     * Group row model; itemSublist exposes child so the adapter can expand a group into its items,
     * and itemExpand starts true so groups open expanded.
     */
    data class SecurityIntegralGroup(
        val parentId: String,
        val parentName: String,
        val child: List<SecurityIntegral.Item>,
    ) : ItemExpand, ItemDepth {
        var isNotGrouped = false
        override var itemDepth: Int = 0
        override var itemExpand: Boolean = true
        override var itemGroupPosition: Int = 0
        override val itemSublist: List<Any?> get() = child
    }

    /**
     * Full grouped list from the last show call; search always filters from this, never from
     * filterData.
     */
    private val data = mutableListOf<SecurityIntegralGroup>()
    /**
     * The list actually bound to the adapter, rebuilt on each search edit.
     */
    private val filterData = mutableListOf<SecurityIntegralGroup>()
    private lateinit var viewBinding: PopupSchoolSecurityRecordAddIntegralBinding

    /**
     * No-op until show replaces it.
     */
    private var onItemClick: (position: Int, item: SecurityIntegral.Item) -> Unit = { _, _ -> }

    init {
        setContentView(createPopupById(R.layout.popup_school_security_record_add_integral))
        // keyboard adaption flag value as used by the popup library
        setKeyboardAdaptionMode(R.id.et_search, 131072)
        // Caps the sheet at 80% of the app screen height, e.g. 2000 px gives 1600 px.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.8f).toInt())
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSchoolSecurityRecordAddIntegralBinding.bind(contentView)
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                filterData.clear()
                // keep only groups that still have matching children, each with just those children
                filterData.addAll(if (s.isNullOrBlank()) data else data.flatMap {
                    // Matching is a case-sensitive substring test. For example, "drill" against
                    // group A {fire drill, exit} and group B {exit} keeps a copy of A holding only
                    // fire drill and drops B.
                    it.child.filter { it.title.contains(s.toString()) }.takeIf { it.isNotEmpty() }?.let { child ->
                        listOf(it.copy(child = child))
                    } ?: listOf()
                })
                // Assigning new models redraws the list with the filtered groups.
                viewBinding.rvSheet.bindingAdapter.models = filterData
            }
        })
        viewBinding.rvSheet.linear().divider {
            setDivider(1, false)
            setColor("#e8e8e8")
        }.setup {
            addType<SecurityIntegralGroup> { R.layout.item_select_security_record_add_integral_group }
            addType<SecurityIntegral.Item> { R.layout.item_select_security_record_add_integral }
            onFastClick(R.id.v_container_group) {
                val item = getModel<SecurityIntegralGroup>()
            }
            onClick(R.id.v_container) {
                val item = getModel<SecurityIntegral.Item>()
                // The keyboard is closed from the search field before the popup is dismissed.
                KeyboardUtils.close(this@BottomSchoolSecurityRecordAddIntegralPopup.viewBinding.etSearch)
                dismiss()
                // modelPosition is the item's position in the displayed, possibly filtered,
                // models, not its index in the list passed to show.
                onItemClick(modelPosition, item)
            }
        }
    }

    fun show(
        list: List<SecurityIntegral.Item>,
        onItemClick: (position: Int, item: SecurityIntegral.Item) -> Unit,
    ) {
        this.onItemClick = onItemClick
        // Groups keep the order in which each parentId first appears, and each group's name comes
        // from its first item.
        val itemList = list.groupBy { it.parentId }.map { map ->
            SecurityIntegralGroup(map.key, map.value[0].parentName, map.value).apply {
                itemExpand = true
            }
        }
        // Only when every item shares one blank parentId are the group and its children flagged
        // isNotGrouped.
        if (itemList.size == 1 && itemList[0].parentId.isBlank()) {
            itemList[0].isNotGrouped = true
            itemList[0].child.forEach { it.isNotGrouped = true }
        }
        data.clear()
        // refreshItemDepth sets itemDepth on the groups and their nested items before binding.
        data.addAll(ItemDepth.refreshItemDepth(itemList))
        filterData.clear()
        filterData.addAll(data)
        viewBinding.rvSheet.bindingAdapter.models = filterData
        showPopupWindow()
    }

    /**
     * Slides in from the bottom over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200))
            .toShow()
    }

    /**
     * Slides out to the bottom over 200 ms, mirroring the show animation.
     */
    override fun onCreateDismissAnimation(): Animation? {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200))
            .toDismiss()
    }

}
