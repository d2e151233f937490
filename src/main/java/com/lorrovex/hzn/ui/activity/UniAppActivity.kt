/*
 * Fetches, installs and launches a uni-app mini program through the DCloud UniMP SDK. The flow
 * runs in order: preInit takes the app id and route, initView fills the header and registers menu
 * callbacks, and initData asks for permissions and starts the engine. initUniApp then posts to
 * "uniapp", and checkUniApp either opens the installed copy or downloads, releases and opens a
 * fresh .wgt package. Every failure goes through onUniAppError, whose popup finishes the activity
 * when dismissed.
 */
package com.lorrovex.hzn.ui.activity

import android.os.Build
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.component.Progress
import com.drake.net.interfaces.ProgressListener
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityUniAppBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.uniApp0
import com.lorrovex.hzn.network.bean.response.UniApp
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.popup.AskPopup
import com.lorrovex.hzn.utils.PermissionCall
import com.lorrovex.hzn.utils.PermissionHelper
import io.dcloud.common.util.RuningAcitvityUtil
import io.dcloud.feature.sdk.DCSDKInitConfig
import io.dcloud.feature.sdk.DCUniMPSDK
import io.dcloud.feature.sdk.Interface.IUniMP
import io.dcloud.feature.sdk.MenuActionSheetItem
import io.dcloud.feature.unimp.config.UniMPOpenConfiguration
import io.dcloud.feature.unimp.config.UniMPReleaseConfiguration
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import razerdp.basepopup.BasePopupWindow

class UniAppActivity : IBaseActivity<ActivityUniAppBinding>() {

    companion object {
        /**
         * Subdirectory of the app's external files dir that holds downloaded packages, each named
         * after uniAppId with a .wgt extension.
         */
        private const val UNI_APP_PATH = "UniApp"
    }

    /** 应用 ID  */
    var uniAppId: String = ""

    /** 应用路由  */
    private var uniAppRouter = ""

    /** 打开的 UniMP  */
    private var uniMP: IUniMP? = null

    /** 小程序保存的文件路径  */
    fun getAppFilePath() = File(getExternalFilesDir(UNI_APP_PATH), "$uniAppId.wgt")

    /**
     * Copies moduleMemo into uniAppId and moduleUrl into uniAppRouter. It returns false only when
     * function is null. The later requireFunction calls expect a function to be present.
     */
    override fun preInit(): Boolean {
        // 获取小程序 ID 和路由
        val function = this.function
        function?.let {
            uniAppId = it.moduleMemo
            uniAppRouter = it.moduleUrl
        }
        return function != null
    }

    override fun bindView() = ActivityUniAppBinding.inflate(layoutInflater)

