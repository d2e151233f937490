/*
 * Shows the monitoring status of an enterprise's devices: a selectable device list, plus health,
 * gate camera, status and disk panels for the one device that is checked. loadData posts a request
 * through the shared view model's enterprise key and fills the device list. It then checks one
 * device, and refreshDeviceInfo copies that device into every panel. checkItemPosition is shared
 * by the selection logic, the reload and the three action buttons, so the buttons always act on
 * the device last chosen. initView must run before loadData, because loadData writes into the
 * adapters that initView creates.
 */
package com.lorrovex.hzn.ui.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.FragmentDeviceManageStatusBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.CustomNetworkException
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.deviceMonitor4
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.flex
import kotlin.math.roundToInt
import network.ServerAddress

/**
 * Needs a host activity that provides DeviceManageViewModel, because the view model is scoped to
 * the activity rather than to this fragment.
 */
class DeviceManageStatusFragment : IBaseFragment<FragmentDeviceManageStatusBinding>() {

    /**
     * Holds the device list, which is the only adapter with selection; the health and camera
     * adapters are filled from whichever device is checked here.
     */
    private lateinit var deviceAdapter: BindingAdapter
    private lateinit var healthAdapter: BindingAdapter
    private lateinit var gateCameraAdapter: BindingAdapter

    companion object {
        /**
         * Passes an empty arguments bundle, so the fragment takes no launch parameters.
         */
        fun newInstance(): DeviceManageStatusFragment {
            return DeviceManageStatusFragment().apply {
                arguments = Bundle().apply {
                }
            }
        }
    }

    /**
     * Shared with the host activity; only its enterpriseKey is read, to scope the request.
     */
    private val viewModel: DeviceManageViewModel by activityViewModels()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceManageStatusBinding {
        return FragmentDeviceManageStatusBinding.inflate(layoutInflater, container, false)
    }

    override fun initView() {
        // singleMode lets only one device be checked at a time, so checking a new row moves the
        // selection off the old one.
        deviceAdapter = viewBinding.rvDevice.flex().setup {
            addType<DeviceMonitor>(R.layout.item_device_monitor_devices)
            singleMode = true
            R.id.v_container.onClick { // 点击事件刷新界面内容
                val item = getModel<DeviceMonitor>()
                // Tapping the device that is already checked does nothing, which avoids a needless
                // redraw of the panels.
                if (!item.itemCheck) {
                    refreshDeviceInfo(item)
                    setChecked(modelPosition, true)
                    checkItemPosition = modelPosition
                }
            }
            // Fires for both the newly checked row and the row losing its check. Writing itemCheck
            // and calling notifyChange keeps each row's bound layout in step with the adapter's
            // selection.
            onChecked { position, checked, allChecked ->
                val item = getModel<DeviceMonitor>(position)
                // 同步条目的选中状态
                item.itemCheck = checked
                item.notifyChange()
            }
        }
        healthAdapter = viewBinding.rvHealth.linear().setup {
            addType<DeviceMonitor.DeviceHealth.Healths>(R.layout.item_device_monitor_health)
        }

        gateCameraAdapter = viewBinding.rvGateCamera.linear().setup {
            addType<DeviceMonitor.GateCamera>(R.layout.item_device_monitor_gate_camrea)
        }

        viewBinding.refresh.setOnRefreshListener {
            loadData()
        }

        // Each of the three action buttons reads the device at checkItemPosition. The try block
        // turns any exception into a toast, including a failed lookup when the list is empty.
        viewBinding.vRemoteMonitorFailureCard.setOnClickListener { // 故障卡
            try {
                val item = deviceAdapter.getModel<DeviceMonitor>(checkItemPosition)
                startActivity(DeviceManageFailureCardsActivity::class) {
                    DeviceManageFailureCardsActivity.buildIntent(
                        this,
                        item.deviceBasic,
                        item.gateCamera
                    )
                }
            } catch (e: Exception) {
                toast("数据异常")
            }
        }
        viewBinding.vRemoteMonitorCapture.setOnClickListener { //远程监控抓拍
            try {
                val item = deviceAdapter.getModel<DeviceMonitor>(checkItemPosition)
                // This is the only action that needs a camera, so a device without gate cameras
                // stops here instead of opening the capture screen.
                if (item.gateCamera.isEmpty()) {
                    toast("当前设备不包含摄像头")
                    return@setOnClickListener
                }
                startActivity(DeviceManageRemoteMonitorCaptureActivity::class) {
                    DeviceManageRemoteMonitorCaptureActivity.buildIntent(
                        this,
                        item.deviceBasic,
                        item.gateCamera
                    )
                }
            } catch (e: Exception) {
                toast("数据异常")
            }
        }
        viewBinding.vRemoteMonitorCard.setOnClickListener { // 远程监控卡片
            try {
                val item = deviceAdapter.getModel<DeviceMonitor>(checkItemPosition)
                startActivity(DeviceManageRemoteMonitorCardActivity::class) {
                    DeviceManageRemoteMonitorCardActivity.buildIntent(
                        this,
                        item.deviceBasic,
                        item.gateCamera
                    )
                }
            } catch (e: Exception) {
                toast("数据异常")
            }
        }
    }


