/*
 * Shows a bottom-sheet popup with a two-column checkable grid and returns the chosen items through
 * a callback when the confirm button is pressed. Every check change goes through the adapter's
 * onChecked handler, which writes the state back into each model's itemCheck and refreshes the
 * counter and select-all labels. When a show call enables autoCheckCodeBsPrt and the models are
 * CodeBs, a click also cascades through the prtCode/codeALLID tree: checking pulls in descendants
 * and completed parents, and unchecking clears ancestors and optionally descendants. On confirm,
 * that mode folds the selection into parent entries where a whole group is selected.
 */
package com.lorrovex.hzn.ui.popup

import android.content.Context
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupBottomSheetMultiBinding
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.isParent
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig

class BottomSheetMultiPopup(context: Context) : BasePopupWindow(context) {

    private lateinit var viewBinding: PopupBottomSheetMultiBinding

    private lateinit var adapter: BindingAdapter

    /**
     * Set by every generic show call; when false, clicks only toggle the tapped item and confirm
     * reports plain positions and models.
     */
    private var autoCheckCodeBsPrt = false

    /**
     * Holds the entries of the current data for which isParent() holds; it is read only by the
     * confirm handler to fold selections.
     */
    private val allParentCodeBs = mutableListOf<CodeBs>()

    /**
     * 防重入标志：联动处理期间为 true，避免再次进入 recursionIsSelect
     */
    private var isUpdatingSelection = false

    init {
        setContentView(createPopupById(R.layout.popup_bottom_sheet_multi))
        // Caps the sheet at 90% of the app screen height, e.g. 2000 px gives at most 1800 px.
        setMaxHeight((ScreenUtils.getAppScreenHeight() * 0.9f).toInt())
        setOverlayMask(true)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupBottomSheetMultiBinding.bind(contentView)

        // The adapter's checked positions drive selection; onChecked mirrors them into each
        // model's itemCheck so the cascade helpers can read the state from the models.
        adapter = viewBinding.rvSheet.grid(2).setup {
            addType<BottomSheetMultiItem>(R.layout.item_popup_bottom_sheet_multi)

            onClick(R.id.v_container) {
                val model = getModel<BottomSheetMultiItem>()
                // The new state is the inverse of the model flag; setChecked triggers onChecked,
                // which updates the flag before the cascade reads it.
                val isChecked = !model.itemCheck
                setChecked(modelPosition, isChecked)
                recursionIsSelect(this@setup, isChecked, model)
            }

            onChecked { position, isChecked, isAll ->
                getModel<BottomSheetMultiItem>(position).itemCheck = isChecked
                notifyItemChanged(position)

                viewBinding.tvSelectCount.text = "已选择 ${checkedCount}/${modelCount}"

                viewBinding.tvSelectAll.text = if (isAll) "取消全选" else "全选"
            }
        }


        viewBinding.ivClose.setOnClickListener {
            dismiss()
        }

        viewBinding.tvSelectAll.setOnClickListener {
            // If every model is already checked this passes false and clears all, otherwise it
            // checks all; this path never calls recursionIsSelect, so no tree cascade runs.
            adapter.checkedAll(!(adapter.modelCount == adapter.checkedCount))
        }

    }

    /**
     * 递归联动选中或取消指定模型的关联子项和父项
     */
    private fun recursionIsSelect(checkAdapter: BindingAdapter, isChecked: Boolean, _data: Any?) {
        // Cascading only happens in CodeBs mode and only for CodeBs models; other items are
        // toggled alone.
        val isCodeBs = autoCheckCodeBsPrt
        if (!isCodeBs) return
        val selectModel = _data as? CodeBs ?: return

        // Any call that arrives while a cascade is running returns at once; the finally block
        // clears the flag even on the early return inside try.
        if (isUpdatingSelection) return
        isUpdatingSelection = true

        try {
            val allModel = checkAdapter.models as? List<CodeBs> ?: return
            if (isChecked) {
                // 选中当前节点时，递归选中其所有子项（包括孙辈），并级联向上选中父级节点
                selectAllChildren(checkAdapter, allModel, selectModel.codeALLID)
                updateParentSelectionRecursively(checkAdapter, allModel, selectModel.prtCode)
            } else {
                // 取消选中节点时，询问是否取消其关联子项，并向上取消父级节点
                handleUnselectItem(checkAdapter, allModel, selectModel)
            }
        } finally {
            isUpdatingSelection = false
        }
    }

