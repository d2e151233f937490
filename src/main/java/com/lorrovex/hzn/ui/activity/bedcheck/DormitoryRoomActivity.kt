/*
 * Shows one dormitory room's beds and lets staff manage them: students move in and out, beds are
 * added and deleted, the room is renamed, room managers are edited and students' check results are
 * recorded one at a time or in batches. The room key and name come from the launching intent in
 * preInit, and every later request uses them. The bed list is loaded in initData and redrawn after
 * each successful change. The check-result codes are fetched once into a shared cache that both
 * the per-student sheet and the batch bar read. The manager list is held in a local list that
 * backs its adapter, and it is re-fetched after each edit.
 */
package com.lorrovex.hzn.ui.activity.bedcheck

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.IntentUtils
import com.blankj.utilcode.util.RegexUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.dialog.BubbleDialog
import com.drake.tooltip.toast
import com.example.skapplication.Weight.CommonPopUpWindow
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.AddDormintorActivity
import com.lorrovex.hzn.adapter.CommonRecyclerAdapter
import com.lorrovex.hzn.bean.DorManagerBean
import com.lorrovex.hzn.databinding.ActivityDormitoryRoomBinding
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.Nil
import com.lorrovex.hzn.network.bean.local.CodeUser
import com.lorrovex.hzn.network.bean.local.toCodeInfor
import com.lorrovex.hzn.network.bean.local.toCodeUser
import com.lorrovex.hzn.network.bean.request.apart5
import com.lorrovex.hzn.network.bean.request.data0
import com.lorrovex.hzn.network.bean.response.ApartStudent
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.ICheckType
import com.lorrovex.hzn.ui.extension.IOrgType
import com.lorrovex.hzn.ui.extension.cloneGson
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.extension.startSelectUserOrOrgActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.BottomSheetPopup
import com.lorrovex.hzn.utils.DataUtil
import com.lorrovex.hzn.utils.MyAlertDialog
import com.lorrovex.hzn.utils.OkHttpConstparas
import com.lorrovex.hzn.utils.OkHttpNetWork
import es.dmoral.toasty.Toasty
import java.util.ArrayList
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import network.Network
import network.NetworkRequest
import okhttp3.FormBody
import org.json.JSONObject

class DormitoryRoomActivity : IBaseActivity<ActivityDormitoryRoomBinding>() {
    override fun bindView() = ActivityDormitoryRoomBinding.inflate(layoutInflater)

    /**
     * Set only in preInit and sent as the room identifier by the bed, rename and manager requests.
     */
    private var roomKey = ""
    var roomName = ""

    //寝室管理员的key，以逗号分隔
    private var teacherKeys = ""
    /**
     * Cache of check-result codes. It is filled by refreshCheckCodeCore from a coroutine and read
     * by click handlers, so a copy-on-write list is used. Its emptiness decides whether a fetch is
     * still needed.
     */
    private val cacheCheckCode = CopyOnWriteArrayList<CodeBs>()
    /**
     * The same list instance is handed to the manager adapter, so getManager mutates it in place
     * and then notifies the adapter.
     */
    private val manager: MutableList<DorManagerBean> = ArrayList()
    /**
     * Menu entries, matched by index in the popup listener: 0 adds a bed and anything else opens
     * the rename dialog.
     */
    private val option: MutableList<String> = ArrayList()

    /**
     * Makes only the first initData show the loading view, so refreshes after an action keep the
     * current list visible.
     */
    private var isFirstLoadData = true

    /**
     * Both extras are required. If either is missing, it toasts and returns false before any key
     * is stored; otherwise it defers to the base class.
     */
    override fun preInit(): Boolean {
        val key = intent.getStringExtra("roomkey")
        val name = intent.getStringExtra("roomname")
        if (key == null || name == null) {
            toast("寝室数据异常")
            return false
        }
        roomKey = key
        roomName = name
        return super.preInit()
    }

