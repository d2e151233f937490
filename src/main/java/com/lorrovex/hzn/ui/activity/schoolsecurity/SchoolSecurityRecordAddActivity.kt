/*
 * Builds and submits a school security record: the user picks a project, takes up to five photos,
 * sets a target teacher and may add classes, dormitories and students. preInit must accept both
 * intent extras before initView runs. initView wires every click handler around shared lists that
 * both the RecyclerView adapters and the request read: fieldImages, fieldClass, fieldApart and
 * fieldStudent. The class and project lists are fetched on first use and cached in orgList and
 * integralList. On submit the input is validated, a sign popup collects a signature file, and a
 * multipart PUT sends the record with the signature and each filled photo, after which the
 * activity finishes with RESULT_OK.
 */
package com.lorrovex.hzn.ui.activity.schoolsecurity

import android.annotation.SuppressLint
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.Put
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.longToast
import com.drake.tooltip.toast
import com.google.gson.reflect.TypeToken
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityRecordAddBinding
import com.lorrovex.hzn.gen.DBFunctions
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.security0Put
import com.lorrovex.hzn.network.bean.request.security4
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.flex as flexAdapter
import com.lorrovex.hzn.ui.extension.getPathByLocalMedia
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.extension.startSelectImage
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomInputPopup
import com.lorrovex.hzn.ui.popup.BottomSchoolSecurityRecordAddIntegralPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.ui.popup.BottomSignPopup
import com.lorrovex.hzn.ui.popup.SelectStudentRoomPopup
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SchoolSecurityRecordAddActivity : IBaseActivity<ActivitySchoolSecurityRecordAddBinding>() {

    /**
     * Set in preInit and passed to SecurityUser.UserType.isLeader to switch the leader-only
     * behaviour: choosing a teacher, the custom score and the type text in the project label.
     */
    private var securityUserType = ""
    /**
     * Assigned only in preInit, on the path that returns super.preInit(), so initView can read it.
     */
    private lateinit var securityFunction: SchoolSecurityMenu.Function
    /**
     * Picked media, in the same order as the filled slots at the front of fieldImages.
     */
    private val cacheImages = ArrayList<LocalMedia>()
    /**
     * Always five slots, with filled paths first and blanks after them, so the image row always
     * shows five items. Blank slots are ignored on tap, on long press and on upload.
     */
    val fieldImages = MutableList(5) { "" }
    val fieldClass = ArrayList<SchoolSecurityRecord.IdName>()
    private val fieldApart = ArrayList<SchoolSecurityRecord.IdName>()
    private val fieldStudent = ArrayList<SchoolSecurityRecord.IdName>()
    /**
     * Null until a project is picked, and submit refuses to continue while it is null.
     */
    private var fieldIntegral: SecurityIntegral.Item? = null
    /**
     * True when a leader picks an item whose number is zero or does not parse. The custom score
     * field is then shown and must be filled before submit.
     */
    private var fieldIntegralCustom = false
    private val integralList = ArrayList<SecurityIntegral>()
    val orgList = ArrayList<CodeBs>()
    /**
     * Blank until a teacher is picked, unless the user cannot choose one, in which case initView
     * sets it to the user's own key.
     */
    private var targetTeaKey = ""
    /**
     * Lazy, so a single popup instance is reused across submit attempts.
     */
    private val bottomSignPopup by lazy { BottomSignPopup(this) }

    /**
     * Returns false with a toast when either extra is missing or the function extra is not a
     * SchoolSecurityMenu.Function, so securityFunction is never read before it is assigned.
     */
    override fun preInit(): Boolean {
        val secUserType = intent?.getStringExtra("extra_security_user")
        val secFun = intent?.getParcelableExtra<Parcelable>("extra_security_function") as? SchoolSecurityMenu.Function
        if (secUserType != null && secFun != null) {
            securityUserType = secUserType
            securityFunction = secFun
            return super.preInit()
        }
        toast("数据异常")
        return false
    }

    override fun bindView() = ActivitySchoolSecurityRecordAddBinding.inflate(layoutInflater)

    @SuppressLint("SetTextI18n")
    override fun initView() {
        viewBinding.tvBack.onClick { onBackPressed() }
        buildAdapter(viewBinding.rvClass, fieldClass)
        buildAdapter(viewBinding.rvApart, fieldApart)
        buildAdapter(viewBinding.rvStudent, fieldStudent)
        viewBinding.rvImages.linear(RecyclerView.HORIZONTAL).setup {
            addType<String>(R.layout.item_school_security_record_images)
            onClick(R.id.v_container) {
                // Since filled slots come first, modelPosition is also the tapped image's index in
                // the filtered list passed to showImage.
                val dx = models as? List<String> ?: return@onClick
                dx[modelPosition].ifBlank { return@onClick }
                val images = dx.filterNot { it.isBlank() }
                this@SchoolSecurityRecordAddActivity.showImage(images, modelPosition)
            }
            onLongClick(R.id.v_container) {
                if (getModel<String>().isBlank()) return@onLongClick
                AskPopup(this@SchoolSecurityRecordAddActivity).show("确定移除图片?") {
                    if (it) {
                        // Removes from both lists at the same index so cacheImages and the filled
                        // slots stay aligned. The blank appended next keeps the list at exactly
                        // five slots, and the adapter is told of both changes.
                        cacheImages.removeAt(modelPosition)
                        fieldImages.removeAt(modelPosition)
                        fieldImages.add("")
                        notifyItemRemoved(modelPosition)
                        notifyItemInserted(fieldImages.lastIndex)
                    }
                }
            }
        }.models = fieldImages
        // Multiple is false for leaders and when the enterprise key equals the fixed value. In
        // that mode each new pick replaces the earlier photos instead of adding to them.
        val multiple = user.teaEnterpriseKey != "1467095683{f7d38cf3-3d1a-4088-8257-101b2ddb41a4}"
                && !SecurityUser.UserType.isLeader(securityUserType)
        viewBinding.vAddImage.onClick {
            // The five-photo limit is checked only in multiple mode. In single mode the picker
            // always opens, because the cache is cleared on the next pick.
            if (multiple && cacheImages.size == 5) {
                toast("最多只能添加5张照片")
                return@onClick
            }
            startSelectImage(5, cacheImages, multiple) { isSelect, _, result ->
                if (isSelect) {
                    if (!multiple) {
                        cacheImages.clear()
                    }
                    cacheImages.addAll(result)
                    // All five slots are blanked and then rewritten from cacheImages, so no stale
                    // path survives a replacement. For example, with two cached photos, slots 0
                    // and 1 hold paths and slots 2 to 4 are blank.
                    fieldImages.forEachIndexed { index, _ ->
                        fieldImages[index] = ""
                    }
                    cacheImages.forEachIndexed { index, localMedia ->
                        fieldImages[index] = localMedia.getPathByLocalMedia()
                    }
                    viewBinding.rvImages.adapter?.notifyDataSetChanged()
                }
            }
        }
        viewBinding.tvProject.onClick { selectProject() }
        // A teacher can be chosen only when the function allows all users or the user is a leader.
        // Otherwise the field is fixed to the current user and its drawable is removed.
        if (securityFunction.allAdded || SecurityUser.UserType.isLeader(securityUserType)) {
            viewBinding.tvTeacher.onClick {
                startActivityForResult(SchoolSecurityUserActivity::class, {
                    putExtra(
                        "extra_user_type_code",
                        CodeBs("选择人员", "")
                    )
                    putExtra("extra_is_select_mode", true)
                }) { resultCode, data ->
                    if (resultCode == RESULT_OK && data != null) {
                        // This local user shadows the activity's user property inside the result
                        // callback.
                        val user = data.getParcelableExtra<SecurityUser>("extra_result_user")
                        if (user != null) {
                            targetTeaKey = user.teacher
                            viewBinding.tvTeacher.text = user.name
                        }
                    }
                }
            }
        } else {
            targetTeaKey = user.teaKey
            viewBinding.tvTeacher.text = user.teaName
            viewBinding.tvTeacher.setCompoundDrawables(null, null, null, null)
        }
        viewBinding.tvAddClass.onClick {
            // the class list is loaded once and reused afterwards
            if (orgList.isEmpty()) {
                scopeNetLife {
                    val rs = Post<ApiResponse<DataList<CodeBs>>>("Org") {
                        param("relKey", user.relKey)
                    }.await()
                    // A failure here or in the request goes to the catch toast before orgList is
                    // filled, so the next tap fetches the list again.
                    rs.throwLoadEnd()
                    orgList.clear()
                    orgList.addAll(rs.data.list)
                    showOrgSelect()
                }.catch {
                    toast("获取班级信息失败")
                }
            } else {
                showOrgSelect()
            }
        }
        viewBinding.tvAddApart.onClick {
            val popup = SelectStudentRoomPopup(this@SchoolSecurityRecordAddActivity)
            val module = DBFunctions.find("OFF_SSGL")
            // Falls back to an empty module key when DBFunctions has no entry for that name.
            popup.show(module?.moduleKey ?: "") { _, _, key ->
                if (key == null) return@show
                // Dormitories are deduplicated by key, and a repeat only shows a toast.
                if (fieldApart.any { it.id == key.key }) {
                    toast("已选择 ${key.text}")
                    return@show
                }
                fieldApart.add(SchoolSecurityRecord.IdName(key.key, key.text).also {
                    it.itemShowImage = false
                    it.itemShowDelete = true
                })
                viewBinding.rvApart.adapter?.notifyDataSetChanged()
                refreshAllRecyclerViewEmpty()
            }
        }
        viewBinding.tvAddStudent.onClick {
            startSelectUserOrOrgActivity(
                orgType = IOrgType.STUDENT, checkType = ICheckType.PERSON, true
            ) {
                // The filter runs before addAll and checks only the students already in
                // fieldStudent. Each one is stored by codeALLID and shows an image and a delete
                // button.
                fieldStudent.addAll(it.map { model ->
                    SchoolSecurityRecord.IdName(model.codeALLID, model.codeName)
                        .also { r ->
                            r.itemShowImage = true
                            r.itemShowDelete = true
                        }
                }.filter { fieldStudent.none { s -> s.id == it.id } })
                viewBinding.rvStudent.adapter?.notifyDataSetChanged()
                refreshAllRecyclerViewEmpty()
            }
        }
        viewBinding.tvSubmit.onClick {
            KeyboardUtils.hideSoftInput(this@SchoolSecurityRecordAddActivity)
            val memo = viewBinding.etMemo.text.toString().trim()
            // Checks run in order: at least one photo, then a project, then the custom score when
            // it is shown, then the memo when required, then at least one teacher, class,
            // dormitory or student.
            if (fieldImages.all { it.isBlank() }) {
                toast("请至少拍摄一张照片")
                return@onClick
            }
            val integral = fieldIntegral
            if (integral == null) {
                toast("请选择项目")
                return@onClick
            }
            if (fieldIntegralCustom && viewBinding.etCustomIntegral.text.isBlank()) {
                toast("请填写分值/金额")
                return@onClick
            }
            if (integral.isOther && memo.isBlank()) {
                toast("请填写备注")
                KeyboardUtils.showSoftInput(viewBinding.etMemo)
                viewBinding.nsvContainer.post {
                    viewBinding.nsvContainer.fullScroll(View.FOCUS_DOWN)
                }
                return@onClick
            }
            // Example: with only a teacher picked, noRelation is true, so a confirmation comes
            // before signing. With nothing picked at all, the toast stops the submit.
            val noRelation = fieldClass.isEmpty() && fieldApart.isEmpty() && fieldStudent.isEmpty()
            if (targetTeaKey.isBlank() && noRelation) {
                toast("教师、班级、宿舍、学生请至少选择一项")
                return@onClick
            }
            if (noRelation) {
                AskPopup(this@SchoolSecurityRecordAddActivity).show(
                    "确定提交记录?", "提示: 当前未选择任何关联的班级、宿舍或学生"
                ) {
                    if (it) {
                        bottomSignPopup.show { signFile ->
                            submit(integral, memo, signFile)
                        }
                    }
                }
            } else {
                bottomSignPopup.show { signFile ->
                    submit(integral, memo, signFile)
                }
            }
        }
        refreshAllRecyclerViewEmpty()
    }

    override fun initData() = Unit

    /**
     * Shows a searchable bottom sheet of orgList. allData keeps the originals, and showData, which
     * the adapter displays, is refilled as the search text changes.
     */
    fun showOrgSelect() {
        val popup = BottomSheetPopup(this@SchoolSecurityRecordAddActivity)

        popup.viewBinding.etSearch.run {
            visibility = View.VISIBLE
            setOnEditorActionListener { _, _, _ ->
                KeyboardUtils.hideSoftInput(this)
                true
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // The filter is a plain case-sensitive substring test on itemText. When nothing
                // matches, showData stays cleared and the adapter is only refreshed, so the sheet
                // shows an empty list.
                override fun afterTextChanged(s: Editable?) {
                    popup.showData.clear()
                    if (s.isNullOrBlank()) {
                        popup.adapter.addModels(popup.allData)
                    } else {
                        val list = popup.allData.filter { m ->
                            m.itemText.contains(s.toString())
                        }
                        if (list.isEmpty()) {
                            popup.adapter.notifyDataSetChanged()
                        } else {
                            popup.adapter.addModels(list)
                        }
                    }
                }
            })
        }


        popup.allData.addAll(orgList)
        // Round-tripping through Gson builds new CodeBs objects, so the displayed models are
        // separate instances from those in orgList.
        popup.showData.addAll(cloneGson.fromJson(cloneGson.toJson(orgList), object : TypeToken<List<CodeBs>>() {}.type))
        popup.viewBinding.tvTitle.text = "请选择班级"
        popup.adapter.models = popup.showData
        // The tapped model is matched to orgList by codeID. A class that is already in fieldClass
        // only triggers a toast.
        popup.adapter.onClick(R.id.v_container) {
            popup.dismiss()
            // find stops at the first match, so itemCheck is set only on the items checked up to
            // and including the chosen one. Later items keep their old flag.
            orgList.find {
                val any = it.codeID == getModel<CodeBs>().codeID
                it.itemCheck = any
                return@find any
            }?.also {
                if (fieldClass.any { a -> a.id == it.codeID }) {
                    toast("已选择 ${it.codeName}")
                    return@also
                }
                fieldClass.add(SchoolSecurityRecord.IdName(it.codeID, it.codeName).also { a ->
                    a.itemShowImage = false
                    a.itemShowDelete = true
                })
                this@SchoolSecurityRecordAddActivity.viewBinding.rvClass.adapter?.notifyDataSetChanged()
                refreshAllRecyclerViewEmpty()
            }
        }
        popup.showPopupWindow()
    }

    @SuppressLint("SetTextI18n")
    private fun showSelectIntegral() {
        // Clears any earlier custom score so it cannot carry over to the next project. submit
        // sends this field's text, so it stays empty unless a custom score is entered.
        viewBinding.etCustomIntegral.setText("")
        val popup = BottomSchoolSecurityRecordAddIntegralPopup(this@SchoolSecurityRecordAddActivity)
        // Flattens the items of every group into one list, copying each group's isLeader flag onto
        // its items first.
        popup.show(integralList.flatMap {
            it.items.forEach { item -> item.isLeader = it.isLeader }
            return@flatMap it.items
        }) { _, item ->
            fieldIntegral = item
            // Example: a leader picking an item whose number is "0", "" or "abc" gets 0F and the
            // custom score field. An item with "5" uses the fixed label that shows the number.
            if (SecurityUser.UserType.isLeader(securityUserType) && (item.number.toFloatOrNull() ?: 0F) == 0F) {
                fieldIntegralCustom = true
                viewBinding.vCustomIntegral.visibility = View.VISIBLE
                viewBinding.tvProject.text = spannable {
                    text(item.title)
                    span("  (") {
                        relativeSize(0.75F)
                        color("#999999")
                    }
                    span(item.typeText) {
                        relativeSize(0.75F)
                        color(ContextCompat.getColor(this@SchoolSecurityRecordAddActivity, item.itemTextColor))
                    }
                    span(")") {
                        relativeSize(0.75F)
                        color("#999999")
                    }
                }
            } else {
                viewBinding.vCustomIntegral.visibility = View.GONE
                fieldIntegralCustom = false
                viewBinding.tvProject.text = spannable {
                    text(item.title)
                    if (SecurityUser.UserType.isLeader(securityUserType)) {
                        span("  (") {
                            relativeSize(0.75F)
                            color("#999999")
                        }
                        span(item.typeText) {
                            relativeSize(0.75F)
                            color(ContextCompat.getColor(this@SchoolSecurityRecordAddActivity, item.itemTextColor))
                        }
                        span(", ${item.number} 分值/金额)") {
                            relativeSize(0.75F)
                            color("#999999")
                        }
                    }
                }
            }

            // A project marked isOther opens a memo input at once. Non-blank text is copied into
            // etMemo, and the hint marks the memo as required, which submit checks.
            if (item.isOther) {
                BottomInputPopup(this@SchoolSecurityRecordAddActivity).show(
                    "请输入备注", minLines = 3,
                ) {
                    if (it.isNotBlank()) {
                        viewBinding.etMemo.setText(it)
                    }
                    it.isNotBlank()
                }
                viewBinding.etMemo.hint = "点击填写备注(必填)"
            } else {
                viewBinding.etMemo.hint = "点击填写备注(选填)"
            }
        }
    }

    /**
     * Loads the project groups once under a dialog scope, tags each group with the leader flag,
     * then opens the picker. Later calls reuse integralList.
     */
    private fun selectProject() {
        if (integralList.isEmpty()) {
            scopeDialog {
                val rs = Post<ApiResponse<DataList<SecurityIntegral>>>("Security") {
                    security4(
                        relkey = user.relKey,
                        userType = securityUserType
                    )
                }.await()
                rs.throwLoadEnd()
                val leader = SecurityUser.UserType.isLeader(securityUserType)
                integralList.clear()
                integralList.addAll(rs.data.list.onEach { it.isLeader = leader })
                showSelectIntegral()
            }
        } else {
            showSelectIntegral()
        }
    }

    /**
     * Shared by the class, dormitory and student lists. Delete removes the row from the backing
     * list itself, so the adapter and the submit request stay in step.
     */
    private fun buildAdapter(rv: RecyclerView, data: MutableList<SchoolSecurityRecord.IdName>) {
        rv.flexAdapter().setup {
            addType<ItemFlexValue>(R.layout.item_flex_values)
            onClick(R.id.iv_del) {
                data.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
                refreshAllRecyclerViewEmpty()
            }
        }.models = data
    }

    /**
     * Each empty label is visible only while its list is empty. It is called after every add and
     * every remove.
     */
    fun refreshAllRecyclerViewEmpty() {
        viewBinding.tvClassEmpty.visibility = if (fieldClass.isEmpty()) View.VISIBLE else View.GONE
        viewBinding.tvApartEmpty.visibility = if (fieldApart.isEmpty()) View.VISIBLE else View.GONE
        viewBinding.tvStudentEmpty.visibility = if (fieldStudent.isEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Sends the record fields and the signature file, then each non-blank photo as file0.jpg,
     * file1.jpg and so on, in slot order.
     */
    private fun submit(localIntegral: SecurityIntegral.Item, memo: String, signFile: File) {
        scopeDialog {
            val resultIntegral = Put<ApiResponse<Any>>("Security") {
                security0Put(
                    relkey = user.relKey,
                    teacher = targetTeaKey,
                    project = localIntegral.key,
                    number = viewBinding.etCustomIntegral.text.toString(),
                    memo = memo, orgs = fieldClass,
                    aparts = fieldApart, students = fieldStudent
                )
                param("sign", "sign.png", signFile)
                fieldImages.filterNot { it.isBlank() }.forEachIndexed { index, s ->
                    param("file", "file${index}.jpg", File(s))
                }
            }.await()
            // The signature is deleted only after the response passes this check. A delete error
            // is logged rather than thrown, so the result is still reported and the activity still
            // closes.
            resultIntegral.throwLoadEnd()
            withContext(Dispatchers.IO) {
                try {
                    signFile.delete()
                } catch (e: Throwable) {
                    logger.e(e, "delete [sign] file error.")
                }
            }
            longToast(resultIntegral.message)
            this@SchoolSecurityRecordAddActivity.setResult(RESULT_OK)
            finish()
        }
    }
}