    /**
     * 递归选中所有子节点（包括孙辈及更深层级）。
     *
     * 排除 codeALLID == prtCode 的自身节点。
     */
    private fun selectAllChildren(
        checkAdapter: BindingAdapter,
        allModel: List<CodeBs>,
        parentCodeALLID: String,
        visited: MutableSet<String> = mutableSetOf()
    ) {
        // The visited set stops the walk if prtCode links form a loop, e.g. A under B and B under
        // A.
        if (visited.contains(parentCodeALLID)) return
        visited.add(parentCodeALLID)
        // Direct children are entries whose prtCode equals the given id, excluding an entry whose
        // own codeALLID equals it, so a node is never its own child.
        allModel.mapIndexedNotNull { index, item ->
            // 排除 codeALLID == prtCode 的自身节点
            if (item.prtCode == parentCodeALLID && item.codeALLID != parentCodeALLID) index else null
        }.forEach { childIndex ->
            val child = allModel[childIndex]
            // Only unchecked children are set, yet recursion continues for every child, so an
            // already checked child still has its unchecked descendants checked.
            if (!child.itemCheck) { checkAdapter.setChecked(childIndex, true) }
            // 递归选中孙辈及更深层级子项
            selectAllChildren(checkAdapter, allModel, child.codeALLID, visited)
        }
    }

    /**
     * 选中节点后，递归向上级联检查：若父节点的所有子节点均已选中，则自动选中父节点；
     * 否则停止向上传播。
     *
     * 排除 codeALLID == prtCode 的自身节点。
     */
    private fun updateParentSelectionRecursively(
        checkAdapter: BindingAdapter,
        allModel: List<CodeBs>,
        parentPrtCode: String,
        visited: MutableSet<String> = mutableSetOf()
    ) {
        // A blank prtCode marks a top-level node, where the upward walk ends.
        if (parentPrtCode.isBlank() || visited.contains(parentPrtCode)) return
        visited.add(parentPrtCode)
        val parentIndex = allModel.indexOfFirst { it.codeALLID == parentPrtCode }
        if (parentIndex == -1) return
        val parentItem = allModel[parentIndex]

        // 排除 codeALLID == prtCode 的自身节点
        val siblings = allModel.filter { it.prtCode == parentItem.codeALLID && it.codeALLID != parentItem.codeALLID }
        // The parent is checked only if it has at least one child and all of them are checked;
        // e.g. with children A and B, checking A alone leaves the parent unchecked, and then
        // checking B checks it.
        if (siblings.isEmpty() || !siblings.all { it.itemCheck }) return

        // If the parent is already checked the walk stops, so higher ancestors are not
        // re-evaluated.
        if (!parentItem.itemCheck) {
            checkAdapter.setChecked(parentIndex, true)
            updateParentSelectionRecursively(checkAdapter, allModel, parentItem.prtCode, visited)
        }
    }

    private fun handleUnselectItem(checkAdapter: BindingAdapter, allModel: List<CodeBs>, selectModel: CodeBs) {
        // Collects every descendant index in depth-first order, children before their own
        // subtrees.
        val allChildrenToRemove = getAllChildrenIndices(allModel, selectModel.codeALLID)

        if (allChildrenToRemove.isNotEmpty()) {
            // The cascade finishes inside the dialog callback after the user answers; ancestors
            // are cleared whether the answer is yes or no, while descendants are cleared only on
            // yes.
            BottomCardAskPopup(context).show {
                title = "取消全部子项?"
                context = "当前选项有关联子项，是否跟随取消"
                callback = { confirm ->
                    if (confirm) {
                        allChildrenToRemove.forEach { index ->
                            checkAdapter.setChecked(index, false)
                        }
                    }
                    unselectAllParentsRecursively(checkAdapter, allModel, selectModel.prtCode)
                }
            }
        } else {
            // With no descendants, ancestors are cleared at once without asking.
            unselectAllParentsRecursively(checkAdapter, allModel, selectModel.prtCode)
        }
    }

    /**
     * 递归获取所有子节点（包括孙子节点）
     */
    private fun getAllChildrenIndices(allModel: List<CodeBs>, parentCodeALLID: String, visited: MutableSet<String> = mutableSetOf()): List<Int> {
        if (visited.contains(parentCodeALLID)) return emptyList()
        visited.add(parentCodeALLID)

        val result = mutableListOf<Int>()
        // Each level rescans the whole list to find children whose prtCode matches.
        allModel.forEachIndexed { index, item ->
            if (item.prtCode == parentCodeALLID && item.codeALLID != parentCodeALLID) {
                result.add(index)
                // 递归获取子节点的子节点
                result.addAll(getAllChildrenIndices(allModel, item.codeALLID, visited))
            }
        }
        return result
    }

    /**
     * 递归向上取消所有父节点的选中状态
     */
    private fun unselectAllParentsRecursively(checkAdapter: BindingAdapter, allModel: List<CodeBs>, parentPrtCode: String, visited: MutableSet<String> = mutableSetOf()) {
        // Unlike the upward selection walk, this one continues to the root even past ancestors
        // that are already unchecked, clearing every checked one on the chain.
        if (parentPrtCode.isBlank() || visited.contains(parentPrtCode)) return
        visited.add(parentPrtCode)

        // 找到父节点
        val parentIndex = allModel.indexOfFirst { it.codeALLID == parentPrtCode }
        if (parentIndex == -1) return

        val parentModel = allModel[parentIndex]

        // 如果父节点已选中，则取消选中
        if (parentModel.itemCheck) {
            checkAdapter.setChecked(parentIndex, false)
        }

        // 递归向上取消祖父节点
        unselectAllParentsRecursively(checkAdapter, allModel, parentModel.prtCode, visited)
    }

