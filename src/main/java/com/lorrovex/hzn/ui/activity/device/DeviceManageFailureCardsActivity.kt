/*
 * Shows the failed card-read records of one device, which arrives with its gate cameras in an
 * intent built by buildIntent. preInit reads both extras and stops the screen if either is
 * missing. initView then wires a search box, the list and a refresh page whose refresh runs
 * loadData. loadData posts the user's key and the device id, labels each record with its gate
 * name, and keeps the full result in rawAllData, which the search box filters in memory. Tapping a
 * record opens the details screen with the same device, cameras and that record.
 */
package com.lorrovex.hzn.ui.activity.device

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.deviceMonitor6
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCard
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseActivity
import es.dmoral.toasty.Toasty
import network.ServerAddress

class DeviceManageFailureCardsActivity :
    IBaseActivity<LayoutRecyclerviewBinding>() {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_CAMERA = "extra_camera"

        fun buildIntent(
            intent: Intent,
            deviceBasic: DeviceMonitor.DeviceBasic,
            camera: List<DeviceMonitor.GateCamera>
        ): Intent {
            return intent.apply {
                putExtra(EXTRA_DEVICE, deviceBasic)
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only ArrayList.
                putParcelableArrayListExtra(EXTRA_CAMERA, ArrayList(camera))
            }
        }
    }

    private lateinit var deviceBasic: DeviceMonitor.DeviceBasic
    private lateinit var camera: List<DeviceMonitor.GateCamera>

    override fun bindView(): LayoutRecyclerviewBinding {
        return LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        val device = intent?.getParcelableExtra<DeviceMonitor.DeviceBasic>(EXTRA_DEVICE)
        val camera = intent?.getParcelableArrayListExtra<DeviceMonitor.GateCamera>(EXTRA_CAMERA)
        // Both lateinit fields are set before super.preInit, so initView and findGateName can use
        // them; a missing extra returns false after an error toast.
        if (device != null && camera != null) {
            deviceBasic = device
            this.camera = camera
            return super.preInit()
        }

        Toasty.error(this, "数据异常, 无法获取异常刷卡记录").show()
        return false
    }

    override fun initView() {
        setTitle("异常记录")
        deviceBasic.deviceName.toast()
        viewBinding.vSearch.visibility = View.VISIBLE
        viewBinding.etSearch.hint = "输入学生姓名或卡号进行搜索"
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val text = s.toString()
                // Filtering is a case-sensitive substring match on name or uid over the last
                // loaded data, so no request is made; a blank query restores the full list.
                if (text.isBlank()) {
                    viewBinding.rvMain.setModels(rawAllData)
                } else {
                    viewBinding.rvMain.setModels(rawAllData.filter { it.name.contains(text) || it.uid.contains(text) })
                }
            }

        })
        viewBinding.rvMain.linear().setup {
            addType<DeviceRemoteCard>(R.layout.item_device_manage_failure_cards)
            onClick(R.id.v_container) {
                val model = getModel<DeviceRemoteCard>()
                startActivity(DeviceManageFailureCardsDetailsActivity::class) {
                    // The clicked record travels with the same device and camera list, so the
                    // details screen gets the data this screen received.
                    DeviceManageFailureCardsDetailsActivity.buildIntent(this, deviceBasic, camera, model)
                }
            }
        }
        viewBinding.page.setEmptyLayout(R.layout.layout_empty_device_monitor_failure_cards)
        // showLoading starts the first refresh, so loadData runs once on open and again on each
        // pull.
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()
    }

    private val rawAllData : MutableList<DeviceRemoteCard> = mutableListOf()
    private fun loadData(pageRefreshLayout: PageRefreshLayout) {
        pageRefreshLayout.scope {
            val response = Post<ApiResponse<DataList<DeviceRemoteCard>>>(ServerAddress.of("http://203.0.113.10:16789/device")) {
                deviceMonitor6(user.relKey, deviceBasic.deviceId)
            }.await()
            // Cleared before the response is checked, so an empty result also empties what the
            // search box can filter.
            rawAllData.clear()
            if (isLoadEnd(response)) {
                viewBinding.page.showEmpty()
            } else {
                val data = response.data.list
                data.forEach {
                    it.gateName = findGateName(it.readCardDeviceIp)
                }
                rawAllData.addAll(data)
                // The false lambda reports no further page, so the whole list comes from this one
                // request.
                pageRefreshLayout.addData(rawAllData) { false }
            }
        }
    }

    // Resolves the card reader's IP to the matching gate camera's name
    private fun findGateName(gateIp: String): String {
        // With a camera whose ip is "g1" and name "East", a record read at "g1" becomes
        // "East(g1)"; with no matching camera it gets the fallback label with "g1" in parentheses.
        return camera.firstOrNull { it.ip == gateIp }?.let { "${it.name}(${gateIp})" } ?: "未知(${gateIp})"
    }

    override fun initData() {

    }

}
