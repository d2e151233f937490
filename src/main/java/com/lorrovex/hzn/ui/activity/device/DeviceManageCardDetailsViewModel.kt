/*
 * Holds the state for a device details page. Device basics and cameras are assigned directly. Page
 * state and the remote card go through mutable state flows, exposed read-only, and both start as
 * null.
 */
package com.lorrovex.hzn.ui.activity.device

import androidx.lifecycle.viewModelScope
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCard
import com.lorrovex.hzn.ui.base.IBaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeviceManageCardDetailsViewModel : IBaseViewModel() {

    lateinit var deviceBasic: DeviceMonitor.DeviceBasic
    lateinit var camera: List<DeviceMonitor.GateCamera>

    /**
     * True only once both lateinit fields are set. Reading either field before that throws, so
     * check this first.
     */
    fun isInitBasic(): Boolean {
        return ::deviceBasic.isInitialized && ::camera.isInitialized
    }

    private val _pageState = MutableStateFlow<PageState?>(null)
    val pageState: StateFlow<PageState?> = _pageState

    private val _remoteCard = MutableStateFlow<DeviceRemoteCard?>(null)
    val remoteCard: StateFlow<DeviceRemoteCard?> = _remoteCard

    /**
     * 更新页面UI展示状态
     */
    fun updatePageState(state: PageState) {
        // A StateFlow skips an emit equal to its current value. A repeated Success object reaches
        // no collectors, but each new Failure instance is a distinct object and does.
        viewModelScope.launch {
            _pageState.emit(state)
        }
    }

    /**
     * 更新门禁信息
     */
    fun updateRemoteCard(card: DeviceRemoteCard) {
        viewModelScope.launch {
            _remoteCard.emit(card)
        }
    }

    sealed class PageState {
        object Success : PageState()
        class Failure(val errorMessage: String) : PageState()


        object StartRemoteMonitor : PageState()
        object ToSwipeCard : PageState()


    }
}