    fun show(
        title: String,
        data: Array<String>,
        mustSelect: Boolean = false,
        checkHandler: (String) -> Boolean = { false },
        onItemClick: (List<Int>, List<String>) -> Unit
    ) {
        // Wraps each string as an item; CodeBs mode stays off, so the callback gets checked
        // positions and their texts.
        val list = data.map { NormalBottomSheetMultiItem(it) }
        show(title, list, mustSelect=mustSelect, checkHandler = { checkHandler(it.itemText) }) { list, multiList ->
            onItemClick(list, multiList.map { it.itemText })
        }
    }

    fun <T : BottomSheetMultiItem> show(
        title: String,
        data: List<T>,
        autoCheckCodeBsPrt: Boolean = false,
        mustSelect: Boolean = false,
        checkHandler: (T) -> Boolean = { false },
        onItemClick: (List<Int>, List<T>) -> Unit
    ) {
        // Kept on the field so the click handler and confirm listener use this call's mode.
        this.autoCheckCodeBsPrt = autoCheckCodeBsPrt
        allParentCodeBs.clear()

        if (autoCheckCodeBsPrt) {
            data.forEach { item ->
                if (item is CodeBs && item.isParent()) {
                    // Entries are rebuilt on every show call, so reusing this popup only keeps
                    // the parents of the current data.
                    allParentCodeBs.add(item)
                }
            }
        }

        val list = mutableListOf<Int>()
        // checkHandler only marks the model and records its index; the adapter's checked state is
        // set after models are assigned.
        data.forEachIndexed { index, item ->
            if (checkHandler(item)) {
                item.itemCheck = true
                list.add(index)
            }
        }

        viewBinding.tvTitle.text = title
        // Starts at zero; each setChecked below fires onChecked, which rewrites this counter.
        viewBinding.tvSelectCount.text = "已选择 0/${data.size}"
        adapter.models = data

        for (index in list) {
            adapter.setChecked(index, true)
            // Each preselected item also runs the cascade, so its descendants and any parents
            // whose children are now all checked start checked too.
            recursionIsSelect(adapter, true, data[index])
        }

        // The listener is replaced on every show, so confirm always reports to the latest
        // callback.
        viewBinding.tvConfirm.setOnClickListener {
            // With mustSelect an empty selection shows a toast and leaves the popup open.
            if (mustSelect) {
                if (adapter.checkedCount == 0) {
                    toast("未选择任何选项")
                    return@setOnClickListener
                }
            }
            dismiss()
            if (this@BottomSheetMultiPopup.autoCheckCodeBsPrt) {
                // For each parent, counts selected entries with prtCode equal to its id and notes
                // whether one of them is itself a parent.
                val allCodeBs = adapter.models as? List<CodeBs> ?: emptyList()
                val selectCodeBs = allCodeBs.filter { it.itemCheck }
                val list = mutableListOf<CodeBs>()
                allParentCodeBs.forEach { parentCodeBs ->
                    var isParentContain = false
                    var sameCount = 0
                    selectCodeBs.forEach { item ->
                        val isSame = item.prtCode == parentCodeBs.codeALLID
                        if (isSame && item.isParent()) {
                            isParentContain = true
                        }
                        if (isSame) {
                            sameCount += 1
                        }
                    }
                    // Parents with no selected children contribute nothing.
                    if (sameCount > 0) {
                        val sameParent = allCodeBs.count { it.prtCode == parentCodeBs.codeALLID }
                        // Example: four entries carry the parent's id as prtCode, none a parent;
                        // three selected gives checkSize 3+1=4, equal to sameParent, so only the
                        // parent is reported; two selected gives 3, so the two are reported.
                        val checkSize = sameCount + (if (isParentContain) 0 else 1)
                        if (sameParent == checkSize) {
                            list.add(parentCodeBs)
                        } else {
                            list.addAll(selectCodeBs.filter { it.prtCode == parentCodeBs.codeALLID })
                        }
                    }
                }
                // In this mode the position list is always empty and the models are the folded
                // CodeBs entries.
                onItemClick(emptyList(), list as List<T>)
            } else {
                // Positions come from the adapter, models from their itemCheck flags.
                val lists = adapter.checkedPosition
                val models = (adapter.models as List<T>).filter { it.itemCheck }
                onItemClick(lists, models)
            }
        }

        showPopupWindow()
    }


    /**
     * Slides the sheet up from the bottom over 200 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().from(Direction.BOTTOM).duration(200)).toShow()
    }

    /**
     * Slides the sheet back down over 200 ms on dismiss.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig().to(Direction.BOTTOM).duration(200)).toDismiss()
    }

}
