/*
 * Starts a remote card-swipe monitoring request for one device and shows its progress and result
 * through a fragment that shares this screen's view model. buildIntent packs the device and its
 * camera list into the intent, and preInit copies both into the view model, stopping with an error
 * toast if either is absent. Tapping the button disables it, moves the page state forward and
 * starts two timers while a POST runs. When that request ends in any way, the timers are
 * cancelled, a failure becomes a Failure state and the button is re-enabled.
 */
package com.lorrovex.hzn.ui.activity.device

import android.content.Intent
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.ActivityDeviceManageRemoteMonitorCardBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.bean.request.deviceMonitor3
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCard
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import network.ServerAddress

/**
 * 远程监测刷卡
 */
class DeviceManageRemoteMonitorCardActivity :
    IBaseActivity<ActivityDeviceManageRemoteMonitorCardBinding>() {
    /**
     * Holds the device, cameras, page state and card result; initView reads deviceBasic, so
     * preInit must fill it first.
     */
    private val viewModel by viewModels<DeviceManageCardDetailsViewModel>()


    override fun bindView() = ActivityDeviceManageRemoteMonitorCardBinding.inflate(layoutInflater)

    override fun preInit(): Boolean {
        // Both keys are the ones buildIntent writes; a null intent or a missing extra yields null
        // here.
        val deviceBasic = intent?.getParcelableExtra<DeviceMonitor.DeviceBasic>(EXTRA_DEVICE)
        val camera =
            intent?.getParcelableArrayListExtra<DeviceMonitor.GateCamera>(EXTRA_CAMERA)
        if (deviceBasic != null && camera != null) {
            viewModel.deviceBasic = deviceBasic
            viewModel.camera = camera
            // Setup continues only when both extras are present; otherwise the method returns
            // false without calling super.
            return super.preInit()
        }
        Toasty.error(this, "数据异常, 无法监测刷卡").show()
        return false
    }

    override fun initView() {
        setTitle("监听刷卡")
        viewModel.deviceBasic.deviceName.toast()
        supportFragmentManager.beginTransaction()
            .add(viewBinding.vFragment.id, DeviceManageCardDetailsFragment.newInstance())
            .commit()
        viewBinding.tvMonitorCard.setOnClickListener {
            monitorCard()
        }

    }

    override fun initData() {
    }


    private fun monitorCard() {
        // Disabling first keeps repeated taps from starting overlapping requests and timer pairs.
        switchMonitorCardEnable(false)
        viewModel.updatePageState(DeviceManageCardDetailsViewModel.PageState.StartRemoteMonitor)

        // After 5 seconds, switch the page to the swipe-card prompt
        val job5s = lifecycleScope.launch {
            delay(5000)
            viewModel.updatePageState(DeviceManageCardDetailsViewModel.PageState.ToSwipeCard)
        }
        // 30 second countdown shown on the button
        val job30s = lifecycleScope.launch {
            for (i in 30 downTo 1) {
                viewBinding.tvMonitorCard.text = "等待操作中($i)"
                delay(1000)
            }

        }
        // Runs when the loop ends after 30 ticks and also when finally cancels it, so the label is
        // restored either way.
        job30s.invokeOnCompletion {
            viewBinding.tvMonitorCard.text = "远程监测刷卡"
        }

        scopeNetLife {
            val data = Post<ApiResponse<DeviceRemoteCard>>(ServerAddress.of("http://203.0.113.10:16789/device")) {
                deviceMonitor3(user.relKey, viewModel.deviceBasic.deviceId)
            }.await()
            // If anything in this block throws, the finally block receives that throwable and
            // updateRemoteCard is not called.
            data.throwLoadEnd()
            viewModel.updateRemoteCard(data.data)
        }.finally {
            job5s.cancel()
            job30s.cancel()
            if (it != null) {
                viewModel.updatePageState(
                    DeviceManageCardDetailsViewModel.PageState.Failure(it.message ?: "未知错误")
                )
            }
            switchMonitorCardEnable(true)
        }
    }

    private fun switchMonitorCardEnable(enable: Boolean) {
        viewBinding.tvMonitorCard.isEnabled = enable
        // Disabled uses the gray background with dark text, enabled uses blue with white text.
        viewBinding.tvMonitorCard.setBackgroundResource(if (enable) R.drawable.bg_round_blue_10 else R.drawable.bg_round_gray_dark_10)
        viewBinding.tvMonitorCard.setTextColor(
            ContextCompat.getColor(
                this,
                if (enable) R.color.white else R.color.text_black
            )
        )
    }

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_CAMERA = "extra_camera"

        /**
         * Returns the same intent it was given, so a caller can add extras to an intent aimed at
         * this activity.
         */
        fun buildIntent(
            intent: Intent,
            deviceBasic: DeviceMonitor.DeviceBasic,
            camera: List<DeviceMonitor.GateCamera>
        ): Intent {
            intent.putExtra(EXTRA_DEVICE, deviceBasic)
            // The list is copied into an ArrayList because this extra only accepts ArrayList.
            intent.putParcelableArrayListExtra(EXTRA_CAMERA, ArrayList(camera))
            return intent
        }
    }
}
