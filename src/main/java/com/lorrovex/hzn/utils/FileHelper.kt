/*
 * Builds file paths under the app's external files directory, in cache and resource subfolders. It
 * falls back to the internal cacheDir when external storage gives null or throws.
 */
package com.lorrovex.hzn.utils

import android.content.Context
import androidx.annotation.Keep
import java.io.File
import java.util.UUID

/**
 * File Helper
 */
@Keep
object FileHelper {
    private const val PATH_CACHE = "cache"
    private const val PATH_RESOURCE = "resource"

    fun getTempDir(context: Context): File = getExternalFilesDir(context, PATH_CACHE).apply {
        createDir(this)
    }

    private fun getResourceDir(context: Context): File = getExternalFilesDir(context, PATH_RESOURCE).apply {
        createDir(this)
    }

    fun getTempFile(context: Context, fileName: String): File {
        return File("${getTempDir(context)}${File.separator}${fileName}")
    }

    @JvmStatic
    fun getResourceFile(context: Context, fileName: String): File {
        return File("${getResourceDir(context)}${File.separator}${fileName}")
    }

    /**
     * In the fallback case both subfolder names map to cacheDir itself, so temp and resource files
     * then share one directory.
     */
    private fun getExternalFilesDir(context: Context, subDirectory: String): File = try {
        context.applicationContext.getExternalFilesDir(subDirectory)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: context.applicationContext.cacheDir

    /**
     * Callers ignore this result, so a failed mkdirs still returns the path.
     */
    private fun createDir(file: File?): Boolean {
        return file != null && if (file.exists()) file.isDirectory else file.mkdirs()
    }

    fun randomFileUUID(suffix: String = ""): String {
        // Produces "<epoch seconds>{<uuid>}<suffix>". The suffix is appended as given, so it must
        // include its own dot, as in ".jpg".
        return "${System.currentTimeMillis() / 1000}{${UUID.randomUUID()}}${suffix}"
    }
}
