/*
 * Lets the user pick one camera on a device's gates, request a remote snapshot from it and view
 * the returned image. preInit reads the device and its gate list from the intent and turns every
 * gate into three IPCamera entries. initView wires up the camera picker, the image preview and the
 * capture button. The chosen camera is held in currentCamera. capture posts that camera's IP,
 * stores the returned image URL in currentImage and keeps the picker and capture button disabled
 * until the request ends. The activity should be started with an intent from buildIntent, because
 * preInit stops when either extra is missing.
 */
package com.lorrovex.hzn.ui.activity.device

import android.annotation.SuppressLint
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityDeviceManageRemoteMonitorCaptureBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.deviceMonitor2
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCapture
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.extension.loadImage
import com.lorrovex.hzn.ui.extension.setBackground
import com.lorrovex.hzn.ui.extension.showImage
import com.lorrovex.hzn.ui.popup.BottomSelectIPCameraPopup
import es.dmoral.toasty.Toasty
import network.ServerAddress

class DeviceManageRemoteMonitorCaptureActivity : IBaseActivity<ActivityDeviceManageRemoteMonitorCaptureBinding>() {
    /**
     * Full URL of the latest captured image, which the preview click opens. capture clears it
     * before each request and sets it again only after a response arrives.
     */
    private var currentImage: String = ""
    /**
     * Stays null until the user picks a camera in the popup. Until then the capture button only
     * shows a toast.
     */
    private var currentCamera: IPCamera? = null
    /**
     * Flattened list that the popup shows, with three entries per gate. It is assigned only in
     * preInit.
     */
    private lateinit var camera: List<IPCamera>
    private lateinit var deviceBasic: DeviceMonitor.DeviceBasic

    override fun bindView() = ActivityDeviceManageRemoteMonitorCaptureBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        val deviceBasic = intent?.getParcelableExtra<DeviceMonitor.DeviceBasic>(EXTRA_DEVICE)
        val camera = intent?.getParcelableArrayListExtra<DeviceMonitor.GateCamera>(EXTRA_CAMERA)
        // Both extras are required. Without either one, this returns false before super.preInit
        // and the lateinit fields are never set.
        if (deviceBasic == null || camera == null) {
            Toasty.error(this, "数据异常, 无法抓拍").show()
            return false
        } else {
            this.deviceBasic = deviceBasic

            // 每个道闸展开为进、出、全三个方向的相机
            this.camera = mutableListOf<IPCamera>().apply {
                // Example: two gates give six entries, ordered in, out and all for the first gate,
                // then the same three for the second.
                camera.forEach {
                    addAll(
                        listOf(
                            IPCamera(it.name, it.ip, it.online, "进", it.inCameraIp, it.inCameraOnline),
                            IPCamera(it.name, it.ip, it.online, "出", it.outCameraIp, it.outCameraOnline),
                            IPCamera(it.name, it.ip, it.online, "全", it.allCameraIp, it.allCameraOnline),
                        )
                    )
                }
            }
            return super.preInit()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        setTitle("远程抓拍")
        toast(deviceBasic.deviceName)

        viewBinding.tvDeviceName.text = deviceBasic.deviceName
        viewBinding.ivImage.setOnClickListener {
            showImage(arrayOf(currentImage))
        }
        viewBinding.tvSelectIpCamera.setOnClickListener {
            BottomSelectIPCameraPopup(this).show("选择抓拍相机", camera) { _, item ->
                currentCamera = item
                viewBinding.tvGateName.text = item.gateName
                viewBinding.tvGateIp.text = item.gateIp
                viewBinding.tvCameraName.text = "${item.cameraName}方向摄像头"
                viewBinding.tvCameraIp.text = item.cameraIp
            }
            switchCaptureButtonState(true)
        }
        // Run capture only when a camera has been picked; otherwise ask the user to choose one.
        viewBinding.tvCapture.setOnClickListener { currentCamera?.run { capture(this) } ?: toast("请先选择相机") }
    }

    override fun initData() {
    }

    private fun capture(camera: IPCamera) {
        // A direction whose camera has no IP configured arrives with a blank cameraIp, so no
        // request is sent.
        if (camera.cameraIp.isBlank()) {
            toast("当前相机未配置IP")
            return
        }
        this.currentImage = ""

        // 加载期间禁止操作
        switchCameraSelectState(false)
        switchCaptureButtonState(false)
        waitingView(true, waitingTag = "远程抓拍中")

        scopeNetLife {
            val response = Post<ApiResponse<DeviceRemoteCapture>>(ServerAddress.of("http://203.0.113.10:16789/device")) {
                deviceMonitor2(user.relKey, deviceBasic.deviceId, camera.cameraIp)
            }.await()
            response.throwLoadEnd()

            // The response carries only a path, so it is appended to the server base address to
            // build a loadable URL.
            currentImage = ServerAddress.of("http://203.0.113.10:16789") + response.data.imagePath
            // Skipping the memory cache makes a capture that returns a path seen before load again
            // instead of showing the cached picture.
            viewBinding.ivImage.loadImage(currentImage, skipMemoryCache = true)
        }.finally {
            // 加载完成允许操作
            switchCameraSelectState(true)
            switchCaptureButtonState(true)
            waitingView(false, waitingTag = "远程抓拍中")
        }
    }

    /**
     * 选择相机可用性切换
     * @param enable 是否可用
     */
    private fun switchCameraSelectState(enable: Boolean) {
        viewBinding.tvSelectIpCamera.isEnabled = enable
        viewBinding.tvSelectIpCamera.setTextColor(ContextCompat.getColor(this, if (enable) R.color.white else R.color.text_black_light))
        viewBinding.tvSelectIpCamera.setBackground(if (enable) R.drawable.bg_round_blue_16 else R.drawable.bg_round_gray_dark_16)
    }

    /**
     * 抓拍按钮可用性切换
     * @param enable 是否可用
     */
    private fun switchCaptureButtonState(enable: Boolean) {
        viewBinding.tvCapture.isEnabled = enable
        viewBinding.tvCapture.setTextColor(ContextCompat.getColor(this, if (enable) R.color.white else R.color.text_black_light))
        viewBinding.tvCapture.setBackground(if (enable) R.drawable.bg_round_blue_16 else R.drawable.bg_round_gray_dark_16)
    }

    /**
     * Sets the overlay label even when hiding it. Only visibility depends on show.
     */
    private fun waitingView(show: Boolean, waitingTag: String) {
        viewBinding.tvLoadingText.text = waitingTag
        viewBinding.vLoading.isVisible = show
    }

    /**
     * 道闸相机
     * @property gateName 道闸名称
     * @property gateIp 道闸Ip
     * @property gateOnline 道闸是否在线
     * @property cameraName 相机方向
     * @property cameraIp 相机IP
     * @property cameraOnline 相机是否在线
     */
    data class IPCamera(
        val gateName: String,
        val gateIp: String,
        val gateOnline: Boolean,
        val cameraName: String,
        val cameraIp: String,
        val cameraOnline: Boolean,
    )

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_CAMERA = "extra_camera"
        /**
         * Fills the extras that preInit reads, under the same keys. The list is copied into an
         * ArrayList because putParcelableArrayListExtra only accepts that type.
         */
        fun buildIntent(intent: Intent, deviceBasic: DeviceMonitor.DeviceBasic, camera: List<DeviceMonitor.GateCamera>) = intent.apply {
            putExtra(EXTRA_DEVICE, deviceBasic)
            putParcelableArrayListExtra(EXTRA_CAMERA, ArrayList(camera))
        }
    }
}
