/*
 * Shows duty-teacher groups loaded from "LearnWind" and lets the user edit the selected group's
 * teachers and cycle type, then post it back. initData fills allGroup, with each group's teachers
 * sorted by number, and then calls switchGroup. switchGroup makes currentGroup a copy with its own
 * teacher list and binds that list to the grid and header. Deleting, adding, toggling edit mode
 * and changing the cycle type all act on currentGroup. submit posts its teachers, numbered by list
 * position, and then reloads.
 */
package com.lorrovex.hzn.ui.activity.styleofstudy

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import com.drake.brv.BindingAdapter
import com.drake.brv.listener.DefaultItemTouchCallback
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityStyleOfStudyGroupBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.LearnWind1
import com.lorrovex.hzn.network.bean.request.learnWind1
import com.lorrovex.hzn.network.bean.request.learnWind2
import com.lorrovex.hzn.network.bean.response.LearnWindGroup
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class StyleOfStudyGroupActivity : IBaseActivity<ActivityStyleOfStudyGroupBinding>() {
    companion object {
        const val GROUP_TYPE_DAY = 0
        const val GROUP_TYPE_WEEK = 1
        const val GROUP_TYPE_MONTH = 2
    }

    /**
     * Groups exactly as last loaded; edits never touch these lists, because switchGroup copies the
     * teacher list before binding it.
     */
    private val allGroup: MutableList<LearnWindGroup> = mutableListOf()
    /**
     * Working copy of the selected group; null until the first successful load.
     */
    private var currentGroup: LearnWindGroup? = null
    private var editModel = false
    /**
     * Index of the selected group, kept so that initData reselects the same group after a reload,
     * including the reload that follows submit.
     */
    private var cacheGroupIndex = 0

    override fun bindView() = ActivityStyleOfStudyGroupBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("分组管理")
        with(viewBinding) {
            tvEditTips.isInvisible = true
            vEmpty.isGone = true
            rvTeacher.grid(3).setup {
                // 注册数据model和ViewHolder之间的关系
                addType<LearnWindGroup.Teacher>(R.layout.item_style_of_study_group)
                // After the default callback handles a move, every row is redrawn, not only the
                // two that swapped.
                setItemTouchHelper(ItemTouchHelper(object : DefaultItemTouchCallback() {
                    override fun onDrag(
                        source: BindingAdapter.BindingViewHolder,
                        target: BindingAdapter.BindingViewHolder
                    ) {
                        super.onDrag(source, target)
                        notifyDataSetChanged()
                    }
                }))
                onClick(R.id.iv_delete) {
                    val model = getModel<LearnWindGroup.Teacher>()
                    AskPopup(this@StyleOfStudyGroupActivity).show("删除教师？", "确定删除教师 ${model.teacherName}") {
                        // Removes only on confirmation, but the empty-view check and redraw run
                        // whichever answer is given.
                        if (it) currentGroup?.teacherList?.removeAt(modelPosition)
                        autoContentOrEmpty()
                        notifyDataSetChanged()
                    }
                }
            }

            // The group name and its icon both open the chooser; the picked index goes straight to
            // switchGroup.
            arrayOf<View>(tvGroupName, ivGroup).forEach { view ->
                view.setOnClickListener {
                    BottomSheetPopup(this@StyleOfStudyGroupActivity).show(
                        "切换分组",
                        allGroup.map { group -> group.codeALLName }.toTypedArray()
                    ) { index, _ -> switchGroup(index) }
                }
            }
            listOf<View>(ivEdit, tvEdit).forEach { view ->
                view.setOnClickListener { toggleEdit() }
            }
            // Maps the checked button to a type constant; an unrecognised id yields null and is
            // ignored.
            rgType.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    rbDay.id -> GROUP_TYPE_DAY
                    rbWeek.id -> GROUP_TYPE_WEEK
                    rbMonth.id -> GROUP_TYPE_MONTH
                    else -> null
                }?.let { switchGroupType(it) }
            }
            // Picked users become Teacher rows appended to the working list. Their Int.MAX_VALUE
            // number does not matter on submit, which renumbers by position. If no group is
            // selected, a toast is shown instead.
            ivAdd.setOnClickListener {
                startSelectUserOrOrgActivity(
                    IOrgType.TEACHER, ICheckType.PERSON, true
                ) { callCodeBs ->
                    currentGroup?.let { codeBsGroup ->
                        // 转换成教师信息
                        val addList = callCodeBs.map { it.toCodeUser() }.map { codeUser ->
                            LearnWindGroup.Teacher(
                                codeBsGroup.codeAllID,
                                "",
                                Int.MAX_VALUE,
                                codeUser.teaKey,
                                codeUser.name
                            )
                        }
                        // Added to the copy only; allGroup keeps its list until a reload.
                        currentGroup?.teacherList?.addAll(addList)
                        rvTeacher.adapter?.notifyDataSetChanged()
                        autoContentOrEmpty()
                    } ?: toast("分组数据异常")
                }
            }
            tvSubmit.setOnClickListener {
                AskPopup(this@StyleOfStudyGroupActivity).show("确定更新值班教师？") {
                    if (it) submit()
                }
            }
        }
    }

    /**
     * Loads all groups. A load-end response shows the empty view, and any exception shows an error
     * view whose retry calls initData again.
     */
    override fun initData() {
        showLoadingView()
        scopeNetLife {
            val response = Post<ApiResponse<DataList<LearnWindGroup>>>("LearnWind") {
                learnWind2(user.relKey)
            }.await()
            when {
                response.isLoadEnd() -> showEmptyView()
                else -> {
                    allGroup.clear()
                    val list = response.data.list
                    list.forEach {
                        // 排序
                        if (it.teacherList.size > 1) {
                            it.teacherList.sortBy { teacher -> teacher.number }
                        }
                    }
                    allGroup.addAll(list)
                    // If the reloaded data has fewer groups than cacheGroupIndex, switchGroup only
                    // toasts and the screen keeps its old group.
                    switchGroup(cacheGroupIndex)
                    showContentView()
                }
            }
        }.finally { e ->
            if (e != null) {
                showErrorView { initData() }
            }
        }
    }

    /**
     * Flips edit mode and sets each teacher model's drag directions: all four while editing, 0
     * otherwise. This ties reordering to edit mode.
     */
    private fun toggleEdit() {
        editModel = !editModel
        // 发生了变化 通知UI展示
        when (editModel) {
            true -> {
                viewBinding.tvEditTips.isVisible = true
                viewBinding.ivEdit.isGone = true
                viewBinding.tvEdit.text = "完成"
                currentGroup?.teacherList?.forEach {
                    it.itemOrientationDrag = ItemTouchHelper.LEFT or ItemTouchHelper.UP or ItemTouchHelper.RIGHT or ItemTouchHelper.DOWN
                    it.editModel = editModel
                }
            }

            else -> {
                viewBinding.tvEditTips.isInvisible = true
                viewBinding.ivEdit.isVisible = true
                viewBinding.tvEdit.text = "编辑"
                currentGroup?.teacherList?.forEach {
                    it.itemOrientationDrag = 0
                    it.editModel = editModel
                }
            }
        }
        viewBinding.rvTeacher.adapter?.notifyDataSetChanged()
    }

    /**
     * 切换分组
     */
    private fun switchGroup(index: Int) {
        // An index past the end leaves every field unchanged.
        if (index >= allGroup.size) {
            toast("切换数据失败")
            return
        }
        // Leaves edit mode first, so the outgoing group's models get their drag directions reset
        // and the edit UI is restored.
        if (editModel) toggleEdit()
        // 修正位置
        cacheGroupIndex = index
        val group = allGroup[index]
        // The new ArrayList keeps deletes and adds out of allGroup. For example, deleting a
        // teacher in group 0, switching to group 1 and back brings that teacher back, since the
        // copy is rebuilt from allGroup.
        currentGroup = group.copy(teacherList = ArrayList(group.teacherList))
        // 切换制定显示
        val type = currentGroup?.type?.toIntOrNull() ?: GROUP_TYPE_DAY
        // Checking a radio button also fires the rgType listener, which calls switchGroupType
        // again with the same value.
        switchGroupType(type)
        // 切换数据内容
        viewBinding.rvTeacher.bindingAdapter.models = currentGroup?.teacherList
        currentGroup?.let {
            viewBinding.tvGroupName.text = it.codeALLName
        } ?: toast("切换数据异常")
        // 值班老师的头像
        with(viewBinding) {
            currentGroup?.let {
                ivTeacherAvatar.loadImage(
                    ApiConfig.getJoinImageAddress(it.teacherKey),
                    error = R.mipmap.icon_default_user_circle,
                    isCircle = true
                )
                tvTeacherName.text = it.teacherName
            }
        }
        autoContentOrEmpty()
    }

    /**
     * 该分组下没有数据展示空视图
     */
    private fun autoContentOrEmpty() {
        with(viewBinding) {
            when (currentGroup?.teacherList.isNullOrEmpty()) {
                false -> {
                    vEmpty.isGone = true
                    vTeacher.isVisible = true
                }

                else -> {
                    vEmpty.isVisible = true
                    vTeacher.isGone = true
                }
            }
        }
    }

    /**
     * Mirrors the rgType listener in reverse by selecting the button for a type constant. Either
     * way currentGroup.type ends up as the number's string.
     */
    private fun switchGroupType(type: Int) {
        when (type) {
            GROUP_TYPE_DAY -> viewBinding.rbDay.id
            GROUP_TYPE_WEEK -> viewBinding.rbWeek.id
            GROUP_TYPE_MONTH -> viewBinding.rbMonth.id
            else -> {
                toast("未知值班循环类型")
                null
            }
        }?.let {
            viewBinding.rgType.check(it)
        }
        currentGroup?.type = type.toString()
    }

    /**
     * Sends the working copy. Teachers are numbered from 1 by their current position, so [A, B, C]
     * becomes A=1, B=2, C=3. initData then sorts by those numbers.
     */
    private fun submit() {
        val group = currentGroup ?: return toast("分组数据异常")
        scopeDialog {
            Post<ApiResponse<Nil>>("LearnWind") {
                learnWind1(
                    user.relKey,
                    group.codeAllID,
                    group.type,
                    group.teacherList.mapIndexed { index, it -> LearnWind1.Teacher(it.teacherKey, index + 1) }
                )
            }.await().run {
                // Runs before the toast and reload, so a load-end response ends the block without
                // showing the message or reloading.
                throwLoadEnd()
                toast(message)
                initData()
            }
        }
    }
}
