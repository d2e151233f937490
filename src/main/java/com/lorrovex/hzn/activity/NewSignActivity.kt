/*
 * Runs an attendance sign-in screen that loads the project's sign plans, the server clock and the
 * device location, lets the user pick a plan and take a photo, then compresses and uploads that
 * photo with the location and note text. Shared fields connect the steps. signPlan and captureFile
 * set the submit button's look and are checked again in submit(). imageTimeout marks a photo as
 * stale after a countdown that restarts whenever the photo is shown. cameraDirection is filled
 * from the plan statistics response and passed to the camera screen. Selecting a plan, through the
 * adapter or after loading, always triggers a statistics reload.
 */
package com.lorrovex.hzn.activity

import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.baidu.location.Address
import com.baidu.location.Poi
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.lorrovex.hzn.adapter.NewSignPlanAdapter
import com.lorrovex.hzn.databinding.ActivityNewSignBinding
import com.lorrovex.hzn.network.bean.local.toCodeInfor
import com.lorrovex.hzn.network.bean.response.CodeBs
import com.lorrovex.hzn.ui.activity.FaceActivity
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.onClick
import com.lorrovex.hzn.ui.extension.recentlyAddress
import com.lorrovex.hzn.ui.extension.requestLocalPosition
import com.lorrovex.hzn.ui.extension.requestLocalPositionHandlerActivityResult
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.utils.DataUtil
import com.lorrovex.hzn.utils.MyAlertDialog
import es.dmoral.toasty.Toasty
import java.io.File
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.Network
import network.NetworkConstant
import network.NetworkRequest
import org.json.JSONObject

class NewSignActivity : IBaseActivity<ActivityNewSignBinding>() {

    /** 当前签到计划 */
    private var signPlan: CodeBs? = null

    /** 签到内容 */
    private var signContext: String = ""

    /** 当前定位信息 */
    private var signLocation: String = ""
    /**
     * Latitude and longitude are kept as the text of Double.toString from the location callback;
     * until the first fix arrives they stay empty and are sent empty.
     */
    private var signLatitude: String = ""
    private var signLongitude: String = ""

    /** 当前项目所有签到方案 */
    private val allSignPlans: MutableList<CodeBs> = mutableListOf()

    /** 照片采集文件 */
    private var captureFile: File? = null
    /**
     * Set from takeCaptureType each time a capture starts and sent with the submission; it is an
     * empty string for the DEFAULT flow.
     */
    private var captureFileType: String = ""

    /**
     * Chosen once in initView from the module memo and never changed afterwards.
     */
    private var takeCaptureType: CaptureType = CaptureType.DEFAULT
    /**
     * Starts at 0 and is overwritten by cameraSwitch from each statistics response, which defaults
     * to 1 when the key is absent; it is passed to HznCameraActivity as the camera direction
     * extra.
     */
    private var cameraDirection: Int = 0

    /**
     * The job handle lets a newly shown photo cancel the previous countdown. The flag becomes true
     * only when a countdown finishes, and only submit() reads it.
     */
    private var imageTimeJob: Job? = null
    private var imageTimeout: Boolean = false

    /** 签到方案列表展示 */
    private val signPlanAdapter = NewSignPlanAdapter(this, allSignPlans) { adapter, bean ->
        if (bean.codeCustom != "1") {
            Toasty.info(this, "该考勤不能签到").show()
            return@NewSignPlanAdapter
        }
        //切换签到方案
        allSignPlans.forEach { signPlan ->
            signPlan.itemCheck = (signPlan.codeALLID == bean.codeALLID)
        }
        // Selection is matched on codeALLID, so every plan that shares the tapped id shows as
        // checked. The switch then reloads statistics, and the whole grid is redrawn.
        switchSignPlan(bean)
        adapter.notifyDataSetChanged()
    }

    /**
     * Maps the module memo text to the capture flow. DEFAULT opens the plain camera, and both FACE
     * values open FaceActivity.
     */
    enum class CaptureType(val type: String) {
        DEFAULT(""),
        FACE_R("FACE_R"),
        FACE_D("FACE_D");

        companion object {
            /**
             * Needs an exact, case-sensitive match. "FACE_D" gives FACE_D, while "face_d", blank
             * or null text all fall back to DEFAULT.
             */
            fun of(type: String?): CaptureType {
                return when (type) {
                    FACE_R.type -> FACE_R
                    FACE_D.type -> FACE_D
                    else -> DEFAULT
                }
            }
        }

    }

