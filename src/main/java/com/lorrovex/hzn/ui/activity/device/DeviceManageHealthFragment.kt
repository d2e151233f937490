/*
 * Shows device health groups in a refreshable page, each group rendering its own nested list of
 * health entries. Refreshing posts a monitor request built from the activity-scoped enterprise
 * key, drops groups without entries and hands the rest to the page as a single final page. When
 * isLoadEnd reports true, the empty layout is shown instead.
 */
package com.lorrovex.hzn.ui.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scope
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.LayoutRecyclerviewNotTitleBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.deviceMonitor1
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.ui.base.IBaseFragment
import network.ServerAddress

class DeviceManageHealthFragment : IBaseFragment<LayoutRecyclerviewNotTitleBinding>() {
    companion object {
        fun newInstance(): DeviceManageHealthFragment {
            val fragment = DeviceManageHealthFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Scoped to the hosting activity, so the enterprise key comes from state shared with it.
     */
    private val viewModel: DeviceManageViewModel by activityViewModels()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutRecyclerviewNotTitleBinding {
        return LayoutRecyclerviewNotTitleBinding.inflate(layoutInflater, container, false)
    }


    override fun initView() {
        viewBinding.rvMain.linear().setup {
            addType<DeviceMonitor.DeviceHealth>(R.layout.item_device_monitor_health_group)
            // Every outer row sets up a fresh adapter on its nested list, whose rows come from
            // that group's healths.
            onBind {
                val data = getModel<DeviceMonitor.DeviceHealth>()

                findView<RecyclerView>(R.id.rv_health).linear().setup {
                    addType<DeviceMonitor.DeviceHealth.Healths>(R.layout.item_device_monitor_health)
                }.models = data.healths

            }
        }
        viewBinding.page.setEmptyLayout(R.layout.layout_empty_device_monitor_not_warn)

        viewBinding.page.onRefresh {
            loadData()
        }.showLoading()

    }

    /**
     * Runs inside the page's coroutine scope, and addData targets the receiving page.
     */
    private fun PageRefreshLayout.loadData() {
        scope {
            val res = Post<ApiResponse<DataList<DeviceMonitor.DeviceHealth>>>(ServerAddress.of("http://203.0.113.10:16789/device")) {
                deviceMonitor1(user.relKey, viewModel.enterpriseKey, "")
            }.await()

            // Returning here adds no data, so the empty layout stays visible.
            if (res.isLoadEnd()) {
                viewBinding.page.showEmpty()
                return@scope
            }

            // Only keep groups that actually contain health entries
            val list = mutableListOf<DeviceMonitor.DeviceHealth>().apply {
                res.data.list.forEach { item ->
                    if (item.healths.isNotEmpty()) {
                        add(item)
                    }
                }

            }

            // hasMore always returns false, so no further pages load; groups [A with 2 entries, B
            // with 0, C with 1] arrive as [A, C].
            addData(list, hasMore = { false })
        }
    }

    override fun initData() {
    }
}
