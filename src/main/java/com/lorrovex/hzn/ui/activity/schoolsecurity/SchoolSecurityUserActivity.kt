/*
 * Shows a searchable list of security users for one user-type code passed in the intent, loaded by
 * posting to the "Security" endpoint. In select mode, tapping a row returns that SecurityUser as
 * the result, and the title menu returns a blank SecurityUser instead. When the code has a
 * non-blank codeALLID, the title menu adds users through a selector and confirmation popup, and
 * each row's delete icon removes that user after confirmation. Adding, deleting and typing in the
 * search box all reload the list through the page layout's refresh handler, which calls loadData.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.security1
import com.lorrovex.hzn.network.bean.request.security2
import com.lorrovex.hzn.network.bean.request.security3
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup

/**
 * 看护用户列表
 */
class SchoolSecurityUserActivity : IBaseActivity<LayoutRecyclerviewBinding>() {
    /**
     * Intent keys: callers pass a CodeBs and an optional boolean, and the result carries a
     * SecurityUser under EXTRA_RESULT_USER.
     */
    companion object {
        const val EXTRA_USER_TYPE_CODE = "extra_user_type_code"
        const val EXTRA_IS_SELECT_MODE = "extra_is_select_mode"
        const val EXTRA_RESULT_USER = "extra_result_user"
    }


    private var isSelectMode = false

    lateinit var userTypeCode: CodeBs
    /**
     * Search text sent with every list request; it stays empty until the user types.
     */
    private var filterKey = ""

    /**
     * Reads the extras before the views are used; userTypeCode is lateinit, so a missing code
     * shows a toast and returns false in place of the base result.
     */
    override fun preInit(): Boolean {
        isSelectMode = intent?.getBooleanExtra(EXTRA_IS_SELECT_MODE, false) ?: false
        userTypeCode = this.intent?.getParcelableExtra(EXTRA_USER_TYPE_CODE) ?: run {
            longToast("数据异常")
            return false
        }
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle(userTypeCode.codeAllName)
        if (isSelectMode) {
            viewBinding.iTitle.titleMenu.isVisible = true
            viewBinding.iTitle.titleMenuText.apply {
                onClick {
                    // Finishes with RESULT_OK and a SecurityUser whose fields are all empty
                    // strings, 0f and false, not with a cancel, so the caller still receives a
                    // user object.
                    setResult(
                        RESULT_OK, Intent().putExtra(
                            EXTRA_RESULT_USER, SecurityUser(
                                "", "", "", "", "",
                                "", 0f, "", "", false
                            )
                        )
                    )
                    finish()
                }
                text = "取消选择"
                isVisible = true
            }
        }
        // The add entry appears only for a non-blank codeALLID, the same id that loadData sends as
        // the list filter.
        if (userTypeCode.codeALLID.isNotBlank()) {
            viewBinding.iTitle.titleMenu.isVisible = true
            viewBinding.iTitle.titleMenuImage.isVisible = true
            viewBinding.iTitle.titleMenu.setOnClickListener { addUser() }
        }
        viewBinding.vSearch.isVisible = true
        viewBinding.etSearch.hint = "搜索人员"
        viewBinding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.text_gray_light))
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit triggers a refresh; loadData cancels any earlier load, so only the newest
            // search text fills the list.
            override fun afterTextChanged(s: Editable?) {
                filterKey = s?.toString() ?: ""
                viewBinding.page.refresh()
            }
        })
        viewBinding.rvMain.linear().setup {
            addType<SecurityUser>(R.layout.item_school_security_user)
            onBind {
                if (isSelectMode) {
                    // Hides the delete icon in select mode; otherwise the layout's own visibility
                    // applies.
                    findView<View>(R.id.iv_delete).isVisible = false
                }
            }
            onClick(R.id.v_container) {
                // Outside select mode a tap on the row container does nothing.
                if (isSelectMode) {
                    val model = getModel<SecurityUser>()
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_USER, model))
                    finish()
                }
            }
            onClick(R.id.iv_delete) {
                deleteUser(getModel())
            }
        }
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    private fun addUser() {
        startSelectUserOrOrgActivity(
            IOrgType.TEACHER,
            ICheckType.PERSON,
            true
        ) { codes ->
            val list = codes.map { it.toCodeUser() }
            // Asks for confirmation with the chosen names joined by " , "; on confirm it posts
            // security3 with the teaKeys joined by "," (keys a and b become "a,b") and the type's
            // id.
            BottomCardAskPopup(this).show {
                title = "确定添加?"
                context = spannable {
                    "确定将".text()
                    list.joinToString(" , ") { it.name }.span {
                        style(Typeface.BOLD).color("#666666")
                    }
                    "添加到".text()
                    userTypeCode.codeAllName.span {
                        style(Typeface.BOLD).color("#666666")
                    }
                    "?".text()
                }
                callback = {
                    if (it) {
                        scopeDialog {
                            val response = Post<ApiResponse<Nil>>("Security") {
                                security3(user.relKey, list.joinToString(",") { it.teaKey }, userTypeCode.id)
                            }.await()
                            // throwLoadEnd runs before the reload, so if it throws, the list is
                            // not reloaded.
                            response.throwLoadEnd()
                            // Reloads the list from the start in the same way as the first load.
                            viewBinding.page.showLoading()
                        }
                    }
                }
            }
        }
    }

    private fun deleteUser(itemModel: SecurityUser) {
        // Confirmation names both the row's typeText and the user's name before posting security2
        // with that row's key.
        BottomCardAskPopup(this).show {
            title = "确定移除?"
            context = spannable {
                "确定从".text()
                itemModel.typeText.span {
                    style(Typeface.BOLD).color("#666666")
                }
                "中移除".text()
                itemModel.name.span {
                    style(Typeface.BOLD).color("#666666")
                }
                "?".text()
            }
            callback = {
                if (it) {
                    scopeDialog {
                        val response = Post<ApiResponse<Nil>>("Security") {
                            security2(user.relKey, itemModel.key)
                        }.await()
                        response.throwLoadEnd()
                        viewBinding.page.showLoading()
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    /**
     * Latest list-load scope, kept so a new load can cancel one still in flight.
     */
    private var lastScope: PageCoroutineScope? = null

    /**
     * Each call requests the whole list for the current code and search text; addData gets a
     * has-more check of false, so the layout never asks for a second page.
     */
    private fun loadData(layout: PageRefreshLayout) {
        lastScope?.cancel()
        lastScope = layout.scope {
            val response = Post<ApiResponse<DataList<SecurityUser>>>("Security") {
                security1(user.relKey, userTypeCode.codeALLID, filterKey)
            }.await()
            if (response.isLoadEnd()) {
                // Clears the old rows so a search with no matches does not leave earlier results
                // behind the empty state.
                viewBinding.rvMain.models = null
                layout.showEmpty()
            } else {
                layout.addData(response.data.list) { false }
            }
        }
    }
}
