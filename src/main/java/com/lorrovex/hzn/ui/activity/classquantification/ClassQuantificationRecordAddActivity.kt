/*
 * Builds a form for adding a class quantification record and sends it with a multipart PUT to
 * "ClassQuantification". preInit reads the user type and menu function from the intent, and
 * initView depends on both. initView then binds the class, dorm, student and media lists to their
 * RecyclerViews and wires the pickers that fill those lists. The project list and class list are
 * each fetched on first use and cached for later taps. A submit tap checks the form, may ask for
 * confirmation, shows a signature popup, and then submit() uploads the record, the signature and
 * the attached photos and videos.
 */
package com.lorrovex.hzn.ui.activity.classquantification

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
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
import com.brarelia.spannablex.spannable
import com.lorrovex.hzn.R
import com.lorrovex.hzn.bean.VideoImage
import com.lorrovex.hzn.databinding.ActivitySchoolSecurityRecordAddBinding
import com.lorrovex.hzn.gen.DBFunctions
import com.lorrovex.hzn.liuyan.VideoPlayActivity
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.security0Put
import com.lorrovex.hzn.network.bean.request.security4
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.bean.response.SchoolSecurityMenu
import com.lorrovex.hzn.network.bean.response.SchoolSecurityRecord.IdName
import com.lorrovex.hzn.network.bean.response.SecurityIntegral
import com.lorrovex.hzn.network.bean.response.SecurityUser
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.activity.VideoRecordActivity
import com.lorrovex.hzn.ui.adapter.item.ItemFlexValue
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.deepClone
import com.lorrovex.hzn.ui.extension.flex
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

/**
 * Both preInit-set fields are read in initView, so initView needs preInit to have returned true
 * first.
 */
class ClassQuantificationRecordAddActivity : IBaseActivity<ActivitySchoolSecurityRecordAddBinding>() {
    companion object {
        /**
         * This one cap sets three things: how many placeholder slots the background row has, when
         * the add button refuses more media, and the base limit handed to the image picker.
         */
        private const val MAX_IMAGE_COUNT = 5 //最大添加数量
    }

    // 选择的项目
    private var fieldIntegral: SecurityIntegral.Item? = null

    /**
     * True only when a leader picks an item whose number is zero or does not parse as a float. In
     * that case submit requires etCustomIntegral to be filled.
     */
    private var fieldIntegralCustom: Boolean = false
    /**
     * Assigned in preInit only when the extra is present. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var securityFunction: SchoolSecurityMenu.Function
    /**
     * Holds the picker results. The photo entries in fieldImages are rebuilt from this list after
     * every pick, so removing a photo must also remove it here or it would come back.
     */
    private val cacheImages = mutableListOf<LocalMedia>() // 暂存添加的图片
    /**
     * Backs rvImages directly and mixes photos and videos. For a video, image holds the thumbnail
     * path and video holds the file path. Positions in the adapter equal indices in this list.
     */
    val fieldImages = mutableListOf<VideoImage>() // 暂存添加的图片
    /**
     * These three selection lists are each deduplicated by id when entries are added. If all three
     * are empty, submit either refuses or asks for confirmation.
     */
    val fieldClass = mutableListOf<IdName>()
    private val fieldApart = mutableListOf<IdName>()
    private val fieldStudent = mutableListOf<IdName>()
    /**
     * Filled on the first selectProject call and reused afterwards. It is cleared before
     * refilling, so a repeated fetch cannot duplicate groups.
     */
    private val integralList = mutableListOf<SecurityIntegral>()
    val orgList = mutableListOf<CodeBs>()
    private var securityUserType = ""
    /**
     * Stays blank until a teacher is set, either automatically or through the picker. A blank key
     * with no class, dorm or student selected blocks submission.
     */
    private var targetTeaKey = ""

    /**
     * Created once and reused for every submit attempt.
     */
    private val bottomSignPopup by lazy {
        BottomSignPopup(this)
    }

