/*
 * Shows an enterprise's attendance devices as an expandable list grouped by device type, with live
 * search, a detail screen and delete by long press. Showing the page's loading state runs
 * loadData, which posts the enterprise key, keeps the full response and passes it to
 * processAndDisplayData. processAndDisplayData attaches devices to their type and counts online
 * and offline devices before handing the groups to the adapter. Search filters the kept devices
 * and regroups them. A successful detail screen or a confirmed delete reloads through the same
 * loading state.
 */
package com.lorrovex.hzn.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.drake.brv.BindingAdapter
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.drake.net.utils.scopeDialog
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.activity.SheBeiXiangQingActivity
import com.lorrovex.hzn.databinding.FragmentDeviceManageBinding
import com.lorrovex.hzn.network.CustomNetworkException
import com.lorrovex.hzn.network.V1Server
import com.lorrovex.hzn.network.bean.oldresponse.GetEnpAttdDevice
import com.lorrovex.hzn.network.builderV1
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.popup.BottomCardAskPopup
import org.json.JSONObject

/**
 * 设备管理窗体
 */
class DeviceManageFragment : IBaseFragment<FragmentDeviceManageBinding>() {

    /**
     * Scoped to the host activity, so the function code and enterprise key it holds are shared
     * with that activity and any other fragment using it.
     */
    private val viewModel: DeviceManageViewModel by activityViewModels()
    private lateinit var adapter: BindingAdapter
    private lateinit var launcherDevice: ActivityResultLauncher<android.content.Intent>

    // 记录展开的分组位置，重新显示数据时恢复展开状态
    private var lastGroupModelPosition = -1

    // 保存原始的设备分组和设备数据，以便进行搜索过滤
    private var originalDeviceTypes: List<GetEnpAttdDevice.DeviceType> = emptyList()
    private var originalDevices: List<GetEnpAttdDevice.Data> = emptyList()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentDeviceManageBinding.inflate(layoutInflater, container,false)

    override fun initView() {

        // Registered in initView so it exists before the fragment starts. showLoading re-runs the
        // onRefresh block, so a RESULT_OK from the detail screen reloads the list.
        launcherDevice = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                result ->
            if(result.resultCode == Activity.RESULT_OK){
                // 刷新
                viewBinding.page.showLoading()
            }
        }

        // Initialize the RecyclerView with a linear layout manager
        adapter = viewBinding.rvMain.linear().setup {
            addType<GetEnpAttdDevice.DeviceType> { R.layout.item_device_manage_group }
            addType<GetEnpAttdDevice.Data> { R.layout.item_device_manage }

            // Group rows only toggle when they have devices; a group with an empty or null
            // itemDevices list just updates the remembered position.
            onClick(R.id.v_group_container) {
                val deviceTypes = getModelOrNull<GetEnpAttdDevice.DeviceType>() ?: return@onClick
                if(!deviceTypes.itemDevices.isNullOrEmpty()){
                    expandOrCollapse()
                }
                // Remembers the position only while the group is expanded. Collapsing resets it to
                // -1, so no group is re-expanded on the next display.
                lastGroupModelPosition = if(deviceTypes.itemExpand) modelPosition else -1
            }

            onClick(R.id.v_container) {
                // Looks the tapped row up in headers, models or footers by adjusting the position
                // with headerCount and modelCount. It returns silently when the row is not a
                // device.
                val device = if (isHeader(modelPosition)) {
                    headers[modelPosition] as? GetEnpAttdDevice.Data ?: return@onClick
                } else if (isFooter(modelPosition)){
                    footers[modelPosition - headerCount - modelCount] as? GetEnpAttdDevice.Data ?: return@onClick
                } else {
                    models?.getOrNull(modelPosition - headerCount) as? GetEnpAttdDevice.Data ?: return@onClick
                }
                // 启动设备详情页面
                val intent = Intent(requireContext(), SheBeiXiangQingActivity::class.java)
                // The detail screen receives the function code, the current user and the tapped
                // device under these extra keys.
                intent.putExtra("func",viewModel.function)
                intent.putExtra("userinfor",user)
                intent.putExtra("infor",device)
                launcherDevice.launch(intent)
            }

            onLongClick(R.id.v_container){
                val device = if (isHeader(modelPosition)) {
                    headers[modelPosition] as? GetEnpAttdDevice.Data ?: return@onLongClick
                } else if (isFooter(modelPosition)){
                    footers[modelPosition - headerCount - modelCount] as? GetEnpAttdDevice.Data ?: return@onLongClick
                } else {
                    models?.getOrNull(modelPosition - headerCount) as? GetEnpAttdDevice.Data ?: return@onLongClick
                }

                deleteDevice(device)
            }
        }

        // 设置刷新
        viewBinding.page.onRefresh {
            loadData(this)
        }.showLoading()

