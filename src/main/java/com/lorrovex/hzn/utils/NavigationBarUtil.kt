/*
 * Adds the bottom system bar inset to a view's bottom padding on API 35 and above, where content
 * is drawn edge to edge.
 */
package com.lorrovex.hzn.utils

import android.app.Activity
import android.os.Build
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

object NavigationBarUtil {
    val SUPPORT_EDGE_TO_EDGE_VERSION = 35

    /**
     * Evaluated once when the object is first used.
     */
    @JvmField
    val isEdgeToEdgeSupported = Build.VERSION.SDK_INT >= SUPPORT_EDGE_TO_EDGE_VERSION

    /**
     * 应用底部导航栏的 Padding，从而避免与内容被遮挡
     */
    fun applyNavigationBarPadding(activity: Activity) {
        if (isEdgeToEdgeSupported) {
            val content = activity.window.decorView.findViewById<View>(android.R.id.content)
            if (content != null) {
                applyNavigationBarInsets(content)
            }
        }
    }

    fun applyNavigationBarInsets(view: View) {
        // The padding is captured once, so each inset dispatch sets the original padding plus the
        // inset, for example 16 + 48 = 64 every time, instead of growing on each pass.
        val paddingBottom = view.paddingBottom
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, paddingBottom + systemBars.bottom)
            // 此返回值将由其子级接收
            insets
        }
    }
}
