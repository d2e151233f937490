/*
 * A popup that slides up from the bottom and lets the user pick a building, then a floor, then a
 * room, all in one two-column grid, and passes the chosen chain back to the caller. show stores
 * the module key and the callback, clears the selection and starts the building request. Each grid
 * tap stores the tapped item and either requests the next level or, for a room, finishes. The
 * three cache lists keep the last loaded data for each level so the navigation labels can switch
 * the grid back without a new request. The three cache fields hold the current selection, which
 * drives the navigation bar, the summary text and the callback.
 */
package com.lorrovex.hzn.ui.popup

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.drake.tooltip.toast
import com.lorrovex.hzn.R
import com.lorrovex.hzn.databinding.PopupSelectStudentRoomBinding
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.DataList
import com.lorrovex.hzn.network.bean.request.apart0
import com.lorrovex.hzn.network.bean.request.apart2
import com.lorrovex.hzn.network.bean.response.ApartBuilding
import com.lorrovex.hzn.network.bean.response.ApartFloor
import com.lorrovex.hzn.network.bean.response.ApartRoom
import com.lorrovex.hzn.network.isLoadEnd
import com.lorrovex.hzn.utils.GetUser
import com.lorrovex.hzn.utils.OkHttpConstparas
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

@SuppressLint("SetTextI18n")
class SelectStudentRoomPopup(
    private val activity: AppCompatActivity,
) : BasePopupWindow(activity) {

    private lateinit var viewBinding: PopupSelectStudentRoomBinding

    /**
     * Read once when the popup is built; its relKey is sent with every request this instance
     * makes.
     */
    private val user = GetUser.getinstans().getuserinfor()

    /**
     * Set by show before any load runs; loadBuilding and loadRoom send it, loadFloor does not.
     */
    private var moduleKey: String = ""

    /**
     * Each level keeps a list of its last loaded items and a field for the chosen item; a null
     * field hides that level's navigation label and leaves it out of the summary text.
     */
    private val cacheBuildingList = ArrayList<ApartBuilding>()
    private var cacheBuilding: ApartBuilding? = null
    private val cacheFloorList = ArrayList<ApartFloor>()
    private var cacheFloor: ApartFloor? = null
    private val cacheRoomList = ArrayList<ApartRoom>()
    private var cacheRoom: ApartRoom? = null

    /**
     * Called with the building, floor and room models, and any of them may be null when submit is
     * pressed before a room is chosen.
     */
    private var callSelect: ((CallModel?, CallModel?, CallModel?) -> Unit)? = null

    init {
        setContentView(createPopupById(R.layout.popup_select_student_room))
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        viewBinding = PopupSelectStudentRoomBinding.bind(contentView)
        // One adapter serves all three levels: every item implements Model, so a single cell
        // layout shows buildings, floors and rooms, and the click handler tells them apart by
        // their runtime type.
        viewBinding.rvMain.grid(2).setup {
            addType<Model> { R.layout.item_select_student_room_building }
            R.id.v_container.onClick {
                val data = getModel<Model>()
                // For example, tapping a building stores it and requests its floors; the grid
                // still holds the buildings, hidden behind the loading state, until the response
                // replaces the models.
                if (data is ApartBuilding) {
                    cacheBuilding = data
                    // 加载楼层数据
                    loadFloor()
                    // 导航栏修改数据
                    autoShowNavigation()
                } else if (data is ApartFloor) {
                    cacheFloor = data
                    // 加载房间数据
                    loadRoom()
                    // 导航栏修改数据
                    autoShowNavigation()
                } else if (data is ApartRoom) {
                    // Choosing a room ends the flow, because callSelectData closes the popup and
                    // sends all three levels.
                    cacheRoom = data
                    // 导航栏修改数据
                    autoShowNavigation()
                    // 回调选择结果
                    callSelectData()
                } else {
                    // Reached only when a list holds a Model that is none of the three response
                    // types.
                    toast("数据异常，未知类型")
                }
            }
        }
        // 导航栏全部点击
        viewBinding.tvNavAll.setOnClickListener {
            // Returns to the top level using cacheBuildingList without a new request, so an empty
            // list shows the empty state.
            cacheBuilding = null
            cacheFloor = null
            cacheRoom = null
            viewBinding.rvMain.models = cacheBuildingList
            if (cacheBuildingList.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
            // 导航栏修改数据
            autoShowNavigation()
        }
        // 导航栏楼栋点击
        viewBinding.tvNavBuilding.setOnClickListener {
            // Returns to the floor level of the chosen building, using cacheFloorList from the
            // last loadFloor call.
            cacheFloor = null
            cacheRoom = null
            viewBinding.rvMain.models = cacheFloorList
            if (cacheFloorList.isEmpty()) {
                showEmpty()
            } else {
                showContent()
            }
            // 导航栏修改数据
            autoShowNavigation()
        }
        // 提交按钮点击
        viewBinding.tvSubmit.setOnClickListener {
            // 回调选择结果
            callSelectData()
        }
    }

    /**
     * 回调选择结果
     */
    private fun callSelectData() {
        // The popup is dismissed before the callback runs, so the caller receives the result while
        // the popup is already closing.
        dismiss()
        callSelect?.invoke(
            cacheBuilding?.run {
                // Buildings put their id into CallModel.key, while floors and rooms put their key
                // there.
                CallModel(
                    id,
                    text
                )
            },
            cacheFloor?.run {
                CallModel(
                    key,
                    text
                )
            },
            cacheRoom?.run {
                CallModel(key, text)
            },
        )
    }

    /**
     * 加载楼栋数据
     */
    private fun loadBuilding() {
        showLoading()
        activity.scopeNetLife {
            val response = Post<ApiResponse<DataList<ApartBuilding>>>("Apart") {
                apart0(user.relKey, moduleKey)
            }.await()
            // On an empty result the old building list and grid models are left as they were; they
            // are only hidden.
            if (isLoadEnd(response)) {
                showEmpty()
                return@scopeNetLife
            }
            cacheBuildingList.clear()
            cacheBuildingList.addAll(response.data.list)
            viewBinding.rvMain.models = cacheBuildingList
            showContent()
        }.finally {
            if (it != null) {
                showError { loadBuilding() }
            }
        }
    }

    /**
     * 加载楼层数据
     */
    private fun loadFloor() {
        // With no building selected there is no id to query, so only a toast is shown and the view
        // state does not change.
        val targetBuilding = cacheBuilding ?: let {
            toast("楼栋数据异常")
            return
        }
        showLoading()
        activity.scopeNetLife {
            val response = Post<ApiResponse<DataList<ApartFloor>>>("Apart") {
                apart2(user.relKey, targetBuilding.id)
            }.await()
            if (isLoadEnd(response)) {
                // The floor list is cleared on an empty result, so tvNavBuilding later shows the
                // empty state rather than the floors of the previous building.
                cacheFloorList.clear()
                showEmpty()
                return@scopeNetLife
            }
            cacheFloorList.clear()
            cacheFloorList.addAll(response.data.list)
            viewBinding.rvMain.models = cacheFloorList
            showContent()
        }.finally {
            if (it != null) {
                showError { loadFloor() }
            }
        }
    }

    /**
     * 加载房间数据
     */
    private fun loadRoom() {
        val targetFloor = cacheFloor ?: let {
            toast("楼层数据异常")
            return
        }
        showLoading()
        activity.scopeNetLife {
            // Rooms come from another endpoint with plain params and an unwrapped list, so
            // response.data is the list itself rather than data.list.
            val response = Post<ApiResponse<List<ApartRoom>>>(OkHttpConstparas.GetRoomData) {
                param("relkey", user.relKey)
                param("model", moduleKey)
                param("floor", targetFloor.key)
            }.await()
            if (isLoadEnd(response)) {
                showEmpty()
                return@scopeNetLife
            }
            cacheRoomList.clear()
            cacheRoomList.addAll(response.data)
            viewBinding.rvMain.models = cacheRoomList
            showContent()
        }.finally {
            if (it != null) {
                showError { loadRoom() }
            }
        }
    }

    /**
     * 展示弹窗
     * @param moduleKey 模块标识
     * @param call [call] 选择回调
     */
    fun show(moduleKey: String, call: (CallModel?, CallModel?, CallModel?) -> Unit) {
        // The selection is reset before loading so a reopened popup starts at the building level;
        // the lists cached by the previous show stay until the new responses replace them.
        this.moduleKey = moduleKey
        callSelect = call
        cacheBuilding = null
        cacheFloor = null
        cacheRoom = null
        loadBuilding()
        showPopupWindow()
    }

    /**
     * 自动展示隐藏导航栏
     */
    private fun autoShowNavigation() {
        viewBinding.tvNavBuilding.apply {
            // INVISIBLE rather than GONE keeps the label's space in the layout.
            visibility = if (cacheBuilding == null) View.INVISIBLE else View.VISIBLE
            text = cacheBuilding?.text ?: ""
        }
        viewBinding.tvNavFloor.apply {
            visibility = if (cacheFloor == null) View.INVISIBLE else View.VISIBLE
            text = cacheFloor?.text ?: ""
        }
        // For example, building A, floor 3 and room 301 give the prefix followed by A-3-301; a
        // level that is not chosen adds nothing.
        viewBinding.tvInfo.apply {
            val builder = StringBuilder()
                .append(cacheBuilding?.text?.run { "已选择: $this" } ?: "")
                .append(cacheFloor?.text?.run { "-$this" } ?: "")
                .append(cacheRoom?.text?.run { "-$this" } ?: "")
            text = builder.toString()
        }
    }

    /**
     * Each of the four state methods sets every state view, so exactly one of grid, empty, loading
     * or error is visible after the call.
     */
    private fun showEmpty() {
        viewBinding.rvMain.isVisible = false
        viewBinding.iEmpty.vStateEmpty.isVisible = true
        viewBinding.iLoading.vStateLoading.isVisible = false
        viewBinding.iError.vStateError.isVisible = false
        viewBinding.vState.isVisible = true
    }

    private fun showLoading() {
        viewBinding.rvMain.isVisible = false
        viewBinding.iEmpty.vStateEmpty.isVisible = false
        viewBinding.iLoading.vStateLoading.isVisible = true
        viewBinding.iError.vStateError.isVisible = false
        viewBinding.vState.isVisible = true
    }

    private fun showError(callClick: () -> Unit) {
        viewBinding.rvMain.isVisible = false
        viewBinding.iEmpty.vStateEmpty.isVisible = false
        viewBinding.iLoading.vStateLoading.isVisible = false
        viewBinding.iError.vStateError.isVisible = true
        viewBinding.vState.isVisible = true
        // The listener is replaced on each call, so refresh runs whichever load failed most
        // recently.
        viewBinding.iError.layoutStateRefresh.setOnClickListener { callClick() }
    }

    private fun showContent() {
        viewBinding.rvMain.isVisible = true
        viewBinding.vState.isVisible = false
        viewBinding.iEmpty.vStateEmpty.isVisible = false
        viewBinding.iError.vStateError.isVisible = false
        viewBinding.iLoading.vStateLoading.isVisible = false
    }

    /**
     * Slides in from the bottom over 200 ms; dismissal slides out over 150 ms.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.FROM_BOTTOM.duration(200))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig.TO_BOTTOM.duration(150))
            .toDismiss()
    }

    // ***************************************************************************************************************
    // 数据模型部分
    // ***************************************************************************************************************

    interface Model {
        /**
         * Shown in the grid cell, in the navigation labels and in the summary text.
         */
        val text: String

        /**
         * Not read anywhere in this popup.
         */
        val tag: String?
    }

    /**
     * The value sent to the caller for each chosen level, built in callSelectData.
     */
    data class CallModel(
        val key: String,
        val text: String,
    )

}
