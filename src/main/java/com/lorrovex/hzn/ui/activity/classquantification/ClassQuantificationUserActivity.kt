/*
 * Shows the members under one code entry (userTypeCode), searchable by keyword, in one of two
 * modes: it either returns a tapped member to the caller as an activity result, or lets the user
 * add members, remove them and toggle their department-leader flag. preInit() must read the code
 * entry before initView() uses it. Typing in the search box and any successful edit both reload
 * the list through the PageRefreshLayout, and loadData() keeps only the newest request alive. All
 * four requests post to the same "ClassQuantification" endpoint with different request bodies.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.content.Intent
import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.scope.PageCoroutineScope
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.security1
import com.lorrovex.hzn.network.bean.request.security2
import com.lorrovex.hzn.network.bean.request.security25
import com.lorrovex.hzn.network.bean.request.security3
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup

class ClassQuantificationUserActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    companion object {
        const val EXTRA_IS_SELECT_MODE = "extra_is_select_mode"
        const val EXTRA_USER_TYPE_CODE = "extra_user_type_code"
        const val EXTRA_RESULT_USER = "extra_result_user"
    }
    /**
     * When true, tapping a row returns it as the result and the delete icons are hidden.
     */
    private var isSelectMode = false
    /**
     * Set in preInit(); every later step reads it, so initView() depends on preInit() having
     * succeeded.
     */
    lateinit var userTypeCode: CodeBs
    /**
     * Current search text, read by loadData() on each refresh; an empty string is sent when the
     * box is cleared.
     */
    private var filterKey = ""
    /**
     * Scope of the request in flight, kept so a newer refresh can cancel it.
     */
    private var lastScope: PageCoroutineScope? = null
    override fun preInit(): Boolean {
        isSelectMode = intent?.getBooleanExtra(EXTRA_IS_SELECT_MODE, false) ?: false
        // A missing extra shows a long toast and returns false without calling super.preInit().
        userTypeCode = intent?.getParcelableExtra<CodeBs>(EXTRA_USER_TYPE_CODE) ?: return longToast("数据异常").let { false }
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun initData() {

    }

    override fun initView() {
        val activity = this
        setTitle(userTypeCode.codeAllName)
        //选择模式
        if (isSelectMode){
            viewBinding.iTitle.titleMenu.visibility = View.VISIBLE
            viewBinding.iTitle.titleMenuText.onClick {
                // Cancelling returns a SecurityUser whose strings are blank, whose number is 0f
                // and whose flag is false, so the caller gets RESULT_OK with an empty user rather
                // than no result.
                setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_USER, SecurityUser("","","","","","",0f,"","",false)))
                finish()
            }
            viewBinding.iTitle.titleMenuText.text = "取消选择"
            viewBinding.iTitle.titleMenuText.visibility = View.VISIBLE
        }
        // A blank codeALLID hides the add button, and item taps then skip the edit sheet (see the
        // check in the click handler below).
        if (userTypeCode.codeALLID.isNotBlank()) {
            viewBinding.iTitle.titleMenu.visibility = View.VISIBLE
            viewBinding.iTitle.titleMenuImage.visibility = View.VISIBLE
            viewBinding.iTitle.titleMenu.setOnClickListener { activity.addUser() }
        }
        viewBinding.vSearch.visibility = View.VISIBLE
        viewBinding.etSearch.hint = "搜索人员"
        viewBinding.etSearch.setHintTextColor(ContextCompat.getColor(this, R.color.text_gray_light))
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            override fun afterTextChanged(s: Editable?) {
                // Each keystroke triggers a refresh; loadData() cancels the previous request so
                // earlier keystrokes cannot overwrite newer results.
                filterKey = (s ?: "").toString()
                viewBinding.page.refresh()
            }
        })
        viewBinding.rvMain.linear().setup {
            addType<SecurityUser>(R.layout.item_school_security_user)
            onBind {
                // Applied on every bind because views are recycled.
                if (activity.isSelectMode){
                    findView<View>(R.id.iv_delete).visibility = View.GONE
                }
            }
            onClick(R.id.v_container) {
                val itemModel = getModel<SecurityUser>()
                if (activity.isSelectMode){
                    activity.setResult(RESULT_OK, Intent().putExtra(EXTRA_RESULT_USER, itemModel))
                    activity.finish()
                    return@onClick
                }
                if (activity.userTypeCode.codeALLID.isBlank()) {
                    return@onClick
                }
                val bottomSheetPopup = BottomSheetPopup(activity)
                // Index 0 toggles the leader flag, so its label follows the current state; 1
                // removes the member; 2, "cancel", only dismisses the sheet.
                val items = arrayOf(if (itemModel.isItemDeptLeader) "取消部门领导" else "设置为部门领导", "移除人员", "取消")
                bottomSheetPopup.show("编辑", items) { index, _ ->
                    when (index) {
                        0 -> activity.updateTeaLeader(itemModel)
                        1 -> activity.deleteUser(itemModel)
                    }
                    bottomSheetPopup.dismiss()
                }
            }
            onClick(R.id.iv_delete) {
                val itemModel = getModel<SecurityUser>()
                activity.deleteUser(itemModel)
            }
        }
        viewBinding.page.onRefresh {
            // The receiver here is the PageRefreshLayout, passed on so loadData() can fill it.
            activity.loadData(this)
        }.showLoading()
    }

    private fun addUser() {
        val activity = this
        // Selected codes are converted to code users up front so the confirmation text and the
        // request use the same list.
        startSelectUserOrOrgActivity(IOrgType.TEACHER, ICheckType.PERSON, true) { codes ->
            val list = codes.map { it.toCodeUser() }
            BottomCardAskPopup(activity).show {
                title = "确定添加?"
                context = spannable {
                    text("确定将")
                    list.joinToString(" , ") { it.name }.span {
                        style(Typeface.BOLD).color("#666666")
                    }
                    text("添加到")
                    activity.userTypeCode.codeAllName.span {
                        style(Typeface.BOLD).color("#666666")
                    }
                    text("?")
                }
                callback = {
                    if (it) {
                        activity.scopeDialog {
                            // Selected teaKeys are joined with commas, for example "a,b". This
                            // sends userTypeCode.id, whereas loading uses codeALLID.
                            Post<ApiResponse<Nil>>("ClassQuantification") { security3(activity.user.relKey, list.joinToString(",") { it.teaKey }, activity.userTypeCode.id) }.await()
                                .throwLoadEnd()
                            // Runs only if throwLoadEnd() returns normally; showing the loading
                            // state reloads the list through the onRefresh handler.
                            activity.viewBinding.page.showLoading()
                        }
                    }
                }
            }
        }
    }

    private fun deleteUser(itemModel: SecurityUser) {
        BottomCardAskPopup(this).show {
            title = "确定移除?"
            context = spannable {
                text("确定从")
                itemModel.typeText.span {
                    style(Typeface.BOLD).color("#666666")
                }
                text("中移除")
                itemModel.name.span {
                    style(Typeface.BOLD).color("#666666")
                }
                text("?")
            }
            callback = setCallback@{
                // A declined confirmation does nothing.
                if (!it) {
                    return@setCallback
                }
                this@ClassQuantificationUserActivity.scopeDialog {
                    // Removal is keyed by the row's key, not by the teacher field used for the
                    // leader toggle.
                    Post<ApiResponse<Nil>>("ClassQuantification") { security2(user.relKey, itemModel.key) }.await()
                        .throwLoadEnd()
                    viewBinding.page.showLoading()
                }
            }
        }

    }

    private fun loadData(page: PageRefreshLayout) {
        val activity = this
        // Cancels any unfinished load so a slow earlier search cannot land after a later one.
        lastScope?.cancel()
        lastScope = page.scope {
            val data = Post<ApiResponse<DataList<SecurityUser>>>("ClassQuantification") { security1(activity.user.relKey, activity.userTypeCode.codeALLID, activity.filterKey) }.await()
            // An end-of-data response clears the models and shows the empty state instead of
            // appending.
            if (data.isLoadEnd()){
                activity.viewBinding.rvMain.setModels(null)
                page.showEmpty()
                return@scope
            }
            // The trailing lambda reports that no further pages exist, so the list is loaded in
            // one request and load-more never fires.
            page.addData(data.data.list) { false }
        }
    }

    private fun updateTeaLeader(itemModel: SecurityUser) {
        val activity = this
        scopeDialog {
            // Sends "Close" when the member is already a leader and "Add" otherwise, so one menu
            // entry works as a toggle.
            val data = Post<ApiResponse<DataList<SecurityUser>>>("ClassQuantification") { security25(activity.user.relKey, itemModel.teacher, activity.userTypeCode.codeALLID, if (itemModel.isItemDeptLeader) "Close" else "Add") }.await()
            // The server message is shown whatever the outcome; the list reloads only when code is
            // 0.
            toast(data.message)
            if (data.code == 0){
                viewBinding.page.refresh()
            }
        }
    }
}
