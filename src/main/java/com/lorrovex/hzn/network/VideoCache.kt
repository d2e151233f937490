/*
 * Reports whether a Uri uses a network scheme; a missing scheme gives false, and matching is
 * case-sensitive.
 */
package com.lorrovex.hzn.network

import android.net.Uri

object VideoCache {
    fun isNetworkUrl(uri: Uri): Boolean {
        return when (uri.scheme ?: return false) {
            "ws", "ftp", "wss", "ftps", "http", "https" -> true
            else -> false
        }
    }
}
