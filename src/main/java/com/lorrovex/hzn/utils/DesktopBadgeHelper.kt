/*
 * Sets the app icon's badge count on the launcher according to the device manufacturer. Only one
 * manufacturer string is matched. For it, a launcher content provider is called with the package,
 * the launcher activity and the count, while every other device only gets a debug log.
 */
package com.lorrovex.hzn.utils

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.annotation.Keep
import com.blankj.utilcode.util.DeviceUtils
import com.lorrovex.hzn.HeApplication
import java.util.Locale

object DesktopBadgeHelper {
    private const val PACKAGE_NAME = "com.lorrovex.hzn"// 应用包名
    private const val LAUNCHER_ACTIVITY_NAME = "com.lorrovex.hzn.ui.activity.LauncherActivity"// 应用主 Activity

    @Keep
    @JvmOverloads
    fun update(number: Int, context: Context = HeApplication.getApplication().applicationContext ) {
        // Uppercased with Locale.ROOT so the match does not depend on the device language.
        val model = DeviceUtils.getManufacturer().uppercase(Locale.ROOT)
        // Any exception from the provider call is caught and logged. Callers never see a failure
        // and cannot tell whether the badge changed.
        try {
            when (model) {
                "HUAWEI" -> {
                    val bundle = Bundle().apply {
                        putString("package", PACKAGE_NAME)
                        putString("class", LAUNCHER_ACTIVITY_NAME)
                        putInt("badgenumber", number)
                    }
                    val uri = Uri.parse("content://com.huawei.android.launcher.settings/badge/")
                    context.contentResolver.call(uri, "change_badge", null, bundle)
                }
                else -> {
                    Log.d("xxx<DesktopBadgeHelper>", "未适配系统: $model")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("xxx<DesktopBadgeHelper>", "$model - 角标更新失败: ${e.message}")
        }
    }

}
