/*
 * Lets the user choose which function modules appear on the home screen, with a four-column grid
 * of home modules above a grouped list of all modules. Edit mode is switched from the title menu
 * and enables removing, adding and drag reordering. Each change saves the home module keys for the
 * current user through DBFunctions. initData loads both lists from the DBFunctions cache, and
 * later resumes sync first and reload the cache on success. A search box filters the group list,
 * and the last query is applied again after each reload.
 */
package com.lorrovex.hzn.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.adapter.FunctionAdapter
import com.lorrovex.hzn.adapter.FunctionGroupAdapter
import com.lorrovex.hzn.databinding.ActivityMoreFunctionBinding
import com.lorrovex.hzn.gen.DBFunctions
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.response.FunctionList
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.K2JCallbackImpl

class MoreFunctionActivity : IBaseActivity<ActivityMoreFunctionBinding>() {
  override fun bindView(): ActivityMoreFunctionBinding =
    ActivityMoreFunctionBinding.inflate(layoutInflater)

  private val homeAdapter by lazy { FunctionAdapter(this, true) }
  private val groupAdapter by lazy { FunctionGroupAdapter(this) }
  /**
   * Flipped only by toggleFunctionEdit; the back key leaves edit mode before it closes the screen.
   */
  private var isEditHomeFunction = false
  /**
   * Stays true until initData has loaded the cache, so onResume syncs only after that first load.
   */
  private var isFirstLoad = true
  /**
   * Last search text, kept so that loadDbCacheFunctions can apply the filter again after a reload.
   */
  private var cacheSearch = ""

  override fun initView() {
    title = "全部功能"
    showTitleImageMenu(R.mipmap.icon_function_edit_model) {
      toggleFunctionEdit()
    }
    viewBinding.rvHomeFunctions.run {
      layoutManager = GridLayoutManager(this@MoreFunctionActivity, 4)
      isNestedScrollingEnabled = false
      adapter = homeAdapter
    }
    // Removal is refused when only one home module remains. After a removal the group list
    // redraws, because its added marks come from onAddedHome, and the new list is saved.
    homeAdapter.onEditClickFunctionCallback = {
      if (homeAdapter.data.size > 1) {
        homeAdapter.remove(it)
        groupAdapter.notifyDataSetChanged()
        saveHomeFunction()
      } else {
        toast("首页至少需保留1个功能模块")
      }
    }
    homeAdapter.draggableModule.setOnItemDragListener(object : OnItemDragListener {
      override fun onItemDragMoving(
        source: RecyclerView.ViewHolder,
        from: Int,
        target: RecyclerView.ViewHolder,
        to: Int
      ) {
        // Saves during each move step rather than at drag end, so the stored order follows the
        // drag as it goes.
        saveHomeFunction()
      }

      override fun onItemDragStart(viewHolder: RecyclerView.ViewHolder, pos: Int) {}

      override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder, pos: Int) {}
    })
    viewBinding.rvAllFunctions.run {
      layoutManager = LinearLayoutManager(this@MoreFunctionActivity)
      isNestedScrollingEnabled = false
      adapter = groupAdapter
    }
    groupAdapter.onEditClickFunctionCallback = setOnEditClickFunctionCallback@{
      // Caps the home list at seven modules: with six present one more is accepted, and with seven
      // it is refused. A module whose moduleKey is already on the home list is rejected first.
      if (homeAdapter.data.size < 7) {
        if (homeAdapter.data.find { f -> f.moduleKey == it.moduleKey } != null) {
          toast("首页已添加该功能模块")
          return@setOnEditClickFunctionCallback
        }
        homeAdapter.addData(it)
        groupAdapter.notifyDataSetChanged()
        saveHomeFunction()
      } else {
        toast("首页最多添加7个功能模块")
      }
    }
    // Tells the group adapter whether a module is already on the home list, matched by moduleKey.
    groupAdapter.onAddedHome = {
      homeAdapter.data.find { f -> f.moduleKey == it.moduleKey } != null
    }
    viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

      }

      // A null Editable counts as empty text, so an empty query is passed to onSearch.
      override fun afterTextChanged(p0: Editable?) {
        (p0?.toString() ?: "").apply {
          cacheSearch = this
          groupAdapter.onSearch(cacheSearch)
        }
      }

    })
    // A height of 0 is taken as the keyboard closing, so the search box gives up focus.
    KeyboardUtils.registerSoftInputChangedListener(this) { height ->
      if (height == 0) viewBinding.etSearch.clearFocus()
    }
  }

  private fun saveHomeFunction() {
    // Stores only the ordered module keys, under the user's relKey.
    DBFunctions.saveHomeFunctions(user.relKey, homeAdapter.data.map { it.moduleKey })
  }

  override fun onResume() {
    super.onResume()
    if (!isFirstLoad)
      syncFunctions()
  }

  override fun onBackPressed() {
    if (isEditHomeFunction) {
      toggleFunctionEdit()
      toast("退出编辑首页模块")
    } else
      super.onBackPressed()
  }

  override fun initData() {
    loadDbCacheFunctions()
    isFirstLoad = false
  }

  /**
   * Switches both adapters and drag support together, so none of them disagrees with
   * isEditHomeFunction.
   */
  private fun toggleFunctionEdit() {
    isEditHomeFunction = !isEditHomeFunction
    homeAdapter.editModel(isEditHomeFunction)
    groupAdapter.editModel(isEditHomeFunction)
    if (isEditHomeFunction) {
      toast("编辑首页模块")
      homeAdapter.draggableModule.isDragEnabled = true
    } else homeAdapter.draggableModule.isDragEnabled = false
  }

  private fun syncFunctions() {
    DBFunctions.syncFunctions(
      this, object : K2JCallbackImpl<FunctionList>() {
        // The cache is reloaded only on success, after the base callback has run.
        override fun onSuccess(response: ApiResponse<FunctionList>) {
          super.onSuccess(response)
          loadDbCacheFunctions()
        }
      },
    )
  }

  /**
   * Replaces both adapters' data from the local cache, then applies a nonblank search again so the
   * filter holds for the new group data.
   */
  private fun loadDbCacheFunctions() {
    homeAdapter.run {
      setNewInstance(DBFunctions.loadHomeFunctions(user.relKey))

    }
    groupAdapter.run {
      setNewInstance(DBFunctions.loadFunctionGroups())
    }
    if (cacheSearch.isNotBlank())
      groupAdapter.onSearch(cacheSearch)
  }
}
