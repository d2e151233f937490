/*
 * Shows the multi-level list of asset classifications fetched under the "ZCFL" code and lets the
 * user add, edit or delete them. initView wires the title-bar add icon and the vAdd view to the
 * add/edit screen, and builds the list adapter, whose item click opens a bottom sheet with edit
 * and delete. initData posts a "Data" request and fills the adapter, or shows the empty or error
 * view. Edits happen in AssetClassifyAddOrModifyActivity, and deletes post a "User" request; both
 * reload the whole list through initData after they succeed.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDepth
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityAssetClassifyBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.user6
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.adapter.multistageDataConfigAdapter
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class AssetClassifyActivity: IBaseActivity<ActivityAssetClassifyBinding>() {

    companion object {
        //分类班对象
        const val EXTRA_CLASSIFICATION = "EXTRA_CLASSIFY"
    }
    /**
     * Assigned only in initView, while initData writes its models, so a load that finishes before
     * initView has run would hit an uninitialized lateinit.
     */
    private lateinit var adapter: BindingAdapter
    override fun bindView(): ActivityAssetClassifyBinding = ActivityAssetClassifyBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // With no function data the screen returns false and skips super.preInit, since initData
        // later calls requireFunction for the module key.
        return if (function == null) {
            toast("[Fun]数据异常")
            false
        }else{
            super.preInit()
        }
    }

    override fun initView() {
        setTitle("分类管理")

        showTitleImageMenu(R.mipmap.icon_title_add) {
            addOrModifyClassify()
        }
        viewBinding.vAdd.setOnClickListener {
            addOrModifyClassify()
        }

        // Bottom-sheet index 0 edits and index 1 deletes the tapped classification; any other
        // index does nothing.
        adapter = viewBinding.rvMain.multistageDataConfigAdapter({ _, classify ->
            BottomSheetPopup(this@AssetClassifyActivity)
                .show(classify.codeName, arrayOf("编辑","删除"), onItemClick = { index, _ ->
                    if(index == 0) {
                        //编辑
                        addOrModifyClassify(classify)
                    }else if (index == 1) {
                        //删除
                        deleteClassify(classify)
                    }
                })
        })
    }

    /**
     * 添加、修改分类
     */
    private fun addOrModifyClassify(codeBs: CodeBs? = null) {
        // The same screen handles add and edit: the CodeBs is put under "extra_code" only when
        // editing, so a missing extra means add.
        startActivityForResult(AssetClassifyAddOrModifyActivity::class, {
            attachFunctionData(this)
            if(codeBs != null) putExtra("extra_code", codeBs)
        }) { resultCode, _ ->
            if(resultCode == Activity.RESULT_OK) {
                // The list reloads only on RESULT_OK, so a cancelled add or edit makes no request.
                initData()
            }
        }
    }

    override fun initData() {
        showLoadingView()
        scopeNetLife {
            val async_codeBsList = async(Dispatchers.IO + SupervisorJob()) {
                Post<ApiResponse<DataList<CodeBs>>>("Data") {
                    data0(
                        user.relKey, "ZCFL", requireFunction().moduleKey
                    )
                }.await()
            }
            val response_codeBsList = async_codeBsList.await()
            // A response that isLoadEnd accepts shows the empty view and leaves the adapter's old
            // models in place.
            if(response_codeBsList.isLoadEnd()) {
                showEmptyView()
            }else{
                // refreshItemDepth runs over the nested list before it is assigned, so each level
                // gets its depth.
                adapter.models = ItemDepth.refreshItemDepth(response_codeBsList.data.list)
                showContentView()
            }
        }.finally { throwable ->
            if(throwable != null) {
                showErrorView {
                    initData()
                }
            }
        }
    }

    /**
     * 删除分类
     */
    private fun deleteClassify(model: CodeBs) {
        when {
            // A classification that still has children is never sent for deletion; the notice
            // hides its cancel button, so it offers a single button.
            model.children.isNotEmpty() -> {
                AskPopup(this)
                    .config {
                        showCancel = false
                    }.show("当前分类存在子类", "若需删除该分类，请先清空子类别")
            }
            else -> {
                AskPopup(this).show("确定删除？", model.codeAllName) { sure ->
                    if(sure) {
                        scopeDialog {
                            val async_deleteClassify = async(Dispatchers.IO + SupervisorJob()) {
                                Post<ApiResponse<Any>>("User") {
                                    user6(
                                        user.relKey, "ZCFL", model.codeALLID, model.prtCode
                                    )
                                }.await()
                            }
                            val response_deleteClassify = async_deleteClassify.await()
                            // The toast and the reload come after this call, so they run only when
                            // it returns normally.
                            throwLoadEnd(response_deleteClassify)

                            toast(response_deleteClassify.message)
                            initData()
                        }
                    }
                }
            }
        }
    }
}
