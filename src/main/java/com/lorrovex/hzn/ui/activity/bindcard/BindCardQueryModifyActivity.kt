/*
 * Lets an operator search students or teachers by name, pick one row from a paged list, and then
 * tap an NFC card to bind that card to the chosen person. Each change to the search text clears
 * the list and the selection, then starts a new paged query. A row click stores checkPerson and
 * checkPosition. Each time the activity resumes it registers onReadCardId as the NFC read
 * callback; that callback asks for confirmation and then runs judgeCard, optionally deleteCard,
 * and finally editCard, each inside a dialog scope. The three intent extras are required and are
 * sent with every bind request.
 */
package com.lorrovex.hzn.ui.activity.bindcard

import android.content.Intent
import android.nfc.Tag
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import com.blankj.utilcode.util.KeyboardUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.google.gson.Gson
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.MadeScardActivity
import com.lorrovex.hzn.bean.MakeCardReport
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataListPage
import com.lorrovex.hzn.network.bean.request.noise8
import com.lorrovex.hzn.network.bean.response.QueryPerson
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.ui.popup.MakeCardTipPopup
import com.lorrovex.hzn.utils.NfcHelper
import com.lorrovex.hzn.utils.NfcState
import com.lorrovex.hzn.utils.OkHttpConstparas
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.Job
import org.json.JSONObject

/**
 * 搜索学生或教师用户
 * 选择用户后, 通过NFC读卡进行绑卡
 */
class BindCardQueryModifyActivity : IBaseActivity<LayoutRecyclerviewBinding>() {

    /**
     * Callers must put all three extras as strings; if any one is missing, preInit shows an error
     * toast and rejects the launch.
     */
    companion object {
        const val EXTRA_STU_MODEL_KEY = "extra_stu_model_key"
        const val EXTRA_TEA_MODEL_KEY = "extra_tea_model_key"
        const val EXTRA_FIELD_ID = "extra_field_id"
    }

    /**
     * Created lazily, so the helper is first built when onNewIntent or onResume touches it.
     */
    private val nfc by lazy {
        NfcHelper(this)
    }

    /**
     * These three are assigned only in preInit; reading them before it succeeds throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var studentModelKey: String
    private lateinit var teacherModelKey: String
    private lateinit var fieldId: String
    /**
     * Holds the current search text. It is empty after a blank edit, but a page refresh still
     * sends a query with whatever value it holds.
     */
    private var queryName = ""
    /**
     * Keeps the handle of the running search, so a new search can cancel the old one before the
     * old one appends a stale page.
     */
    private var queryJob: Job? = null
    /**
     * Is null until a row is clicked and is cleared on every text change; onReadCardId refuses to
     * bind while it is null.
     */
    private var checkPerson: QueryPerson? = null
    /**
     * Stays -1 until a row is chosen and is not reset when the text changes; editCard only reads
     * it inside runCatching.
     */
    private var checkPosition: Int = -1

    /**
     * Passes each new intent on to the NFC helper, which the card-read flow relies on.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        nfc.onNewIntent(intent)
    }

    /**
     * Binds again on every resume, so turning NFC on in settings and coming back takes effect; the
     * "unsupported" or "off" toast also reappears on each resume.
     */
    override fun onResume() {
        super.onResume()
        bindNfc()
    }

    override fun preInit(): Boolean {
        val modelKey: String? = intent?.getStringExtra(EXTRA_STU_MODEL_KEY)
        val modelKey2: String? = intent?.getStringExtra(EXTRA_TEA_MODEL_KEY)
        val field: String? = intent?.getStringExtra(EXTRA_FIELD_ID)
        // All three extras must be non-null; an empty string still passes this check.
        if (modelKey == null || modelKey2 == null || field == null) {
            Toasty.error(this, "数据异常").show()
            return false
        }
        studentModelKey = modelKey
        teacherModelKey = modelKey2
        fieldId = field
        Log.d("xxxxx", "AAA = $field")
        return super.preInit()
    }

    override fun bindView(): LayoutRecyclerviewBinding =
        LayoutRecyclerviewBinding.inflate(layoutInflater)

