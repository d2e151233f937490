/*
 * Shows the details of a failed card swipe for a device. A caller fills an intent through
 * buildIntent with the device, its gate cameras and the card. On launch the activity checks the
 * device and cameras, stores them in an activity-scoped view model, hosts one details fragment,
 * and then passes the card to the view model.
 */
package com.lorrovex.hzn.ui.activity.device

import android.content.Intent
import androidx.activity.viewModels
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.LayoutFragmentContainerBinding
import com.lorrovex.hzn.network.bean.response.DeviceMonitor
import com.lorrovex.hzn.network.bean.response.DeviceRemoteCard
import com.lorrovex.hzn.ui.base.IBaseActivity
import es.dmoral.toasty.Toasty

class DeviceManageFailureCardsDetailsActivity : IBaseActivity<LayoutFragmentContainerBinding>() {

    companion object {
        private const val EXTRA_DEVICE = "extra_device"
        private const val EXTRA_CAMERA = "extra_camera"
        private const val EXTRA_CARD = "extra_card"

        /**
         * Writes all three extras into the given intent and returns that same intent. The cameras
         * are copied into an ArrayList because the parcelable-list extra needs that type.
         */
        fun buildIntent(
            intent: Intent,
            deviceBasic: DeviceMonitor.DeviceBasic,
            camera: List<DeviceMonitor.GateCamera>,
            card: DeviceRemoteCard,
        ): Intent {
            intent.putExtra(EXTRA_DEVICE, deviceBasic)
            intent.putParcelableArrayListExtra(
                EXTRA_CAMERA,
                ArrayList(camera)
            )
            intent.putExtra(EXTRA_CARD, card)
            return intent
        }
    }

    override fun bindView() = LayoutFragmentContainerBinding.inflate(layoutInflater)

    /**
     * Scoped to this activity, so the stored device, cameras and card last across configuration
     * changes.
     */
    private val viewModel by viewModels<DeviceManageCardDetailsViewModel>()

    override fun preInit(): Boolean {
        val device = intent?.getParcelableExtra<DeviceMonitor.DeviceBasic>(EXTRA_DEVICE)
        val camera =  intent?.getParcelableArrayListExtra<DeviceMonitor.GateCamera>(EXTRA_CAMERA)
        // If the device or the camera list is missing, an error toast is shown and false is
        // returned instead of the base result.
        if (null == device || null == camera) {
            Toasty.error(this, "数据异常, 无法解析刷卡数据").show()
            return false
        }
        viewModel.deviceBasic = device
        viewModel.camera = camera
        return super.preInit()
    }

    override fun initView() {
        setTitle("异常卡详情")

        // Refresh and load-more are turned off and content is shown at once, because this page
        // only frames the fragment.
        viewBinding.page.apply {
            setEnableRefresh(false)
            setEnableLoadMore(false)
            showContent()
        }
    }

    override fun initData() {
        supportFragmentManager
            .beginTransaction()
            .add(viewBinding.vFragment.id, DeviceManageCardDetailsFragment.newInstance())
            .commit()

        // The card is checked after the fragment is added, so a missing card still leaves the
        // fragment in place and only shows a toast.
        val card = intent?.getParcelableExtra<DeviceRemoteCard>(EXTRA_CARD)
        if (null == card) {
            toast("卡数据异常")
            return
        }
        viewModel.updateRemoteCard(card)

    }
}
