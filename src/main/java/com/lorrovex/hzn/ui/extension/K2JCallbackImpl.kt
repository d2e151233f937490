/*
 * An open, fully no-op callback: builder and onSuccess do nothing, completing K2JCallback's
 * defaults.
 */
package com.lorrovex.hzn.ui.extension

import com.drake.net.request.BodyRequest
import com.lorrovex.hzn.network.ApiResponse

open class K2JCallbackImpl<T>: K2JCallback<T>() {

    override fun builder(request: BodyRequest) {}

    override fun onSuccess(response: ApiResponse<T>) {}
}
