/*
 * Shows the result of a remote card read on a device: a status area that moves through sending,
 * waiting for a swipe, success and failure, plus detail panels filled from the card that was read.
 * The page state and the card both come from a view model scoped to the host activity, so anything
 * else in that activity that updates them drives this screen. initView starts two collectors. Each
 * non-null card goes to handlerCardResponse, which fills the views and then pushes Success or
 * Failure back into the shared page state. The state collector then redraws the status area from
 * that state.
 */
package com.lorrovex.hzn.ui.activity.device

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.lorrovex.hzn.databinding.FragmentDeviceManageCardDetailsBinding
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCard
import com.lorrovex.hzn.ui.activity.device.DeviceManageCardDetailsViewModel.PageState
import com.lorrovex.hzn.ui.base.IBaseFragment
import com.lorrovex.hzn.ui.extension.loadImage
import kotlinx.coroutines.launch

//读卡成功详情框
class DeviceManageCardDetailsFragment :
    IBaseFragment<FragmentDeviceManageCardDetailsBinding>() {


    /**
     * Scoped to the activity, so the card, the camera list and the page state are shared with
     * every other user of this view model in the same activity.
     */
    private val viewModel by activityViewModels<DeviceManageCardDetailsViewModel>()



    override fun initData() {

    }

    override fun initView() {

        lifecycleScope.launch {
            // A null state matches no status and is ignored, so the status area keeps what it last
            // showed.
            viewModel.pageState.collect { state ->
                when (state) {
                    is PageState.Failure -> {
                        switchStatusToFail(state.errorMessage)
                    }

                    PageState.StartRemoteMonitor -> {
                        switchStatusToStartMonitor()
                    }

                    PageState.ToSwipeCard -> {
                        switchStatusToSwipingCard()
                    }

                    PageState.Success -> {
                        switchStatusToSuccess()
                    }

                    null -> {}
                }
            }
        }

        lifecycleScope.launch {
            // Null cards are skipped, so clearing the card does not clear the panels; only the
            // start-monitor state hides them.
            viewModel.remoteCard.collect { response ->
                if (response != null) {
                    handlerCardResponse(response)
                }
            }
        }

    }

    /**
     * The basic panel is filled for every card, including failed reads, while the info panel is
     * shown only for cards without an error.
     */
    fun handlerCardResponse(response: DeviceRemoteCard) {
        viewBinding.vBasicContainer.isVisible = true


        viewBinding.tvBasicCardId.text = response.uid
        viewBinding.tvBasicDeviceLocalDateTime.text = response.deviceLocalDateTime
        viewBinding.tvBasicServerReceiveDateTime.text = response.serverReceiveDateTime

        viewBinding.tvBasicGateName.text = findGateName(response.readCardDeviceIp)
        viewBinding.tvBasicGateIp.text = response.readCardDeviceIp

        viewBinding.tvBasicInOut.text = response.inOut
        viewBinding.tvBasicReadType.text = response.readCardDeviceType
        viewBinding.tvBasicTts.text = response.ttsMessage


        // On error, the failure state carries the card's message into the status text. The info
        // panel is hidden so that details from an earlier successful card are not left on screen.
        if (response.error) {
            //如果出错了
            viewModel.updatePageState(PageState.Failure(response.errorMessage))
            viewBinding.vInfoContainer.isGone = true
            return
        } else {

            //图片
            val fullCardUrl = "https://images.app.example/DataImages/" + response.imageKey
            viewBinding.ivImage.loadImage(
                fullCardUrl, null, com.lorrovex.hzn.R.mipmap.icon_default_user_circle,
                circleCrop = true
            )

            viewBinding.tvName.text = response.name
            viewBinding.tvOrg.text = response.org
            viewBinding.tvDataType.text = response.dataType
            viewBinding.tvUserType.text = if (response.isTeacher) "教师" else "学生"

            //通过信息
            viewBinding.tvIsOpen.text = if (response.isOpenGate) "开门" else "未开门"
            viewBinding.tvMaxPassCount.text = if (response.whetherMaximumPassCount) "是" else "否"
            viewBinding.tvTimeInterval.text = if (response.swipeCardTimeInterval) "是" else "否"
            // A blank or whitespace-only specialResult counts as not special. For example, "  "
            // shows the basic time panel and hides the special one.
            val special = response.specialResult.isNotBlank()

            //时间
            viewBinding.tvIsSpecial.text = if (special) "是" else "否"
            viewBinding.vTimeBasic.isGone = special
            viewBinding.vTimeSpecial.isGone = !special


            //级别
            viewBinding.tvPlanName.text = response.planName
            viewBinding.tvPlanInTime.text = response.inTimeGroup
            viewBinding.tvPlanOutTime.text = response.outTimeGroup

            //特殊
            viewBinding.tvSpecialTime.text = response.specialTimeGroup
            viewBinding.tvSpecialResult.text = response.specialResult


            // Success is pushed only after every field has been set, and it is this state that
            // switches the status icon to success.
            viewModel.updatePageState(PageState.Success)
            viewBinding.vInfoContainer.isVisible = true

        }


    }


    /**
     * Scans the camera list in order and returns the name of the first entry whose IP matches. An
     * IP with no match, including an empty list, gives the unknown label rather than null.
     */
    private fun findGateName(gateIp: String): String? {
        for (camera in viewModel.camera) {
            if (camera.ip == gateIp) {
                return camera.name
            }
        }
        return "未知"
    }


    /**
     * This is the only transition that hides all detail panels, so a new read starts from an empty
     * screen. Image 0 clears the status icon while the spinner is shown.
     */
    fun switchStatusToStartMonitor() {
        goneAllContainer()
        val startImage = 0
        val startLoading = true
        val startBText = "指令发送中"
        switchStatusView(startImage, startLoading, startBText)
    }

    fun switchStatusToSwipingCard() {
        val startImage = com.lorrovex.hzn.R.mipmap.icon_device_monitor_card
        val startLoading = false
        val startBText = "请刷卡"

        switchStatusView(startImage, startLoading, startBText)
    }

    fun switchStatusToSuccess() {
        val startImage = com.lorrovex.hzn.R.mipmap.icon_device_monitor_success
        val startLoading = false
        val startBText = "读卡成功"

        switchStatusView(startImage, startLoading, startBText)

    }

    fun switchStatusToFail(message: String?) {

        val startImage = com.lorrovex.hzn.R.mipmap.icon_device_monitor_not_status
        val startLoading = false
        val startBText = message

        switchStatusView(startImage, startLoading, startBText)

    }


    /**
     * An image of 0 means no icon and clears the status image. The spinner and the status image
     * are never shown at the same time.
     */
    private fun switchStatusView(image: Int, Loading: Boolean, bText: String?) {
        if (image != 0) {
            viewBinding.ivStatus.setImageResource(image)
        } else {
            viewBinding.ivStatus.setImageBitmap(null)
        }
        viewBinding.ivStatusLoading.isVisible = Loading
        viewBinding.ivStatus.isVisible = !Loading
        viewBinding.tvStatusText.text = bText
    }

    private fun goneAllContainer() {
        viewBinding.vBasicContainer.isGone = true
        viewBinding.vInfoContainer.isGone = true
        viewBinding.vTimeBasic.isGone = true
        viewBinding.vTimeSpecial.isGone = true
    }


    companion object {
        /**
         * The arguments are an empty Bundle; all the data comes from the shared view model
         * instead.
         */
        fun newInstance() =
            DeviceManageCardDetailsFragment().apply {
                arguments = Bundle()
            }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDeviceManageCardDetailsBinding {
        return FragmentDeviceManageCardDetailsBinding.inflate(inflater, container, false)
    }


}