    override fun initData() {
        // The loading state is shown only on first entry; pull-to-refresh reloads through loadData
        // without it.
        viewBinding.state.showLoading()
        loadData()
    }

    private fun loadData() {
        scopeNetLife {
            // The body is built by deviceMonitor4 from the user's relKey and the enterprise key,
            // with an empty string as the third argument.
            val response = Post<ApiResponse<DataList<DeviceMonitor>>>(ServerAddress.of("http://203.0.113.10:16789/device")) {
                deviceMonitor4(user.relKey, viewModel.enterpriseKey, "")
            }.await()
            response.throwLoadEnd()
            deviceAdapter.models = response.data.list
            // Keeps the previous selection across reloads when that index still exists. For
            // example, if row 3 was checked and only two devices come back, the first call yields
            // null, so the selection falls back to row 0. With an empty list both calls yield
            // null, no panel is refreshed and checkItemPosition stays 0.
            if (autoCheckDevice(checkItemPosition, response.data.list) == null) {
                autoCheckDevice(0, response.data.list)
                checkItemPosition = 0
            }
        }.finally {
            // Runs on success and on failure, so the pull-to-refresh spinner always stops.
            viewBinding.refresh.isRefreshing = false
            // The argument is the thrown exception, or null on success. A CustomNetworkException
            // shows the empty view, and any other error shows an error view whose retry calls
            // loadData again.
            when (it) {
                null -> showContentView()
                is CustomNetworkException -> showEmptyView()
                else -> showErrorView {
                    loadData()
                }
            }
        }
    }

    /**
     * Index of the checked device. It is written by the row click and by the reload fallback, and
     * read by the action buttons.
     */
    private var checkItemPosition = 0
    /**
     * Returns Unit when the position exists and the device was checked and shown, and null when
     * the index is out of range. The caller uses that null to tell the two cases apart.
     */
    private fun autoCheckDevice(position: Int, deviceMonitors: List<DeviceMonitor>) : Unit? {
        val item = deviceMonitors.getOrNull(position)
        return if (item != null) {
            deviceAdapter.setChecked(position, true)
            refreshDeviceInfo(item)
        } else {
            null
        }
    }

