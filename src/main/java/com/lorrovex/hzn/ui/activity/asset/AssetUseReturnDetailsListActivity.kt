/*
 * Hosts AssetUseReturnDetailsListFragment for return records chosen by a claim key, an asset, or
 * both, passed in the Intent. preInit accepts the Intent when at least one of the two extras is
 * present and otherwise shows a toast and returns false. initView wraps the asset in an
 * AssetFilterPopup.FilterConfig, passes it and the claim key to the fragment, and adds the
 * fragment to the container.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.content.Intent
import androidx.fragment.app.commit
import com.drake.tooltip.toast
import com.lorrovex.hzn.databinding.LayoutFragmentContainerBinding
import com.lorrovex.hzn.network.bean.response.AssetData
import com.lorrovex.hzn.ui.base.IBaseActivity
import com.lorrovex.hzn.ui.fragment.AssetUseReturnDetailsListFragment
import com.lorrovex.hzn.ui.popup.AssetFilterPopup

/**
 * 领用别人资产归还单据
 */
class AssetUseReturnDetailsListActivity : IBaseActivity<LayoutFragmentContainerBinding>() {

    companion object {
        /**
         * Public key: callers put the claim key string directly under it.
         */
        const val EXTRA_CLAIM_KEY = "extra_claim_key"

        /**
         * 从指定资产跳转过来时携带的资产
         */
        private const val EXTRA_FILTER_ASSET_DATA = "extra_filter_asset_data"
        /**
         * The asset key is private, so callers attach a filter asset only through this helper.
         */
        fun buildIntentByAsset(intent: Intent, asset: AssetData) {
            intent.putExtra(EXTRA_FILTER_ASSET_DATA, asset)
        }
    }

    private lateinit var claimKey: String
    /**
     * Stays null when the screen is opened by claim key alone, and FilterConfig then gets a null
     * asset.
     */
    private var assetData: AssetData? = null

    override fun bindView(): LayoutFragmentContainerBinding {
        return LayoutFragmentContainerBinding.inflate(layoutInflater)
    }

    override fun preInit(): Boolean {
        val claimKey = intent?.getStringExtra(EXTRA_CLAIM_KEY)
        assetData = intent?.getParcelableExtra(EXTRA_FILTER_ASSET_DATA)
        // The screen is rejected only when both extras are missing, and either one alone is
        // enough.
        if (claimKey == null && assetData == null) {
            toast("数据异常")
            return false
        }
        // Falls back to an empty string when only an asset was given, so the lateinit is always
        // set before initView reads it.
        this.claimKey = claimKey ?: ""
        return super.preInit()
    }

    override fun initView() {
        setTitle("归还记录")

        val filterParam = AssetFilterPopup.FilterConfig(asset = assetData)
        val fragment =
            AssetUseReturnDetailsListFragment.newInstance(claimKey, filterParam)
        supportFragmentManager.commit {
            add(viewBinding.vFragment.id, fragment)
        }

        viewBinding.page.setEnableRefresh(false)
    }

    override fun initData() {
    }
}
