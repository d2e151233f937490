package com.lorrovex.hzn.ui.extension

import androidx.appcompat.app.AppCompatActivity
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.ApiResponse
import com.lorrovex.hzn.network.isLoadEnd
import java.lang.reflect.Type
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.coroutineScope

/**
 * Kt转Java网络工具
 */
object K2JNetwork {

    @JvmStatic
    fun <T : Any?> call(
        activity: AppCompatActivity,
        dialog: Boolean = false,
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) {
        // When dialog is true, a loading dialog is shown for the request's lifetime.
        if (dialog)
            activity.scopeDialog {
                core(function, type, callback)
            }.finally { throwable ->
                if (throwable != null) callback.onFailure()
                callback.onComplete()
            } else
            activity.scopeNetLife {
                core(function, type, callback)
            }.finally { throwable ->
                if (throwable != null) callback.onFailure()
                callback.onComplete()
            }
    }


    /**
     * Java-facing overload without the dialog flag; it never shows a dialog.
     */
    @JvmStatic
    fun <T : Any?> call(
        activity: AppCompatActivity,
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) = call(activity, false, function, type, callback)


    private suspend fun <T : Any?> core(
        function: String,
        type: Type,
        callback: K2JCallback<T>,
    ) {
        coroutineScope {
            val request =
                Post<String>(function) {
                    callback.builder(this)
                }

            val result = request.await()
            // The cast assumes the type given by the caller describes an ApiResponse; any other
            // type throws here and reaches onFailure.
            val apiResponse = ApiConfig.GLOBAL_GSON.fromJson(result, type) as ApiResponse

            when {
                // A load-end response goes only to onLoadEnd with its message, never to onSuccess.
                apiResponse.isLoadEnd() -> callback.onLoadEnd(apiResponse.message)

                else -> callback.onSuccess(apiResponse)
            }
        }
    }


}
