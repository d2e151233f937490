/*
 * Posts the user's relKey and the asset key to "Asset", then shows the reply message, sets
 * RESULT_OK and closes the activity.
 */
package com.lorrovex.hzn.ui.activity.asset

import android.app.Activity
import com.drake.net.Post
import com.drake.tooltip.toast
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.throwLoadEnd
import com.lorrovex.hzn.network.bean.request.asset3
import kotlinx.coroutines.CoroutineScope

internal suspend fun AssetDetailsActivity.submitAsset(
    scope: CoroutineScope
) {
    val response = scope.Post<ApiResponse<Any>>("Asset") {
        asset3(user.relKey, assetData.assetKey)
    }.await()
    // If this throws, the toast, the result and finish() are all skipped.
    response.throwLoadEnd()
    toast(response.message)
    setResult(Activity.RESULT_OK)
    finish()
}