        // Pull-to-refresh is off, so reloads only happen through showLoading.
        viewBinding.page.setEnableRefresh(false)

        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // A null text becomes an empty string, and surrounding spaces are trimmed before
                // filtering.
                val searchText = s?.toString()?.trim() ?: ""
                filterDevices(searchText)
            }
        })
    }

    override fun initData() {

    }

    /**
     * 加载数据
     */
    private fun loadData(refreshLayout: PageRefreshLayout){
        refreshLayout.scope {
            val resp = Post<GetEnpAttdDevice>(V1Server.GET_ENP_ATTD_DEVICE.address){
                builderV1(V1Server.GET_ENP_ATTD_DEVICE.params, viewModel.enterpriseKey)
            }.await()

            // A type of "1" throws, ending the scope with the server message, or a default one
            // when it is blank, instead of updating the lists.
            if(resp.type == "1"){
                throw CustomNetworkException(resp.message.ifBlank { "code = 1, 未知异常" })
            }

            // Kept unfiltered so every later search starts from the full data set.
            originalDeviceTypes = resp.deviceType
            originalDevices = resp.data

            processAndDisplayData(originalDeviceTypes, originalDevices)
            // Search is enabled once data has arrived.
            viewBinding.etSearch.isEnabled = true
        }
    }

    private fun processAndDisplayData(
        deviceTypes: List<GetEnpAttdDevice.DeviceType>,
        devices: List<GetEnpAttdDevice.Data>,
        isSearching: Boolean = false
    ) {
        // 1. 将设备列表按 attdDeviceType 分组
        val groupedDevices = deviceTypes.mapNotNull { type ->
            val devicesForType = devices.filter { device ->
                type.codeALLID == device.attdDeviceType
            }
            // While searching, types with no matching device are dropped. Otherwise every type
            // stays, even with zero devices.
            if (isSearching && devicesForType.isEmpty()) {
                null // 在搜索时，如果该分类下无匹配结果，则不显示该分类
                } else {
                    type.itemDevices = devicesForType
                    // Any status other than "0" counts as online. Statuses "1", "0" and "2" give 2
                    // online and 1 offline.
                    type.onlineDeviceCount = devicesForType.count { it.attdDeviceZT != "0" }
                    type.offlineDeviceCount = devicesForType.count { it.attdDeviceZT == "0" }
                    type
                }
        }

        // 2. 恢复展开状态
        groupedDevices.forEachIndexed { index, deviceType ->
            if (lastGroupModelPosition == index) {
                deviceType.itemExpand = true
            }
        }

        adapter.models = groupedDevices
        // Passing false tells the page there is no further page to load.
        viewBinding.page.showContent(false)
    }

    /**
     * 根据输入的文本过滤设备列表
     * @param searchText 搜索的关键字
     */
    private fun filterDevices(searchText: String) {
        // 如果原始数据为空，则无需过滤
        if (originalDevices.isEmpty() && originalDeviceTypes.isEmpty()) return

        // Clearing the search restores every group, including empty ones.
        if (searchText.isEmpty()) {
            // 搜索框为空时，显示全部数据（原始数据）
            processAndDisplayData(originalDeviceTypes, originalDevices,isSearching = false)
            return
        }

        // Matches name or ID without regard to case, so "ab" matches a device named "LAB-01".
        val filteredDevices = originalDevices.filter { device ->
            // 同时匹配设备名称和设备ID，不区分大小写
            device.attdDeviceName.contains(searchText, ignoreCase = true) ||
                    device.attdDeviceID.contains(searchText, ignoreCase = true)
        }

        // 使用过滤后的数据重新分组和显示
        processAndDisplayData(originalDeviceTypes, filteredDevices, isSearching = true)
    }

    /**
     * 删除设备
     */
    private fun deleteDevice(data: GetEnpAttdDevice.Data){
        // The popup shows the device name. The request is only sent when the callback gets true.
        BottomCardAskPopup(requireContext()).show {
            title = "确定删除设备？"
            context = data.attdDeviceName
            callback = {
                if(it){
                    scopeDialog {
                        val res = Post<String>(V1Server.REMOVE_ATTD_DEVICE.address){
                            builderV1(V1Server.REMOVE_ATTD_DEVICE.params, data.attdDeviceKey)
                        }.await()

                        // optString yields an empty string for a missing key, so a reply without
                        // type shows its message and does not reload.
                        val json = JSONObject(res)
                        val message = json.optString("message")
                        val type = json.optString("type")
                        toast(message)
                        // Only a type of "0" reloads the list.
                        if(type == "0"){ // 需要刷新
                            // 刷新本界面: reloads through the loading state, as pull-to-refresh is disabled
                            // (refresh() would go through it and do nothing)
                            viewBinding.page.showLoading()
                        }
                    }

                }
            }
        }
    }

    companion object {
        /**
         * 创建 DeviceManageFragment 的新实例。
         */
        fun newInstance() =
            DeviceManageFragment().apply {
                // Supplies an empty arguments bundle, so arguments is not null for this fragment.
                arguments = Bundle()
            }
    }

}