    override fun bindView(): ActivityNewSignBinding = ActivityNewSignBinding.inflate(layoutInflater)

    override fun initView() {
        // The memo is trimmed first, so " FACE_R " still selects FACE_R.
        takeCaptureType = CaptureType.of(requireFunction().moduleMemo?.trim()?.toString())

        viewBinding.tvNewSignBack.onClick {
            onBackPressed()
        }
        viewBinding.tvNewSignRecord.onClick {
            Intent(this, NewSignListActivity::class.java).run {
                // Plans are converted with toCodeInfor at tap time, so the list is empty if the
                // plan request has not returned yet.
                putParcelableArrayListExtra("typelist", ArrayList(allSignPlans.map { it.toCodeInfor() }))
                putExtra("name", user.teaName)
                putExtra("func", function)
                startActivity(this)
            }
        }
        viewBinding.tvNewSignCommit.onClick {
            submit()
        }

        //相机权限并拉起拍照
        viewBinding.vNewSignTake.onClick {
            // Permission is requested on every tap. Capture starts only when nothing was denied,
            // and a permanently denied permission sends the user to the permission settings page.
            val permissions = arrayOf<IPermission>(PermissionLists.getCameraPermission())
            XXPermissions.with(this@NewSignActivity)
                .permissions(permissions)
                .request { _, denied ->
                    if (denied.isEmpty()) {
                        onCaptureImage()
                    } else if (XXPermissions.isDoNotAskAgainPermissions(this@NewSignActivity, denied)) {
                        Toasty.error(this, "相机权限已被永久拒绝，请手动授予").show()
                        XXPermissions.startPermissionActivity(this@NewSignActivity, denied)
                    } else {
                        Toasty.error(this, "相机权限已被拒绝").show()
                    }
                }
        }

        //拍照动画
        val anim = AnimationUtils.loadAnimation(this, com.lorrovex.hzn.R.anim.big_small)
        // The pulsing animation is started once here and is not restarted later.
        viewBinding.vNewSignTake.startAnimation(anim)
        //签到方案列表
        viewBinding.rvNewSignPlan.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvNewSignPlan.adapter = signPlanAdapter
        //签到内容监听
        viewBinding.etNewSignEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // signContext follows each edit and is sent as-is; empty text is allowed. The button
            // refresh depends only on the plan and the photo.
            override fun afterTextChanged(s: Editable?) {
                signContext = s?.toString().orEmpty()
                updateSubmitButtonUI()
            }
        })
    }

    //获取当前定位信息
    private val locationCallback = { longitude: Double, latitude: Double, address: Address?, extra: String?, poiList: List<Poi> ->
        runOnUiThread {
            // Coordinates are saved as text, so 116.4 becomes "116.4". The address label is
            // whatever recentlyAddress returns for the address and POI list.
            this.signLongitude = longitude.toString()
            this.signLatitude = latitude.toString()
            this.signLocation = address.recentlyAddress(poiList)
            viewBinding.tvNewSignLocation.text = this.signLocation
        }
    }

    override fun initData() {
        // All three requests start together. Statistics are loaded only after the plan list
        // response selects a plan.
        requestLocalPosition(locationCallback)
        loadServiceDatetime()
        loadSignPlans()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Location results are routed on every activity result, before and regardless of the
        // camera check below, using the same callback.
        requestLocalPositionHandlerActivityResult(requestCode, locationCallback)
        // A camera result counts only with this request code, RESULT_OK and non-null data; the
        // photo path is read from the "file" extra.
        if (requestCode == HznCameraActivity.REQUECODE && resultCode == RESULT_OK && data != null) {
            val capturePath = data.getStringExtra("file")
            capturePath?.let {
                captureFile = File(it)
                viewBinding.tvSignTips.visibility = View.VISIBLE
                // 展示拍摄照片
                showCaptureImage()
            }
        }
    }

    //照片失效定时
    private fun onImageTimeout() {
        // Cancelling and resetting here gives each newly shown photo a full fresh expiry window.
        imageTimeJob?.cancel()
        imageTimeout = false
        imageTimeJob = lifecycleScope.launch(Dispatchers.IO + SupervisorJob()) {
            // Counting from 180 down past 0 to -1 takes 181 one-second delays, so a photo expires
            // about 181 seconds after it is shown.
            var time = 180
            while (time >= 0) {
                delay(1000)
                --time
            }
            // Written from the IO dispatcher and read later on the main thread in submit().
            imageTimeout = true
        }
    }

    //拍摄照片
    private fun onCaptureImage() {
        // Recorded before launching, so the submission reports the flow that produced the current
        // photo.
        captureFileType = takeCaptureType.type
        when (takeCaptureType) {
            CaptureType.DEFAULT -> {
                //默认照片类型
                val intent = Intent(this, HznCameraActivity::class.java)
                    .putExtra("extra_camera_direction", cameraDirection)
                // The result arrives in onActivityResult under HznCameraActivity.REQUECODE.
                startActivityForResult(intent, HznCameraActivity.REQUECODE)
            }
            // Face flows use the base class's callback form. The file comes back as a Serializable
            // under "extra_image_file", and a cancelled result or a missing file keeps the
            // previous photo.
            CaptureType.FACE_D, CaptureType.FACE_R -> {
                //人脸识别
                startActivityForResult(
                    FaceActivity::class,
                    intentBlock = {
                        FaceActivity.buildIntent(this, takeCaptureType)
                    },
                    resultCallBackHandler = { resultCode, intent ->
                        if (resultCode == RESULT_OK) {
                            (intent?.getSerializableExtra("extra_image_file") as? File)?.let {
                                captureFile = it
                                viewBinding.tvSignTips.visibility = View.VISIBLE
                                //展示拍摄照片
                                showCaptureImage()
                            }
                        }
                    }
                )
            }
        }
    }

    // 显示捕获的图
    private fun showCaptureImage() {
        // Results can arrive after the screen closes, so nothing is drawn once it is finishing or
        // destroyed.
        if (isDestroyed || isFinishing) {
            return
        }
        captureFile?.takeIf { it.exists() }?.let { it ->
            onImageTimeout() // 开启过期协程
            viewBinding.tvNewSignPersonImage.visibility = View.VISIBLE
            Glide.with(this)
                .load(captureFile)
                .error(com.lorrovex.hzn.R.drawable.sign_startsign)
                .placeholder(com.lorrovex.hzn.R.drawable.sign_startsign)
                .into(viewBinding.tvNewSignPersonImage)
            updateSubmitButtonUI()
        }
    }


    // 切换当前签到方案
    private fun switchSignPlan(codeBs: CodeBs) {
        viewBinding.tvNewSignTitle.text = codeBs.codeAllName
        viewBinding.tvNewSignSignName.text = codeBs.crtCode
        this.signPlan = codeBs
        //获取当前签到考勤今日签到
        loadSignStatistics()
        captureFile?.takeIf { it.exists() }?.let {
            //展示拍摄照片
            showCaptureImage()
        } ?: let {
            viewBinding.tvNewSignPersonImage.visibility = View.GONE
        }
    }

    //UI按钮提交
    private fun updateSubmitButtonUI() {
        // Requires both a selected plan and an existing photo file. Only the background changes;
        // the button stays clickable, and submit() repeats the checks with messages.
        val signPlan = this.signPlan != null && this.captureFile?.exists() == true
        viewBinding.tvNewSignCommit.setBackgroundResource(if (signPlan) com.lorrovex.hzn.R.drawable.bulueyuan_biankuang else com.lorrovex.hzn.R.drawable.live_huise_yuan)
    }

    /**
     * 获取当前服务器时间
     */
    private fun loadServiceDatetime() {
        val request = NetworkRequest()
        request.action = 0
        request.url = "Common"
        request.showLoading = false
        request.keys = NetworkConstant.Common_arr_a0
        // One empty value is paired with the Common_arr_a0 keys.
        request.values = arrayOf("")
        // Only code 0 is handled. Other codes and malformed JSON are ignored, which leaves the
        // clock label unchanged.
        request.setCallBack { code, data ->
            if (code == 0) {
                try {
                    val json = JSONObject(data)
                    val serverTime = json.getString("time")
                    showServiceDatetime(serverTime)
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            }
        }
        Network.get(request, lifecycle)
    }

    /**
     * 获取签到考勤项目列表
     */
    private fun loadSignPlans() {
        // The dialog is dismissed in the callback for any response code.
        showLoadingDialog("获取数据中")
        val request = NetworkRequest()
        request.url = "Data"
        request.action = 0
        request.showLoading = false
        request.keys = NetworkConstant.Data_a0
        // The values are positional and must line up with the Data_a0 keys.
        request.values = arrayOf(user.relKey, requireFunction().moduleKey, "KQQDLX")
        request.setCallBack { it, it_data ->
            dismissLoadingDialog()
            if (it == 0) {
                try {
                    val json = JSONObject(it_data)
                    val data = json.getJSONObject("data")
                    val array = data.getJSONArray("list")
                    // Gson needs the TypeToken to keep the List<CodeBs> element type when parsing
                    // the "list" array.
                    val titleBeans = Gson().fromJson<List<CodeBs>>(
                        array.toString(),
                        object : TypeToken<List<CodeBs>>() {}.type
                    )
                    this.allSignPlans.clear()
                    this.allSignPlans.addAll(titleBeans)
                    if (this.allSignPlans.isNotEmpty()) {
                        viewBinding.tvNewSignPlanCount.text = "考勤类型 ${allSignPlans.size}个"
                        // The first plan with codeCustom "1" is preselected and its statistics
                        // requested. If there is none, signPlan stays null and submit refuses.
                        allSignPlans.firstOrNull { it.codeCustom == "1" }?.let { // 找到第一个可以签到的
                            it.itemCheck = true
                            this.signPlan = it
                            viewBinding.tvNewSignSignName.text = it.crtCode
                            viewBinding.tvNewSignTitle.text = it.codeAllName
                            loadSignStatistics()
                        }
                    } else {
                        // An empty list closes the screen. The null-plan check below still runs,
                        // so both toasts appear.
                        Toasty.info(this, "当前没有设置考勤功能").show()
                        finish()
                    }

                    if (signPlan == null) {
                        Toasty.info(this, "当前没有可签到的考勤").show()
                    }
                    signPlanAdapter.notifyDataSetChanged()
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            } else {
                Toasty.info(this, "当前没有获取到考勤方案").show()
                finish()
            }
        }
        Network.post(request, lifecycle)
    }

    //初始化服务器时间
    private fun showServiceDatetime(serverTime: String) {
        // The server time is parsed once; after that it advances locally by adding 1000 ms per
        // tick.
        var serviceTime: Long = DataUtil.getTimestampByDatetime(serverTime)
        lifecycleScope.launch(Dispatchers.IO) {
            // The loop ends only when lifecycleScope is cancelled, which happens when the activity
            // is destroyed; each tick hops to Main to update the label.
            while (true) {
                if (!isActive) break
                withContext(Dispatchers.Main) {
                    viewBinding.tvNewSignServerTime.text = DataUtil.timestampToDatetime(serviceTime)
                }
                delay(1000)
                serviceTime += 1000
            }
        }
    }

    // 提交签到
    private fun submit() {
        // Checks run in order: a plan is selected, the photo file still exists, then the photo has
        // not expired.
        val signPlan = this.signPlan ?: let {
            Toasty.info(this, "当前没有可签到的考勤方案").show()
            return
        }

        val captureFile = this.captureFile?.takeIf { it.exists() }
            ?: let {
                val signText = if (takeCaptureType == CaptureType.DEFAULT) {
                    "拍摄一张现场图片"
                } else {
                    "进行人脸识别"
                }
                Toasty.info(this, "请点击签到按钮，$signText").show()
                return
            }

        // An expired photo is deleted, the preview is cleared, and the same capture flow is
        // relaunched so a new photo is taken.
        if (imageTimeout) {
            runCatching {
                captureFile?.delete()
            }
            this.captureFile = null
            viewBinding.tvSignTips.visibility = View.INVISIBLE
            viewBinding.tvNewSignPersonImage.run {
                visibility = View.GONE
                setImageBitmap(null)
            }
            Toasty.info(this, "当前采集照片已过期，请重新拍照").show()
            onCaptureImage()
            return
        }

        val files = ArrayList<File>()
        // A blank location is replaced by placeholder text, and the field keeps that text for
        // later submissions.
        signLocation = if (signLocation.isBlank()) {
            "未获取到位置"
        } else {
            signLocation
        }
        showLoadingDialog("提交考勤中...")
        // 压缩文件
        DataUtil.lubanToYasuolist(this, listOf(captureFile)) {
            files.addAll(it!!)
            val request = NetworkRequest()
            request.action = 0
            request.url = "Attendance"
            request.showLoading = false
            request.keys = NetworkConstant.Attendance_arr_a0_put
            // The order must match the Attendance_arr_a0_put keys. The plan's codeMemo and
            // captureFileType travel alongside the location fields.
            request.values = arrayOf(
                user.relKey,
                signPlan.codeALLID,
                signContext,
                signLongitude,
                signLatitude,
                signLocation,
                signPlan.codeMemo,
                captureFileType
            )
            // On success the result is shown first, then the original and compressed files are
            // deleted; deletion errors are swallowed.
            request.setCallBack { status, data ->
                dismissLoadingDialog()
                if (status == 0) {
                    try {
                        val json = JSONObject(data)
                        val dataObj = json.getJSONObject("data")
                        val time = dataObj.optString("time")
                        val result = dataObj.getString("result")
                        //展示签到结果
                        onSubmitSuccess(signPlan, time, result)
                        //清除相关文件
                        try {
                            DataUtil.deleteFile(captureFile?.path)
                            if (it != null && it.isNotEmpty()) {
                                for (f in it) {
                                    DataUtil.deleteFile(f.path)
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (e: org.json.JSONException) {
                        e.printStackTrace()
                    }
                } else {
                    // On failure the server message is shown and the photo is kept, so the user
                    // can retry until it expires.
                    Toasty.info(
                        this,
                        DataUtil.getJSsonMessage(data)
                    ).show()
                }
            }
            Network.file(request, files, lifecycle)
        }
    }

    //获取指定签到计划统计信息
    private fun loadSignStatistics() {
        val request = NetworkRequest()
        request.action = 5
        request.url = "Attendance"
        request.showLoading = false
        request.keys = NetworkConstant.Attendance_arr_a5
        // Asserts that a plan is set. Both callers assign signPlan before calling this.
        request.values = arrayOf(user.relKey, signPlan!!.codeALLID, "")
        request.setCallBack { status, data ->
            dismissLoadingDialog()
            if (status == 0) {
                try {
                    val json = JSONObject(data)
                    val dataObj = json.getJSONObject("data")
                    val totalToday = dataObj.optString("todayCount", "0")
                    val totalAll = dataObj.optString("totalCount", "0")
                    val cameraSwitch = dataObj.optInt("cameraSwitch", 1)
                    cameraDirection = cameraSwitch
                    viewBinding.tvNewSignToday.text = totalToday
                    viewBinding.tvNewSignAllCount.text = totalAll
                } catch (e: org.json.JSONException) {
                    e.printStackTrace()
                }
            } else {
                // Any non-zero status closes the screen, even though this request also supplies
                // the plan statistics.
                Toasty.error(this, "获取相机配置失败").show()
                finish()
            }
        }
        Network.post(request, lifecycle)
    }

    /**
     * 签到提交成功
     */
    private fun onSubmitSuccess(
        signPlan: CodeBs,
        time: String,
        result: String
    ) {
        //清空上次拍摄的照片
        viewBinding.tvSignTips.visibility = View.INVISIBLE
        // Clearing the photo before switchSignPlan hides the preview and refreshes the statistics.
        // submit() deletes the file afterwards through its own local reference.
        captureFile = null
        viewBinding.etNewSignEdit.setText("")
        //刷新签到统计
        switchSignPlan(signPlan)
        // For time "09:00" and result R, the text is "09:00", a newline, the success sentence, and
        // R at the end.
        val resultString = "$time" + "\n" + "签到成功,当前签到结果 " + result
        val builder = SpannableStringBuilder(resultString)
        //签到结果文字着色
        val pattern: Pattern = Pattern.compile(result)
        val matcher: Matcher = pattern.matcher(builder)
        val color = if (result == "上班" || result == "下班" || result == "正常") {
            ContextCompat.getColor(this, com.lorrovex.hzn.R.color.lise_green)
        } else {
            ContextCompat.getColor(this, com.lorrovex.hzn.R.color.red_feng)
        }
        while (matcher.find()) {
            builder.setSpan(
                ForegroundColorSpan(color),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        MyAlertDialog.GetMyAlertDialog().sucessdialog2(this, builder, 10) {}
    }

    // 页面销毁时回收资源
    override fun onDestroy() {
        try {
            // Deletes any photo that was never submitted when the screen is destroyed; errors are
            // ignored.
            captureFile?.delete()
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With a pending photo, leaving needs confirmation, and only a positive answer goes back.
        // Without a photo the screen goes back directly.
        captureFile?.let {
            AskPopup(this).show("确认返回？", "当前考勤尚未提交，返回将丢失照片") {
                if (it) {
                    super.onBackPressed()
                }
            }
        } ?: let {
            super.onBackPressed()
        }
    }

}
