/*
 * Helpers that resolve a file in the app cache and hand a file to another app, either to send it
 * or to open it. shareFile and viewFile follow the same path: they check that the file still
 * exists, build a content URI through the FileProvider authority on newer Android or a plain file
 * URI otherwise, then start an intent that grants read permission. Both show a toast and return
 * false on a missing file or any exception, and return true once startActivity has returned.
 */
package com.lorrovex.hzn.ui.extension

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.drake.tooltip.toast

import java.io.File

import org.overviewproject.mime_types.MimeTypeDetector

fun Context.cacheFile(fileName: String): File {
    // externalCacheDir is null when external storage is unavailable, so the internal cache
    // directory is used instead.
    val parentDir = externalCacheDir ?: cacheDir
    return parentDir.resolve(fileName)
}

/**
 * 分享文件
 */
@JvmOverloads
fun Context.shareFile(file: File, mimType: String? = runCatching {
    MimeTypeDetector().detectMimeType(file)
}.getOrNull()): Boolean {
    try {
        if (file.exists().not()) {
            toast("本地文件已被清理，请重新创建导出任务")
            return false
        }
        var uri: Uri?
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this, "com.lorrovex.hzn.fileProvider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        startActivity(Intent(Intent.ACTION_SEND).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            mimType?.also {
                type = it
                setDataAndType(uri, it)
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
        toast("分享失败: ${e.message}")
        return false
    }
    return true
}

/**
 * 查看文件
 */
@JvmOverloads
fun Context.viewFile(file: File, mimType: String? = runCatching {
    MimeTypeDetector().detectMimeType(file)
}.getOrNull()): Boolean {
    try {
        if (file.exists().not()) {
            toast("本地文件已被清理，请重新创建导出任务")
            return false
        }
        var uri: Uri?
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            uri = FileProvider.getUriForFile(this, "com.lorrovex.hzn.fileProvider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
            mimType?.also {
                type = it
                setDataAndType(uri, it)
            }
        })
    } catch (e: Exception) {
        e.printStackTrace()
        toast("分享失败: ${e.message}")
        return false
    }
    return true
}
