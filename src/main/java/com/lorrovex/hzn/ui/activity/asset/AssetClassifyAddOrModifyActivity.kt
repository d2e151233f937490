/*
 * Creates or renames an asset classification ("ZCFL") on the server. preInit reads an optional
 * CodeBs extra, and its presence puts the screen in modify mode, which prefills the name and hides
 * parent selection. In create mode, tapping the parent row fetches the parent list, caches it in
 * data and shows a multistage popup whose pick is kept in currentParentCodeBs. Submit posts either
 * a rename or a create request and, on success, returns RESULT_OK and closes.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import androidx.core.view.isVisible
import com.drake.brv.item.ItemDepth
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.ActivityAsssetAddOrModifyClassifyBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.request.user19
import com.lorrovex.hzn.network.bean.request.user4
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.throwLoadMessage
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.BottomMultistageDataPopup

class AssetClassifyAddOrModifyActivity : IBaseActivity<ActivityAsssetAddOrModifyClassifyBinding>() {

    private var parameterCodeBs: CodeBs? = null

    private var isModify = false

    /**
     * Null until the user picks from the popup; submit then sends empty strings as the parent id
     * and name.
     */
    private var currentParentCodeBs: CodeBs? = null

    /**
     * Empty means the list is not loaded yet, and the parent-row click uses that to choose between
     * reusing it and fetching it.
     */
    private var data: List<CodeBs> = emptyList()

    override fun preInit(): Boolean {
        parameterCodeBs = intent.getParcelableExtra(EXTRA_CODE)
        // Modify mode depends only on whether the extra was supplied, so a caller that omits
        // EXTRA_CODE gets create mode.
        isModify = parameterCodeBs != null
        return super.preInit()
    }

    override fun bindView(): ActivityAsssetAddOrModifyClassifyBinding =
        ActivityAsssetAddOrModifyClassifyBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(if (isModify) "修改分类" else "新增分类")


        if (isModify) {
            parameterCodeBs?.let {
                viewBinding.etClassifyName.setText(it.codeName)
            }?:let{
                toast("传递数据异常")
            }
        }

        viewBinding.vSelectParent.isVisible = !isModify
        viewBinding.vSelectParent.setOnClickListener {
            // Reuse the parent list once it has been loaded
            data.takeIf { it.isNotEmpty() }?.let {
                showBottomMultistageDataPopup(it)
            }?:let{
                loadParentSelect()
            }
        }

        viewBinding.tvSubmit.setOnClickListener {
            submit()
        }
    }

    override fun initData() {

    }

    private fun loadParentSelect() {
        scopeDialog {
            val login = Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "ZCFL", requireFunction().moduleKey)
            }.await()

            // An empty response shows a toast and leaves data empty, so the next tap
            // requests the list again.
            if (login.isLoadEnd()){
                toast("暂无父级分类")
            }else{
                // Depth values are set on the fetched items, and that list is both cached and
                // shown at once.
                ItemDepth.refreshItemDepth(login.data.list).let{
                    data = it
                    showBottomMultistageDataPopup(it)
                }
                showContentView()
            }

        }
    }

    private fun showBottomMultistageDataPopup(it: List<CodeBs>) {
        BottomMultistageDataPopup(this).show("父级分类", it) { codeBs ->
            currentParentCodeBs = codeBs
            // The full name shown here is also sent as the parent name on create.
            viewBinding.tvParent.setText(codeBs.codeAllName)
        }
    }


    private fun submit() {
        val classifyName = viewBinding.etClassifyName.text.toString()
        // Whitespace-only names count as blank and stop before any request.
        if (classifyName.isBlank()) {
            toast("请输入分组名称")
            return
        }
        scopeDialog {
            val resp = Post<ApiResponse<Any>>("User") {
                // A rename sends the original item's codeALLID with the new name; no parent is
                // sent, matching the hidden parent row.
                if (isModify){
                    parameterCodeBs?. let{
                        user19(
                            user.relKey,
                            "ZCFL",
                            it.codeALLID,
                            classifyName
                        )
                    }?:let {
                        throwLoadMessage("修改失败，源数据异常")
                    }
                }else{
                    user4(
                        user.relKey,
                        "ZCFL",
                        classifyName,
                        currentParentCodeBs?.codeALLID ?: "",
                        currentParentCodeBs?.codeAllName ?: "",
                    )
                }
            }.await()

            resp.throwLoadEnd()

            toast(resp.message)

            // RESULT_OK tells the caller that a change was saved.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Intent key for the CodeBs item; supplying it opens the screen in modify mode.
         */
        const val EXTRA_CODE = "extra_code"

    }
}