    /**
     * super.preInit() is reached only when both extras are present. Otherwise a toast is shown and
     * false is returned.
     */
    override fun preInit(): Boolean {
        val securityUser = intent?.getStringExtra("extra_security_user")
        // The safe cast gives null for a missing extra or one of the wrong type, and the same null
        // check below handles both.
        val securityFunction = intent?.getParcelableExtra("extra_security_function") as? SchoolSecurityMenu.Function
        return if (securityUser == null || securityFunction == null) {
            toast("数据异常")
            false
        } else {
            this.securityUserType = securityUser
            this.securityFunction = securityFunction
            super.preInit()
        }
    }

    override fun bindView() = ActivitySchoolSecurityRecordAddBinding.inflate(layoutInflater)

    override fun initView() = with(viewBinding) {
        tvBack.onClick {
            onBackPressed()
        }

        // Each flex list shares its backing list with the adapter, so code that changes these
        // lists only has to notify the adapter.
        rvClass.buildAdapter(fieldClass)
        rvApart.buildAdapter(fieldApart)
        rvStudent.buildAdapter(fieldStudent)

        // This row always holds MAX_IMAGE_COUNT empty placeholders and is never updated after
        // setup.
        rvImagesBackground.linear(RecyclerView.HORIZONTAL).setup {
            addType<VideoImage>(R.layout.item_class_quantification_record_images)
            models = MutableList(MAX_IMAGE_COUNT) { VideoImage.empty }
        }

        // 已添加的图片
        rvImages.linear(RecyclerView.HORIZONTAL).setup {
            // 显示添加的图片\视频
            // 点击图片, 点击视频, 长按删除图片\视频
            addType<VideoImage>(R.layout.item_class_quantification_record_images)
            // Taps on empty models are ignored. A video opens the player, with the container view
            // passed along. A photo opens the image viewer with a one-element array.
            onClick(R.id.v_container) {
                if (!getModel<VideoImage>().isEmpty()) {
                    if (getModel<VideoImage>().isVideo) {
                        VideoPlayActivity.start(
                            this@ClassQuantificationRecordAddActivity,
                            getModel<VideoImage>().video,
                            findView(R.id.v_container)
                        )
                    } else {
                        this@ClassQuantificationRecordAddActivity.showImage(arrayOf(getModel<VideoImage>().image))
                    }
                }
            }

            // The long press reacts only when the model has a non-blank image path, which covers
            // both photos and video thumbnails.
            onLongClick(R.id.v_container) {
                // 长按删除
                if (getModel<VideoImage>().image.isNotBlank()) {
                    val video = getModel<VideoImage>().isVideo
                    AskPopup(this@ClassQuantificationRecordAddActivity).show("确定移除${if (video) "视频" else "图片"}?") { ok ->
                        if (ok) {
                            // Photos are also dropped from cacheImages by matching path, so the
                            // next picker rebuild does not restore them. Videos exist only in
                            // fieldImages.
                            if (!video) cacheImages.removeAll { it.getPathByLocalMedia() == getModel<VideoImage>().image }
                            // modelPosition indexes fieldImages directly, because this adapter's
                            // models is that same list.
                            fieldImages.removeAt(modelPosition)
                            notifyItemRemoved(modelPosition)
                        }
                    }
                }
            }
        }.models = fieldImages

        // 添加图片
        val isKHLeader = !SecurityUser.UserType.isClassQuantificationLeader(securityUserType)
        vAddImage.onClick {
            // The cap counts photos and videos together. Recording a video is checked only here,
            // so five of either kind blocks further adds.
            if (fieldImages.size != MAX_IMAGE_COUNT) {
                BottomSheetPopup(this@ClassQuantificationRecordAddActivity).show("添加图片或视频", arrayOf(if (isKHLeader) "拍摄照片" else "拍摄或选择照片", "拍摄视频")) { position, _ ->
                    when (position) {
                        0 -> {
                            // The picker limit is MAX_IMAGE_COUNT minus the number of videos, and
                            // in camera-only mode also minus the cached photos, since new shots
                            // are appended there. For example, with 2 videos up to 3 photos can
                            // be picked in the full picker, because photos are rebuilt below.
                            this@ClassQuantificationRecordAddActivity.startSelectImage(MAX_IMAGE_COUNT - fieldImages.count { it.isVideo } - (if (isKHLeader) cacheImages.size else 0), cacheImages, isKHLeader) { ok, _, result ->
                                if (ok) {
                                    // In the full picker the result replaces the cache. In the
                                    // other mode the new shots are appended to the existing ones.
                                    if (!isKHLeader) cacheImages.clear()
                                    cacheImages.addAll(result) // 缓存
                                    // All photo entries are dropped and re-added from the cache in
                                    // cache order, while videos keep their places. For example,
                                    // [video, photoA] plus a new photoB becomes [video, photoA,
                                    // photoB].
                                    fieldImages.removeAll { !it.isVideo } // 忽略视频
                                    cacheImages.forEach {
                                        fieldImages.add(VideoImage(it.getPathByLocalMedia()))
                                    }
                                    rvImages.adapter?.notifyDataSetChanged()
                                }
                            }
                        }

                        1 -> {
                            // Each recording appends one entry built from the thumbnail path and
                            // the absolute path of the recorded file.
                            VideoRecordActivity.startForResult(this@ClassQuantificationRecordAddActivity, 30000L) { result ->
                                fieldImages.add(VideoImage(result.thumbnailPath, result.file.absolutePath))
                                rvImages.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            } else {
                toast("最多只能添加5张照片\\视频")
            }
        }

        // 选项目
        tvProject.onClick {
            selectProject()
        }

        // The current user is fixed as the teacher only when the function is not allAdded, the
        // user is not a leader, and the type is not BJKH_UPLOAD. The drawable is removed and no
        // click listener is set, so the teacher cannot be changed.
        if (!securityFunction.allAdded && !SecurityUser.UserType.isClassQuantificationLeader(securityUserType) && SecurityUser.UserType.of(securityUserType) != SecurityUser.UserType.BJKH_UPLOAD) {
            // 添加部分记录, 是自己录入的
            targetTeaKey = user.teaKey
            tvTeacher.text = user.teaName
            tvTeacher.setCompoundDrawables(null, null, null, null)
        } else {
            // 选择老师
            tvTeacher.onClick {
                startActivityForResult(ClassQuantificationUserActivity::class, {
                    putExtra("extra_user_type_code", CodeBs("选择人员", ""))
                    putExtra("extra_is_select_mode", true)
                }) { ok, data ->
                    if (ok == RESULT_OK && data != null) {
                        data.getParcelableExtra<SecurityUser?>("extra_result_user")?.also {
                            targetTeaKey = it.teacher
                            tvTeacher.text = it.name
                        }
                    }
                }
            }
        }

        // 选班级
        tvAddClass.onClick {
            // The class list is fetched once per activity. If any exception occurs in the block,
            // including from throwLoadEnd, the catch shows a toast and orgList stays empty, so the
            // next tap tries again.
            if (orgList.isEmpty()) {
                scopeNetLife {
                    val result = Post<ApiResponse<DataList<CodeBs>>>("ClassQuantification") {
                        param("relKey", user.relKey)
                    }.await()
                    result.throwLoadEnd()
                    orgList.clear()
                    orgList.addAll(result.data.list)
                    showOrgSelect(this@ClassQuantificationRecordAddActivity)
                }.catch {
                    toast("获取班级信息失败")
                }
            } else {
                showOrgSelect(this@ClassQuantificationRecordAddActivity)
            }
        }

        // 选寝室
        tvAddApart.onClick {
            SelectStudentRoomPopup(this@ClassQuantificationRecordAddActivity)
                .show(DBFunctions.find("OFF_SSGL")?.moduleKey ?: "") { position, data, levelOrg ->
                    if (levelOrg == null) return@show
                    // A null selection is ignored, and a room whose key is already selected is
                    // rejected with a toast.
                    if (this@ClassQuantificationRecordAddActivity.fieldApart.find { it.id == levelOrg.key } != null) {
                        toast("已选择 ${levelOrg.text}")
                        return@show
                    }

                    val item = IdName(levelOrg.key, levelOrg.text)
                    // Dorm and class chips hide the image, while student chips show it. Every chip
                    // shows a delete icon that buildAdapter wires up.
                    item.itemShowImage = false
                    item.itemShowDelete = true
                    fieldApart.add(item)
                    viewBinding.rvApart.adapter?.notifyDataSetChanged()
                    refreshAllRecyclerViewEmpty()
                }
        }

        // 选学生
        tvAddStudent.onClick {
            startSelectUserOrOrgActivity(
                IOrgType.STUDENT,
                ICheckType.PERSON,
                true
            ) { data ->
                val items = data.map {
                    val item = IdName(it.codeALLID, it.codeName)
                    item.itemShowImage = true
                    item.itemShowDelete = true
                    item
                }.filter { item -> this@ClassQuantificationRecordAddActivity.fieldStudent.find { it.id == item.id } == null }
                fieldStudent.addAll(items)
                viewBinding.rvStudent.adapter?.notifyDataSetChanged()
                refreshAllRecyclerViewEmpty()
            }
        }

        // 提交
        tvSubmit.onClick ok@{
            // The checks run in this order, and the first failure returns: at least one image, a
            // project, a custom value when required, a memo for "other" items, and finally a
            // target.
            KeyboardUtils.hideSoftInput(this@ClassQuantificationRecordAddActivity)
            val memo = viewBinding.etMemo.text.toString().trim()
            val integralItem = fieldIntegral
            // 检查必要信息
            if (fieldImages.all { it.isEmpty() }) {
                toast("请至少拍摄一张照片")
                return@ok
            }

            if (integralItem == null) {
                toast("请选择项目")
                return@ok
            }

            if (fieldIntegralCustom && viewBinding.etCustomIntegral.text.isBlank()) {
                toast("请填写分值/金额")
                return@ok
            }

            if (
                integralItem.isOther
                && memo.isBlank()
            ) {
                toast("请填写备注")
                KeyboardUtils.showSoftInput(viewBinding.etMemo)
                // The scroll is posted so it runs after the pending layout work from showing the
                // keyboard.
                viewBinding.nsvContainer.post {
                    viewBinding.nsvContainer.fullScroll(View.FOCUS_DOWN)
                }
                return@ok
            }

            // Despite its name, selectAll is true when nothing at all is selected in the three
            // lists.
            val selectAll = fieldClass.isEmpty() && fieldApart.isEmpty() && fieldStudent.isEmpty()
            // A teacher alone is enough to submit. When a teacher is set but no class, dorm or
            // student is chosen, the user must confirm before signing.
            if (targetTeaKey.isBlank() && selectAll) {
                // 教师、班级、宿舍、学生，请至少选择一项
                toast("教师、班级、宿舍、学生请至少选择一项")
                return@ok
            }
            if (selectAll) {
                AskPopup(this@ClassQuantificationRecordAddActivity).show("确定提交记录?", "提示: 当前未选择任何关联的班级、宿舍或学生") {
                    if (it) {
                        // submit runs only after the signature popup delivers a signature file.
                        bottomSignPopup.show { file ->
                            submit(integralItem, memo, file)
                        }
                    }
                }
            } else {
                bottomSignPopup.show { file ->
                    submit(integralItem, memo, file)
                }
            }
        }

        // Sets the initial empty labels, which are all visible because the three lists start
        // empty.
        refreshAllRecyclerViewEmpty()
    }

    /**
     * Opens a searchable sheet of orgList. allData keeps the full list, while showData is a deep
     * clone used as the adapter's models, so filtering never changes orgList or allData.
     */
    fun showOrgSelect(activity: ClassQuantificationRecordAddActivity) {
        BottomSheetPopup(activity).apply popup@{
            viewBinding.etSearch.apply {
                isVisible = true
                // 点击键盘动作键时收起键盘
                setOnEditorActionListener { _, _, _ ->
                    KeyboardUtils.hideSoftInput(this)
                    true
                }
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {
                        // Each change clears showData. Blank text restores every item. Otherwise
                        // the items whose itemText contains the text, case-sensitively, are added.
                        // For example, typing "3" keeps only entries containing "3".
                        this@popup.showData.clear()
                        if (s.isNullOrBlank()) this@popup.adapter.addModels(this@popup.allData)
                        else (this@popup.allData.filter {
                            it.itemText.contains(s.toString())
                        }.apply {
                            // When nothing matches, showData stays empty, the adapter is notified,
                            // and the early return skips addModels.
                            if (isEmpty()) {
                                this@popup.adapter.notifyDataSetChanged()
                                return
                            }
                        }).also {
                            this@popup.adapter.addModels(it)
                        }
                    }
                })
            }

            allData.addAll(activity.orgList)
            showData.addAll(activity.orgList.deepClone())
            viewBinding.tvTitle.text = "请选择班级"
            adapter.models = showData
            adapter.onClick(R.id.v_container) {
                // 添加选中的班级
                val org = getModel<CodeBs>()
                // A class is added only if its codeALLID is not already selected. The sheet closes
                // on every tap, including taps on duplicates.
                if (activity.fieldClass.find { it.id == org.codeALLID } == null) {
                    val item = IdName(org.codeALLID, org.codeName)
                    item.itemShowImage = false
                    item.itemShowDelete = true
                    activity.fieldClass.add(item)
                    activity.viewBinding.rvClass.adapter?.notifyDataSetChanged()
                    activity.refreshAllRecyclerViewEmpty()
                }
                this@popup.dismiss()
            }
        }.let {
            it.showPopupWindow()
        }
    }

    /**
     * Clears any earlier custom value, then flattens all groups into one list of items. Each
     * item's isLeader is overwritten with its group's value, which changes the cached objects
     * themselves.
     */
    private fun selectProjectShowSelectIntegral(activity: ClassQuantificationRecordAddActivity) {
        viewBinding.etCustomIntegral.setText("")
        BottomSchoolSecurityRecordAddIntegralPopup(activity).show(
            integralList
                .map {
                    it.items.forEach { item ->
                        item.isLeader = it.isLeader
                    }
                    it.items
                }
                .flatten()
        ) { position, item ->
            this.fieldIntegral = item
            // A leader gets the custom input when number parses to zero or does not parse. For
            // example, "0", "" and "abc" all give custom input, while "2.5" shows a fixed value.
            if (
                SecurityUser.UserType.isClassQuantificationLeader(securityUserType)
                && (item.number.toFloatOrNull() ?: 0f) == 0f
            ) {
                fieldIntegralCustom = true
                viewBinding.vCustomIntegral.visibility = View.VISIBLE
                // The title is shown with the type in a smaller grey bracket. Only non-custom
                // leader items also show the number, and non-leaders see the title alone.
                viewBinding.tvProject.text = this.spannable {
                    text(item.title)
                    "  (".span {
                        relativeSize(0.75f)
                        color("#999999")
                    }
                    item.typeText.span {
                        relativeSize(0.75f)
                        color(ContextCompat.getColor(this@ClassQuantificationRecordAddActivity, item.itemTextColor))
                    }
                    ")".span {
                        relativeSize(0.75f)
                        color("#999999")
                    }
                }
            } else {
                viewBinding.vCustomIntegral.visibility = View.GONE
                fieldIntegralCustom = false
                viewBinding.tvProject.text = this.spannable {
                    text(item.title)
                    if (SecurityUser.UserType.isClassQuantificationLeader(securityUserType)) {
                        "  (".span {
                            relativeSize(0.75f)
                            color("#999999")
                        }
                        item.typeText.span {
                            relativeSize(0.75f)
                            color(ContextCompat.getColor(this@ClassQuantificationRecordAddActivity, item.itemTextColor))
                        }
                        ", ${item.number} 分值/金额)".span {
                            relativeSize(0.75f)
                            color("#999999")
                        }
                    }
                }
            }
            // For an "other" item the memo popup opens at once and only non-blank input is copied
            // into etMemo. The hint switches to say whether a memo is required or optional.
            if (item.isOther) {
                BottomInputPopup(this@ClassQuantificationRecordAddActivity).show("请输入备注", minLines = 3, call = { input ->
                    if (input.isNotBlank()) viewBinding.etMemo.setText(input)
                    input.isNotBlank()
                }
                )
                viewBinding.etMemo.hint = "点击填写备注(必填)"
            } else {
                viewBinding.etMemo.hint = "点击填写备注(选填)"
            }
        }
    }

    /**
     * The project groups are fetched under a dialog scope on first use, and each group's isLeader
     * is set from the current user type. Later calls reuse integralList.
     */
    private fun selectProject() {
        if (integralList.isEmpty()) {
            scopeDialog {
                val result = Post<ApiResponse<DataList<SecurityIntegral>>>("ClassQuantification") {
                    security4(user.relKey, securityUserType)
                }.await()
                result.throwLoadEnd()
                val isLeader = SecurityUser.UserType.isClassQuantificationLeader(securityUserType)
                integralList.clear()
                val list = result.data.list
                list.forEach { it.isLeader = isLeader }
                integralList.addAll(list)
                selectProjectShowSelectIntegral(this@ClassQuantificationRecordAddActivity)
            }
        } else {
            selectProjectShowSelectIntegral(this@ClassQuantificationRecordAddActivity)
        }
    }

    /**
     * Binds a flex list to its backing list. The delete icon removes the entry at its adapter
     * position and refreshes the empty labels.
     */
    private fun RecyclerView.buildAdapter(data: MutableList<IdName>) {
        flex().setup {
            addType<ItemFlexValue>(R.layout.item_flex_values)
            onClick(R.id.iv_del) {
                data.removeAt(modelPosition)
                notifyItemRemoved(modelPosition)
                refreshAllRecyclerViewEmpty()
            }
        }.models = data
    }

    /**
     * Must run after every change to the three selection lists. Otherwise the empty labels fall
     * out of step with the chips.
     */
    fun refreshAllRecyclerViewEmpty() {
        viewBinding.tvClassEmpty.isVisible = fieldClass.isEmpty()
        viewBinding.tvApartEmpty.isVisible = fieldApart.isEmpty()
        viewBinding.tvStudentEmpty.isVisible = fieldStudent.isEmpty()
    }

    /**
     * Sends the custom integral text even when no custom value applies, and then it is the empty
     * string set at selection time. Empty media entries are filtered out first, and names are
     * numbered by position in the filtered list. For example, [photo, video] uploads file0.jpg,
     * then video1.jpg and video1.mp4.
     */
    private fun submit(localIntegral: SecurityIntegral.Item, memo: String, signFile: File) {
        scopeDialog {
            val response = Put<ApiResponse<Any>>("ClassQuantification") {
                security0Put(
                    user.relKey,
                    targetTeaKey,
                    localIntegral.key,
                    viewBinding.etCustomIntegral.text.toString(),
                    memo,
                    fieldClass,
                    fieldApart,
                    fieldStudent
                )
                param("sign", "sign.png", signFile)
                fieldImages.filter {
                    !it.isEmpty()
                }.forEachIndexed { i, item ->
                    if (item.isVideo) {
                        param("file", "video$i.jpg", File(item.image))
                        param("file", "video$i.mp4", File(item.video))
                    } else {
                        param("file", "file$i.jpg", File(item.image))
                    }
                }
            }.await()
            // Cleanup runs only after throwLoadEnd returns. If it throws, the signature files are
            // kept and the activity stays open.
            response.throwLoadEnd()
            // 清理签名文件
            withContext(Dispatchers.IO) {
                signFile.delete()
                File(signFile.absolutePath.substring(0, signFile.absolutePath.length - 8) + ".png").delete()
            }
            // Shows the server message, returns RESULT_OK to the caller, and closes the form.
            longToast(response.message)
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Nothing loads at start. Class and project data are fetched the first time they are needed.
     */
    override fun initData() {}
}
