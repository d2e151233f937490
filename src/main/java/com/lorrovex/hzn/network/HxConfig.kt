/*
 * Application-level setup that starts MMKV and ApiConfig and sets global defaults for the list,
 * page and refresh libraries. It is meant to run once, at startup, before any screen uses these
 * libraries.
 */
package com.lorrovex.hzn.network

import android.app.Application
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import com.lorrovex.hzn.R
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

fun Application.init(){
    MMKV.initialize(this)
    ApiConfig.init()

    BRV.setModelId(2)

    StateConfig.apply {
        emptyLayout = R.layout.layout_state_empty
        errorLayout = R.layout.layout_state_error
        loadingLayout = R.layout.layout_state_loading
        retryIds = R.id.layout_state_refresh
    }

    // Paged loading asks for index 0 as its first page.
    PageRefreshLayout.setStartIndex(0)


    // These creators give every SmartRefreshLayout that has no header or footer of its own a
    // Material-style header and a classic footer.
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, _ ->
        MaterialHeader(this@init)
    }



    SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->

        ClassicsFooter(this@init)
    }


}