    override fun initView() {
        setTitle("${roomName}寝室")

        option.add("新增床位")
        option.add("修改寝室名")

        // Runs on each tap of the title menu, so a new popup is built each time from the fixed
        // option list.
        showTitleImageMenu(R.mipmap.xiaodiandian) {
            val window = CommonPopUpWindow<String>(this, this.window)
            window.startSimplePopUpWindow(it, option, 300)
            window.setListener { popupWindow, view, i ->
                if (i == 0) {
                    // The add-bed screen gets the room key and type "bed". Only a RESULT_OK return
                    // reloads the beds.
                    startActivityForResult(AddDormintorActivity::class, {
                        putExtra("func", requireFunction())
                        putExtra("userinfor", user)
                        putExtra("type", "bed")
                        putExtra("key", roomKey)
                    }) { rc, _ ->
                        if (rc == RESULT_OK) {
                            initData()
                        }
                    }
                } else {
                    DormitoryRoomDialog(this)
                }
                window.dismiss()
            }
        }

        //点击增加管理员
        viewBinding.tvAddManager.setOnClickListener {
            // Multiple teachers can be picked here. An empty selection leaves the managers
            // untouched.
            startSelectUserOrOrgActivity(IOrgType.TEACHER, ICheckType.PERSON, true){list->
                val list = list.map { it.toCodeInfor()}
                if(list.isNotEmpty()){
                    // The full key string is rebuilt from the loaded managers plus the picks,
                    // because commit sends the whole set. For example, loaded keys a and b plus a
                    // picked c give a, b and c, each followed by a comma.
                    teacherKeys = ""
                    for (item in manager) {
                        teacherKeys += item.key
                        teacherKeys += ","
                    }
                    for (item in list){
                        // New keys are appended after the keys of the managers already loaded.
                        teacherKeys += item.codeALLID + ","
                    }
                    if (teacherKeys.length > 1) {
                        teacherKeys.subSequence(0, teacherKeys.length - 1)
                        commit()
                    }
                }
            }
        }

        // Manager names are laid out as wrapping chips in rows.
        viewBinding.rvManager.layoutManager = FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP)
        viewBinding.rvManager.adapter =
            object : CommonRecyclerAdapter<DorManagerBean>(
                manager,
                R.layout.text_huise_delete,
                intArrayOf(R.id.name, R.id.delete)
            ) {

                override fun initItemView(holder: ViewHolder, position: Int) {
                    val textView: TextView = holder.views[0] as TextView
                    val delete: ImageView = holder.views[1] as ImageView

                    textView.text = manager[position].teacherName ?: ""

                    delete.setOnClickListener {
                        MyAlertDialog.GetMyAlertDialog().showalert(this@DormitoryRoomActivity, "", "是否删除该管理员", "确定", "取消") { isserll ->
                            if (isserll) {
                                // Rebuilds the key string without the tapped manager. The match is
                                // by key, so any entries that share that key are dropped too.
                                // Removing the last manager still commits an empty string.
                                teacherKeys = ""
                                for (item in manager) {
                                    if (manager[position].key != item.key) {
                                        teacherKeys += item.key
                                        teacherKeys += ","
                                    }
                                }
                                if (teacherKeys.length > 1) teacherKeys.subSequence(0, teacherKeys.length - 1)
                                commit()
                            }
                        }
                    }
                }
            }

        viewBinding.tvBatchCheck.onClick {
            // Batch mode needs the check codes already cached, because its bottom bar is populated
            // from them.
            if (cacheCheckCode.isNotEmpty()) {
                viewBinding.run {
                    tvBatchCheck.visibility = View.GONE
                    vBatchCheck.visibility = View.VISIBLE
                    (rvMain.models as? List<ApartStudent>)?.forEach { it.itemCheckMode = true }
                    rvMain.adapter?.notifyDataSetChanged()
                }
            } else {
                toast("获取查寝数据中，请稍等")
            }
        }

        viewBinding.tvExitBatchCheck.onClick {
            exitBatchCheck()
        }