    /**
     * Fills every detail panel from a single device. It is called on a row tap and after each
     * load, so it must overwrite every field, including clearing old values when status is
     * missing.
     */
    private fun refreshDeviceInfo(deviceMonitor: DeviceMonitor) {
        val deviceBasic = deviceMonitor.deviceBasic
        viewBinding.tvDeviceName.text = deviceBasic.deviceName
        viewBinding.tvDeviceBasicId.text = deviceBasic.deviceId
        viewBinding.tvDeviceBasicHb.text = deviceBasic.lastHeartbeat
        viewBinding.tvDeviceBasicGateCamreaType.text = deviceBasic.cameraType
        viewBinding.tvDeviceBasicVersion.text = deviceBasic.version
        viewBinding.tvDeviceBasicVoice.text = "${deviceBasic.voice}"
        viewBinding.tvDeviceBasicPassCount.text = deviceBasic.maxPassCount
        viewBinding.tvDeviceBasicChargeInterval.text = "${deviceBasic.chargeIntervalSeconds}秒"
        // 这是健康监测
        val healths = deviceMonitor.deviceHealth.healths
        // An empty health list counts as healthy, so the success view replaces the list.
        if (healths.isEmpty()) {
            viewBinding.rvHealth.visibility = View.GONE
            viewBinding.vHealthSuccess.visibility = View.VISIBLE
        } else {
            viewBinding.rvHealth.visibility = View.VISIBLE
            viewBinding.vHealthSuccess.visibility = View.GONE
            healthAdapter.models = healths
        }
        // 摄像头健康,取第一个探头的摄像头
        viewBinding.tvLastCameraRefreshTime.text =
            deviceMonitor.gateCamera.firstOrNull()?.cameraRefreshTime.let { if (it.isNullOrBlank()) "未知" else it } ?: "未知" // 时间

        // 摄像头信息
        val gateCamera = deviceMonitor.gateCamera
        if (gateCamera.isEmpty()) {
            viewBinding.rvGateCamera.visibility = View.GONE
            viewBinding.vGateCameraEmpty.visibility = View.VISIBLE
        } else {
            viewBinding.rvGateCamera.visibility = View.VISIBLE
            viewBinding.vGateCameraEmpty.visibility = View.GONE
            gateCameraAdapter.models = gateCamera
        }

        // 这是设备状态
        val deviceStatus = deviceMonitor.deviceStatus
        // A null status hides the status panel and shows the error view. The fields below then get
        // empty text, and the disk bars get max 0 because calculatedDisk(null) returns 0.
        val isSuccessDeviceStatus = deviceStatus != null
        if (isSuccessDeviceStatus) {
            viewBinding.vStatusContainer.visibility = View.VISIBLE
            viewBinding.vStatusError.visibility = View.GONE
        } else {
            viewBinding.vStatusContainer.visibility = View.GONE
            viewBinding.vStatusError.visibility = View.VISIBLE
        }
        viewBinding.tvStatusSyncTime.text = deviceStatus?.deviceInfoSyncTime ?: ""
        viewBinding.tvStatusUptime.text = deviceStatus?.systemUptime ?: ""
        viewBinding.tvStatusLastSyncDataTime.text = deviceStatus?.lastSyncDataTime ?: ""
        viewBinding.tvStatusDataCount.text = if (isSuccessDeviceStatus) "${deviceStatus?.dataCount} 人" else ""
        viewBinding.tvStatusSpecialCount.text = if (isSuccessDeviceStatus) "${deviceStatus?.specialCount} 人" else ""
        viewBinding.tvStatusNoteUploadedData.text = if (isSuccessDeviceStatus) "${deviceStatus?.notUploadedDataCount} 条" else ""
        viewBinding.tvStatusNotUploadedImage.text = if (isSuccessDeviceStatus) "${deviceStatus?.notUploadedImageCount} 张" else ""
        viewBinding.tvStatusIp.text = deviceStatus?.ip ?: ""
        viewBinding.tvStatusMask.text = deviceStatus?.mask ?: ""
        viewBinding.tvStatusGateway.text = deviceStatus?.gateway ?: ""

        // 内部磁盘
        val totalInternal = calculatedDisk(deviceStatus?.diskSpace?.internalTotal) // 内部内存总容量
        val availableInternal = calculatedDisk(deviceStatus?.diskSpace?.internalAvailable) // 内部内存当前容量
        viewBinding.progressStatusInternal.max = totalInternal
        // The bar shows used space, which is total minus available, both in KB.
        viewBinding.progressStatusInternal.progress = totalInternal - availableInternal
        viewBinding.tvStatusInternalDisk.text = if (isSuccessDeviceStatus) "共计 ${deviceStatus?.diskSpace?.internalTotal}  可用  ${deviceStatus?.diskSpace?.internalAvailable}" else ""

        // 外部磁盘
        val totalExternal = calculatedDisk(deviceStatus?.diskSpace?.externalTotal) // 外部内存总容量
        val availableExternal = calculatedDisk(deviceStatus?.diskSpace?.externalAvailable) // 外部内存当前容量
        viewBinding.progressStatusExternal.max = totalExternal
        viewBinding.progressStatusExternal.progress = totalExternal - availableExternal
        viewBinding.tvStatusExternalDisk.text = if (isSuccessDeviceStatus) "共计 ${deviceStatus?.diskSpace?.externalTotal}  可用  ${deviceStatus?.diskSpace?.externalAvailable}" else ""
    }

    /**
     * 解析原始数据并计算
     */
    private fun calculatedDisk(diskString: String?): Int {
        // The units are checked in the order B, K, M, G, case-insensitively, and the first match
        // picks the multiplier. For example, "512M" gives 512 × 1048576 = 536870912 bytes, which
        // becomes 524288 KB. "2G" gives 2147483648 bytes, which becomes 2097152 KB. A string with
        // none of these letters yields 0.
        val value: Float = if (null != diskString) {
            when {
                diskString.contains("B", true) -> cleanUnitToFloat(diskString, "B")
                diskString.contains("K", true) -> cleanUnitToFloat(diskString, "K") * 1024
                diskString.contains("M", true) -> cleanUnitToFloat(diskString, "M") * 1024 * 1024
                diskString.contains("G", true) -> cleanUnitToFloat(diskString, "G") * 1024 * 1024 * 1024
                else -> 0f
            }
        } else {
            0f
        }
        // The result is in KB so that large disks still fit in an Int. The progress bars only
        // use the ratio between values.
        return (value / 1024).roundToInt()
    }

    /**
     * Removes the unit letter regardless of case and parses what remains. Null or unparsable text
     * gives 0f, so a malformed size shows as an empty bar instead of throwing.
     */
    private fun cleanUnitToFloat(diskString: String?, unit: String) =
        diskString?.replace(unit, "", true)
            ?.toFloatOrNull() ?: 0f
}