    override fun initView() {
        setTitle("搜索制卡")
        viewBinding.vSearch.visibility = View.VISIBLE
        viewBinding.etSearch.apply {
            setHint("请输入学生或教师姓名进行搜索")
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                // Clears the results, the selection and the page index before any request, so a
                // blank field leaves an empty list and sends nothing.
                override fun afterTextChanged(text: Editable?) {
                    viewBinding.rvMain.models = null
                    checkPerson = null
                    viewBinding.page.index = 0
                    if (text.isNullOrBlank()) {
                        queryName = ""
                        return
                    }
                    queryName = text.toString()
                    queryStudent()
                }
            })
        }
        viewBinding.rvMain.apply {
            setBackgroundResource(R.color.white)
            linear().divider {
                setDivider(2, true)
                setColor("#efefef")
            }
            setup {
                // Allows only one checked row: checking a new row through setChecked unchecks the
                // previous one.
                singleMode = true
                addType<QueryPerson>(R.layout.item_bind_card_query_modify) // 查询结果项

                onClick(R.id.v_container) { // 点击选择
                    // 隐藏键盘
                    KeyboardUtils.hideSoftInput(this@BindCardQueryModifyActivity.viewBinding.etSearch)
                    val person = getModel<QueryPerson>()
                    // Clicking the row that is already selected does nothing, so checkPerson and
                    // checkPosition stay the same.
                    if (person.check) return@onClick // 禁止重复选择
                    checkPerson = person
                    checkPosition = bindingAdapterPosition
                    setChecked(bindingAdapterPosition, true)
                }

                // Copies the checked state into the model's check field, which the click guard
                // above reads.
                onChecked { position, isChecked, _ ->
                    getModel<QueryPerson>(position).run {
                        check = isChecked
                        notifyChange()  // 同步变量值到XML
                    }
                }
            }
        }
        // Refresh and load-more both reuse queryStudent; the page layout advances index between
        // loads.
        viewBinding.page.onRefresh {
            queryStudent()
        }
    }

    override fun initData() {

    }

    // 搜索学生
    private fun queryStudent() {
        // The job comes from the scope's coroutineContext, so the next call can cancel this
        // request.
        queryJob?.cancel()
        queryJob = scopeNetLife {
            val response = Post<ApiResponse<DataListPage<QueryPerson>>>("Noise") {
                noise8(user.relKey, queryName, viewBinding.page.index)
            }.await()
            // The lambda tells the page whether more data follows; once isLoadEnd reports the last
            // page, loading more stops.
            viewBinding.page.addData(response.data.list) { !isLoadEnd(response) }
        }.coroutineContext[Job]
    }

    private fun bindNfc() {
        when (nfc.checkNfcState()) {
            NfcState.NONE -> Toasty.error(this, "当前设备不支持NFC").show()
            // The read callback is registered only when NFC is on; in the other two states a
            // tapped card never reaches onReadCardId.
            NfcState.OPEN -> nfc.bindOnInvokeRead(this::onReadCardId)
            NfcState.CLOSE -> Toasty.info(this, "NFC已关闭").show()
        }
    }

    /**
     * Binding goes ahead only after the user confirms the popup; the tag itself is not used.
     */
    fun onReadCardId(tag: Tag, cardId: Long) {
        // 验证是否选择用户
        val person = checkPerson
        if (person == null) {
            Toasty.info(this, "请先选择需要绑卡的用户").show()
            return
        }
        AskPopup(this).show(
            "确定绑卡？", """
            ${person.name} (${person.orgName})
            绑定卡号: $cardId
        """.trimIndent()
        ) { checked ->
            if (checked) judgeCard(cardId, person)
        }
    }

    /**
     * 制卡第二步: 判断卡片是否可用, 并获取需要显示的报告数据
     * @param cardId 卡号
     * @param person 即将制卡用户
     */
    private fun judgeCard(cardId: Long, person: QueryPerson) {
        // Shows a blocking dialog while the request runs; the dialog closes when the block
        // finishes.
        scopeDialog {
            // 判断是否可用的网络请求
            val jugeResult = Get<String>(OkHttpConstparas.JugeCardNo) {
                // The model key depends on the person: userType "BMXX" selects the teacher key,
                // and any other value (for example "XS" or null) selects the student key.
                param(
                    OkHttpConstparas.JugeCardNo_Arr[0],
                    if (person.userType == "BMXX") teacherModelKey else studentModelKey
                )
                param(OkHttpConstparas.JugeCardNo_Arr[1], user.relKey)
                param(OkHttpConstparas.JugeCardNo_Arr[2], person.key)
                param(OkHttpConstparas.JugeCardNo_Arr[3], fieldId)
                param(OkHttpConstparas.JugeCardNo_Arr[4], cardId.toString())
            }.await()
            // 解析数据, 并构建弹出显示类
            val json = JSONObject(jugeResult)
            val message = json.optString("message")
            // Takes the first element of the "data" array and parses it as a MakeCardReport. A
            // missing array, an empty array or a parse error all give null.
            val report: MakeCardReport? = try {
                json.optJSONArray("data")?.let {
                    if (it.length() > 0) {
                        Gson().fromJson(it.optString(0), MakeCardReport::class.java)
                    } else null
                }
            } catch (e: Exception) {
                null
            }

            // 根据返回类型决定: 解除原关联后绑定, 直接绑定, 或显示错误
            when (json.optString("type")) {
                // 记录已存在, 进行替换绑定
                "0" -> {
                    try {
                        // rtnStr is passed to deleteCard as the record key to remove, before the
                        // new binding is made.
                        val rtnStr = json.optString("rtnStr")
                        // In this branch the popup always appears and is opened with the current
                        // ignore flag. Its callback stores the user's new choice and then unbinds.
                        val popup = MakeCardTipPopup(this@BindCardQueryModifyActivity, MadeScardActivity.ignoreReport)
                        popup.show(person.name, cardId.toString(), true, message, report) { ignore ->
                            MadeScardActivity.ignoreReport = ignore
                            deleteCard(cardId, person, rtnStr)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(
                            this@BindCardQueryModifyActivity,
                            "解析数据失败: ${e.message}",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }

                // 记录不存在, 直接关联
                "1" -> {
                    // A direct bind skips the popup only when an earlier popup set ignoreReport to
                    // true.
                    if (MadeScardActivity.ignoreReport) { // 忽略报告, 执行
                        editCard(cardId, person)
                    } else { // 不忽略报告, 显示弹窗
                        MakeCardTipPopup(
                            this@BindCardQueryModifyActivity, false
                        ).show(person.name, cardId.toString(), false, message, report) { ignore ->
                            MadeScardActivity.ignoreReport = ignore
                            editCard(cardId, person)
                        }
                    }
                }

                // 错误
                else -> Toasty.error(this@BindCardQueryModifyActivity, message.ifBlank { "未知错误" }).show()
            }
        }
    }

    /**
     * 制卡第三步: 当判断卡片有绑定用户时, 删除之前的关联信息
     * @param cardId 卡号
     * @param person 即将制卡用户
     */
    private fun deleteCard(cardId: Long, person: QueryPerson, oldKey: String) {
        // Only type "0" goes on to editCard; every other result ends the chain with an error
        // toast.
        scopeDialog {
            // 解除关联的网络请求
            val dResult = Get<String>(OkHttpConstparas.EditData) {
                param(
                    OkHttpConstparas.EditData_Arr[0],
                    if (person.userType == "BMXX") teacherModelKey else studentModelKey
                )
                param(OkHttpConstparas.EditData_Arr[1], user.relKey)
                param(OkHttpConstparas.EditData_Arr[2], oldKey)
                param(OkHttpConstparas.EditData_Arr[3], fieldId)
                param(OkHttpConstparas.EditData_Arr[4], "")
            }.await()
            // 解除成功, 进行下一步
            val json = JSONObject(dResult)
            val message = json.optString("message")
            when (json.optString("type")) {
                // 执行关联卡操作
                "0" -> editCard(cardId, person)
                // 返回消息
                "1" -> Toasty.error(
                    this@BindCardQueryModifyActivity,
                    message.ifBlank { "未知结果" }
                ).show()
                // 错误消息
                else -> Toasty.error(this@BindCardQueryModifyActivity, message.ifBlank { "未知错误" }).show()
            }
        }
    }

    /**
     * 制卡第四步: 关联记录用户与卡信息
     * @param cardId 卡号
     * @param person 即将制卡用户
     */
    private fun editCard(cardId: Long, person: QueryPerson) {
        // Besides the new card id, the request sends person.card, the card value the person held
        // before this bind.
        scopeDialog {
            // 关联卡号的网络请求
            val result = Get<String>(OkHttpConstparas.EditCard) {
                param(
                    OkHttpConstparas.EditCard_Arr[0],
                    if (person.userType == "BMXX") teacherModelKey else studentModelKey
                )
                param(OkHttpConstparas.EditCard_Arr[1], user.relKey)
                param(OkHttpConstparas.EditCard_Arr[2], person.key)
                param(OkHttpConstparas.EditCard_Arr[3], fieldId)
                param(OkHttpConstparas.EditCard_Arr[4], cardId.toString())
                param(OkHttpConstparas.EditCard_Arr[5], person.card)
            }.await()
            // 制卡成功
            val json = JSONObject(result)
            val message = json.optString("message")
            when (json.optString("type")) {
                "0" -> {
                    // The success toast shows before the row update, so a failure in the update
                    // below does not hide it.
                    Toasty.success(this@BindCardQueryModifyActivity, message.ifBlank { "绑定成功" }).show()
                    // 更新当前ViewHolder中的卡号变量
                    runCatching {
                        // If checkPosition is -1 or out of range, get throws and runCatching
                        // swallows the error, so the row keeps its old card number. A null model
                        // is skipped by the safe cast.
                        viewBinding.rvMain.models?.get(checkPosition).let { obj ->
                            (obj as? QueryPerson)?.let { info ->
                                info.card = cardId.toString()
                            }
                        }
                        // Redraws the selected row so it shows the new card number.
                        viewBinding.rvMain.adapter?.notifyItemChanged(checkPosition)
                    }
                }
                "1" -> Toasty.error(this@BindCardQueryModifyActivity, message.ifBlank { "未知结果" }).show()
                else -> Toasty.error(this@BindCardQueryModifyActivity, message.ifBlank { "未知错误" }).show()
            }
        }
    }

}