        viewBinding.rvBatchCheck.linear(RecyclerView.HORIZONTAL).setup {
            addType<CodeBs>(R.layout.item_dormitory_room_batch_check)
            // Applies the tapped check code to every selected student, one request after another
            // inside a single dialog scope.
            onClick(R.id.tv_item_batch_check) {
                val item = getModel<CodeBs>()
                val students = (this@DormitoryRoomActivity.viewBinding.rvMain.models as? List<ApartStudent>)?.filter { it.itemCheck } ?: emptyList()
                if (students.isEmpty()) {
                    toast("请选择需要批量查寝的学生")
                    return@onClick
                }
                val dialog = BubbleDialog(this@DormitoryRoomActivity, "批量查寝中")
                scopeDialog(dialog) {
                    for (student in students) {
                        // If the callback throws for a student, the remaining students are skipped
                        // and the exit and reload below do not run.
                        updateCheckStatus(item, student) {
                            it.throwLoadEnd()
                        }
                    }
                    exitBatchCheck()
                    initData()
                }
            }
        }

        viewBinding.rvMain.linear().setup {
            addType<ApartStudent>(R.layout.item_dormitory_room_student)
            onClick(R.id.iv_student_avatar, R.id.tv_student_avatar_mask) {
                getModel<ApartStudent>().let {
                    // The avatar preview opens only for occupied beds, using the image address
                    // built from the student key.
                    if (!it.isInCheck) return@let
                    showImage(arrayOf(ApiConfig.getJoinImageAddress(it.studentKey)))
                }
            }
            onClick(R.id.v_container) {
                getModel<ApartStudent>().let {
                    // Outside batch mode a row tap does nothing. Inside it, the tap flips the
                    // row's selection and redraws only that row.
                    if (!it.itemCheckMode) return@let
                    it.itemCheck = !it.itemCheck
                    notifyItemChanged(modelPosition)
                }
            }
            onLongClick(R.id.v_container) {
                getModel<ApartStudent>().let {
                    // Long-press deletion is blocked while batch mode is on.
                    if (it.itemCheckMode) return@let
                    deleteBed(it)
                }
            }
            onClick(R.id.tv_function) {
                enterOrExitBed(getModel())
            }
            onClick(R.id.tv_call_teacher) {
                getModel<ApartStudent>().let {
                    // Dials a six-character value or any value accepted by the simple
                    // mobile-number check; anything else only toasts.
                    if (it.teacherPhone.length == 6 || RegexUtils.isMobileSimple(it.teacherPhone)) {
                        startActivity(IntentUtils.getDialIntent(it.teacherPhone))
                    } else {
                        toast("非电话号码")
                    }
                }
            }
            onClick(R.id.tv_check_room) {
                // A non-null model makes loadCheckCode open the result sheet, fetching the codes
                // first if the cache is still empty.
                loadCheckCode(getModel())
            }
        }
        // Both loads start here. The null argument prefetches the check codes silently so batch
        // mode can be entered later.
        getManager()
        loadCheckCode(null)
    }

    /**
     * Loads the room's beds with the user relation key, module key and room key. A result that
     * isLoadEnd reports shows the empty view; otherwise the models replace the list.
     */
    override fun initData() {
        if (isFirstLoadData) {
            isFirstLoadData = false
            showLoadingView()
        }
        scopeNetLife {
            Post<ApiResponse<List<ApartStudent>>>(OkHttpConstparas.GetBedData) {
                param("relkey", user.relKey)
                param("model", requireFunction().moduleKey)
                param("room", roomKey)
            }.await().let {
                if (it.isLoadEnd()) {
                    showEmptyView()
                } else {
                    viewBinding.rvMain.models = it.data
                    showContentView()
                }
            }
        }.finally {
            // A non-null throwable means the request failed. The error view's retry shows loading
            // again and repeats the whole load.
            if (it != null) {
                showErrorView {
                    showLoadingView()
                    initData()
                }
            }
        }
    }

    /**
     * Clears both the mode flag and every selection, so the next batch starts with nothing
     * selected.
     */
    internal fun exitBatchCheck() = viewBinding.run {
        vBatchCheck.visibility = View.GONE
        tvBatchCheck.visibility = View.VISIBLE
        (rvMain.models as? List<ApartStudent>)?.forEach {
            it.itemCheckMode = false
            it.itemCheck = false
        }
        rvMain.adapter?.notifyDataSetChanged()
    }

    /**
     * 删除床位
     */
    private fun deleteBed(model: ApartStudent) {
        // The bed is deleted only after the confirmation popup returns true. Success toasts the
        // server message and reloads the list.
        AskPopup(this).show("是否删除该床位？") {
            if (it) {
                scopeDialog {
                    Post<ApiResponse<Nil>>(OkHttpConstparas.DeleteBed) {
                        param("relkey", user.relKey)
                        param("model", requireFunction().moduleKey)
                        param("bedkey", model.key)
                    }.await().let {
                        it.throwLoadEnd()
                        toast(it.message)
                        initData()
                    }
                }
            }
        }
    }

    /**
     * 已入住则退住床位，否则选择学生入住
     */
    private fun enterOrExitBed(model: ApartStudent) {
        // An occupied bed asks before checking the student out. An empty bed goes straight to
        // student selection.
        if (model.isInCheck) {
            AskPopup(this).show("是否将该学生退住该床位？", "${model.studentName} (${model.className})") {
                if (it) {
                    exitBed(model)
                }
            }
        } else {
            checkEnterBed(model)
        }
    }

    /**
     * 选择学生入住床位
     */
    private fun checkEnterBed(model: ApartStudent) {
        // Only one student can be picked, and only the first entry is used. An empty result does
        // nothing.
        startSelectUserOrOrgActivity(IOrgType.STUDENT, ICheckType.PERSON, false) {
            it.firstOrNull()?.toCodeUser()?.let { codeUser ->
                scopeDialog {
                    enterBed(model, codeUser)
                }
            }
        }
    }

    /**
     * 入住床位
     */
    internal fun enterBed(model: ApartStudent, codeUser: CodeUser) {
        // The selected user's teaKey is sent as the student key. The thrown-on-failure check comes
        // before the toast and reload.
        scopeDialog {
            Post<ApiResponse<Nil>>(OkHttpConstparas.StuInBed) {
                param("relkey", user.relKey)
                param("model", requireFunction().moduleKey)
                param("stukey", codeUser.teaKey)
                param("bedkey", model.key)
            }.await().let {
                it.throwLoadEnd()
                toast(it.message)
                initData()
            }
        }
    }

    /**
     * 退住/退宿床位
     */
    private fun exitBed(model: ApartStudent) {
        scopeDialog {
            Post<ApiResponse<Nil>>(OkHttpConstparas.StuOutBed) {
                param("relkey", user.relKey)
                param("model", requireFunction().moduleKey)
                param("bedkey", model.key)
            }.await().let {
                it.throwLoadEnd()
                toast(it.message)
                initData()
            }
        }
    }

    /**
     * Four cases: an empty cache with no model fetches in the background, an empty cache with a
     * model fetches under a dialog and then shows the sheet, a filled cache with a model shows the
     * sheet at once, and a filled cache with no model does nothing.
     */
    private fun loadCheckCode(model: ApartStudent?) {
        if (cacheCheckCode.isEmpty()) {
            if (model == null) {
                scopeNetLife {
                    refreshCheckCodeCore()
                }
            } else {
                scopeDialog {
                    refreshCheckCodeCore()
                    showCheckCode(model)
                }
            }
        } else {
            if (model != null) showCheckCode(model)
        }
    }

    /**
     * The cache is cleared only after the response passes throwLoadEnd, so a failed fetch keeps
     * the old codes. The same list also feeds the batch bar.
     */
    private suspend fun refreshCheckCodeCore() {
        coroutineScope {
            Post<ApiResponse<DataList<CodeBs>>>("Data") {
                data0(user.relKey, "ZQZT", "")
            }.await().also {
                it.throwLoadEnd()
                cacheCheckCode.clear()
                cacheCheckCode.addAll(it.data.list)
                viewBinding.rvBatchCheck.models = it.data.list
            }
        }
    }

    /**
     * The sheet gets the cached codes plus a serialized copy to display, so anything the sheet
     * changes on its rows does not touch the cache.
     */
    private fun showCheckCode(model: ApartStudent) {
        BottomSheetPopup(this).apply {
            allData.addAll(cacheCheckCode)
            // 通过序列化复制一份检查结果作为弹窗显示数据
            showData.addAll(
                cloneGson.fromJson<List<CodeBs>>(
                    cloneGson.toJson(cacheCheckCode),
                    object : TypeToken<List<CodeBs>>() {}.type
                )
            )
            viewBinding.tvTitle.text = "请选择检查结果"
            adapter.models = showData
            adapter.onClick(R.id.v_container) {
                // The code is read from the cache by the tapped position, which works because the
                // displayed copy keeps the cache's order.
                val item = cacheCheckCode[modelPosition]
                this@apply.dismiss()
                scopeDialog {
                    updateCheckStatus(item, model) {
                        it.throwLoadEnd()
                        toast(it.message)
                        initData()
                    }
                }
            }
        }.showPopupWindow()
    }

    /**
     * Sends one check result for one student. The caller's callback decides what a response means:
     * the single-student path toasts and reloads, while the batch path only throws.
     */
    internal suspend fun CoroutineScope.updateCheckStatus(item: CodeBs, student: ApartStudent, onResult: (ApiResponse<Nil>) -> Unit) {
        Post<ApiResponse<Nil>>("Apart") {
            apart5(user.relKey, item.codeALLID, student.key)
        }.await().let {
            onResult(it)
        }
    }

    internal fun changeName(name: String) {
        // The form field names come from EditRoomName_Arr by index, paired in order with module
        // key, relation key, room key and the new name.
        val body = FormBody.Builder()
            .add(OkHttpConstparas.EditRoomName_Arr[0], requireFunction().moduleKey)
            .add(OkHttpConstparas.EditRoomName_Arr[1], user.relKey)
            .add(OkHttpConstparas.EditRoomName_Arr[2], roomKey)
            .add(OkHttpConstparas.EditRoomName_Arr[3], name)
            .build()
        OkHttpNetWork.getOkhttpNetWork().OkhttpPost(OkHttpConstparas.EditRoomName, body, { _, s, _, _ ->
            if (s == "0") {
                setTitle("${name}寝室")
            }
        }, this as Context, true)
    }

    private fun getManager() {
        // The manager list is requested with the relation key and the room key as "Id".
        val request = NetworkRequest().apply {
            action = 11
            url = "Apart"
            isShowLoading = true
            setKeys("relkey", "Id")
            setValues(user.relKey, roomKey)
            setCallBack { i, s ->
                manager.clear()
                val jsonObject = JSONObject(s)
                if (i == 0) {
                    val jsonObject1 = jsonObject.getJSONObject("data")
                    val jsonArray = jsonObject1.getJSONArray("list")
                    val list = Gson().fromJson<List<DorManagerBean>>(
                        jsonArray.toString(),
                        object : TypeToken<List<DorManagerBean>>() {}.type
                    )
                    manager.addAll(list)
                } else {
                    Toasty.info(this@DormitoryRoomActivity, DataUtil.getJSsonMessage(s)).show()
                }
                viewBinding.rvManager.adapter?.notifyDataSetChanged()
            }
        }
        Network.post(request, lifecycle)
    }

    //设置寝室管理员
    fun commit() {
        // Sends teacherKeys as the complete manager set for the room. On success the list is
        // fetched again instead of being edited locally.
        val request = NetworkRequest().apply {
            action = 10
            url = "Apart"
            isShowLoading = true
            setKeys("relkey", "Id", "TeacherKeys")
            setValues(user.relKey, roomKey, teacherKeys)
            setCallBack { rc, msg ->
                if (rc == 0) {
                    getManager()
                } else {
                    Toasty.info(this@DormitoryRoomActivity, DataUtil.getJSsonMessage(msg)).show()
                }
            }
        }
        Network.post(request, lifecycle)
    }
}