    override fun initView() {
        // 设置 applicationOverlays 权限窗口层级
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY)
        // 开启硬件加速
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)
        viewBinding.run {
            // 标题
            tvTitle.text = requireFunction().moduleTitle
            // 图标
            ivIcon.loadImage(requireFunction().moduleMobileIcon?.let {
                if (RegexUtils.isURL(it)) {
                    // 第三层级加入老师
                    val uri = URI(it)
                    val query = uri.query
                    if (query != null) {
                        val teacher = query.substringAfter("teacher=").substringBefore("&")
                        val path = uri.path.substringBeforeLast('/') + "/" + teacher
                        URI(uri.scheme, uri.host, path, null).toString()
                    } else {
                        it
                    }
                } else {
                    it
                }
            } ?: "", error = R.mipmap.func_link, isCircle = true)
            // 关闭按钮
            vClose.run {
                val params = vClose.layoutParams as ConstraintLayout.LayoutParams
                // Keeps the existing top and end margins and zeroes the start and bottom margins.
                params.setMargins(0, (vClose.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0, params.marginEnd, 0)
                layoutParams = params
                setOnClickListener { this@UniAppActivity.finish() }
            }
            RuningAcitvityUtil.getAppName(baseContext).contains("unimp")
            // 配置自定义按钮
            DCUniMPSDK.getInstance().setDefMenuButtonClickCallBack { _, s ->
                if (s == "version") {
                    // Only the "version" key, which is the single action-sheet item built in
                    // initData, shows the installed code and name. A null version info shows
                    // nothing.
                    DCUniMPSDK.getInstance().getAppVersionInfo(uniAppId)?.also {
                        toast("合云校 - ${it.optString("code")} (${it.optString("name")})")
                    }
                }
            }
            // The capsule button shows the same version toast as the "version" menu item.
            DCUniMPSDK.getInstance().setCapsuleMenuButtonClickCallBack {
                DCUniMPSDK.getInstance().getAppVersionInfo(uniAppId)?.also {
                    toast("合云校 - ${it.optString("code")} (${it.optString("name")})")
                }
            }
        }
    }

    /**
     * The SDK config is built before the permission request, so the engine is initialized only
     * after storage and camera are both granted.
     */
    override fun initData() {
        // 初始化小程序配置
        val config = DCSDKInitConfig.Builder()
                .setCapsule(true)
                .setMenuDefFontSize("12px")
                .setMenuActionSheetItems(mutableListOf(MenuActionSheetItem("关于", "version")))
                .build()
        // 检查权限情况
        PermissionHelper.request(this, arrayOf(PermissionHelper.Permissions.STORAGE, PermissionHelper.Permissions.CAMERA), object : PermissionCall {
            override fun onGranted() {
                // 初始化小程序引擎
                DCUniMPSDK.getInstance().initialize(this@UniAppActivity.applicationContext, config) {
                    // The boolean reports whether the engine initialized. Only success continues
                    // to the server lookup.
                    if (it) initUniApp()
                    else onUniAppError("小程序引擎初始化失败")
                }
            }

            override fun onDenied(doNotAskAgain: Boolean, message: String, permissions: List<PermissionHelper.Permissions>) {
                // Whether or not the user chose not to be asked again, a denial toasts and closes
                // the activity.
                super.onDenied(doNotAskAgain, message, permissions)
                toast("未授予存储权限，启动失败")
                this@UniAppActivity.finish()
            }
        })
    }

    /**
     * 小程序加载失败时的通用提示和结束
     */
    fun onUniAppError(title: String, message: String = "") {
        // Posts to the UI thread because this is called from SDK callbacks and from an IO
        // coroutine as well as from the main thread.
        runOnUiThread {
            AskPopup(this@UniAppActivity)
                    .goneCancelButton()
                    .apply {
                        // 弹窗消失时结束该 Activity
                        onDismissListener = object : BasePopupWindow.OnDismissListener() {
                            override fun onDismiss() {
                                // Finishing on dismiss ensures that every error ends the screen
                                // once the user closes the popup.
                                this@UniAppActivity.finish()
                            }
                        }
                    }
                    .show(title, message)
        }
    }

    /**
     * 初始化小程序
     */
    private fun initUniApp() {
        // 请求小程序信息获取
        scopeNetLife {
            // The bar stays indeterminate during the info request. downloadUniApp switches it to a
            // 0–100 scale.
            viewBinding.pbLoading.isIndeterminate = true
            val response = Post<ApiResponse<UniApp>>("uniapp") {
                uniApp0(user.relKey, uniAppId)
            }.await()
            response.throwLoadEnd()
            // checkUniApp runs inside this scope, so exceptions thrown while checking or starting
            // the download also reach the finally block below.
            checkUniApp(response.data)
        }.finally {
            // finally runs on both success and failure. It receives a non-null throwable only when
            // the scope failed, and only then is the error shown.
            if (it != null) {
                onUniAppError("获取小程序信息失败", it.message ?: "加载失败")
            }
        }
    }

    /**
     * 检测小程序相关信息
     */
    private fun checkUniApp(uniApp: UniApp) {
        // 是否存在该小程序
        if (DCUniMPSDK.getInstance().isExistsApp(uniAppId)) {
            // 检测版本，本地比服务器高就直接启动
            DCUniMPSDK.getInstance().getAppVersionInfo(uniAppId)?.optString("code")?.toInt()?.also {
                // A local code of 12 against a server versionCode of 10 opens the installed copy
                // at once. A local code of 9 falls through to downloading. A non-numeric local
                // code makes toInt throw, and the error is reported by initUniApp's scope.
                if (it >= uniApp.versionCode) {
                    startUniApp(uniApp)
                    // Returning here skips the download path below.
                    return
                }
            }
        }
        // 部分不存在或者服务器高，重新下载小程序安装包进行更新
        downloadUniApp(uniApp)
    }

    /**
     * 下载小程序
     */
    private fun downloadUniApp(uniApp: UniApp) {
        viewBinding.run {
            tvTips.text = "正在更新"
            // 进度设置
            pbLoading.apply {
                isIndeterminate = false
                // max is 100 so that Progress.progress(), a percentage, can be assigned directly.
                max = 100
                progress = 0
            }
        }
        // 下载小程序安装包
        scopeNetLife {
            // Saves the package as uniAppId.wgt in the UniApp directory. filesDir is used if that
            // path has no parent.
            val file = Get<File>(uniApp.url) {
                val name = getAppFilePath().name
                setDownloadFileName(name)
                setDownloadDir(getAppFilePath().parent?.let { File(it) } ?: filesDir)
                // 设置进度展示
                addDownloadListener(object : ProgressListener() {
                    override fun onProgress(p: Progress) {
                        // Progress callbacks are marshalled to the UI thread before they touch the
                        // views.
                        runOnUiThread {
                            viewBinding.run {
                                pbLoading.progress = p.progress()
                                tvTips.text = "更新中 ${p.progress()}%"
                            }
                        }
                    }
                })
            }.await()
            // 安装小程序
            installUniApp(uniApp, file)
        }.finally {
            if (it != null) {
                onUniAppError("更新失败", it.message ?: "加载失败")
            }
        }
    }

    /**
     * 安装小程序
     */
    fun installUniApp(uniApp: UniApp, file: File) {
        // The release step runs on the IO dispatcher, off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val option = UniMPReleaseConfiguration()
            // 设置小程序文件路径
            option.wgtPath = file.absolutePath
            // 设置密码
            option.password = uniApp.password
            // 安装文件
            DCUniMPSDK.getInstance().releaseWgtToRunPath(uniAppId, option) { releaseType, _ ->
                if (releaseType == 1) {
                    startUniApp(uniApp)
                } else {
                    onUniAppError("更新程序失败", "错误代码: $releaseType")
                }
                // The downloaded package is deleted after the release callback, whatever the
                // outcome.
                file.delete()
            }
        }
    }

    /**
     * 启动小程序
     */
    fun startUniApp(uniApp: UniApp) {
        // 直接启动该小程序
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // The extra JSON is passed to the mini program as its launch data. It combines
                // module permissions from requireFunction, user identity fields and the
                // organisation fields returned by the server.
                val extra = JSONObject()
                extra.put("device_type", "ANDROID")
                // 用户类型：TEACHER
                extra.put("user_type", "TEACHER")
                //模块KEY
                extra.put("module_key", requireFunction().moduleKey)
                extra.put("module_name", requireFunction().moduleTitle)
                //是否可编辑
                extra.put("is_edit", requireFunction().isEdit)
                //是否可添加
                extra.put("is_add", requireFunction().isAdd)
                //是否可删除
                extra.put("is_del", requireFunction().isDel)
                //企业KEY
                extra.put("enterprise_key", user.teaEnterpriseKey)
                //企业名称
                extra.put("enterprise_name", user.enterpriseName)
                //合云校编号
                extra.put("enterprise_no", uniApp.enterpriseNO)
                //用户KEY
                extra.put("user_key", user.userKey)
                //关系KEY
                extra.put("rel_key", user.relKey)
                //老师名称
                extra.put("student_name", user.teaName)
                //老师KEY
                extra.put("student_key", user.teaKey)
                //组织架构名称
                extra.put("org_name", uniApp.orgName)
                //组织架构ID
                extra.put("org_id", uniApp.orgId)
                // 设置启动参数
                val option = UniMPOpenConfiguration()
                // The route comes from moduleUrl, read in preInit.
                option.path = uniAppRouter
                option.extraData = extra

                // 结束本 Activity 启动小程序
                uniMP = DCUniMPSDK.getInstance().openUniMP(this@UniAppActivity, uniAppId, option)
                toast("启动中")

                // 等待跳转
                delay(2000L)
                // The activity finishes two seconds after openUniMP returns, leaving the mini
                // program in front.
                finish()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception while building the launch data or opening the app is printed and
                // then shown in the error popup, which also finishes the activity.
                onUniAppError("启动失败", "错误代码: ${e.message}")
            }
        }
    }
}
