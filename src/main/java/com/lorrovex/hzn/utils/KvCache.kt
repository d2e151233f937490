/*
 * Persists small app data through serial delegated properties. The banner and home notice lists
 * are stored as Gson JSON strings, next to one boolean flag. Each save replaces the whole stored
 * list, and each load parses it back.
 */
package com.lorrovex.hzn.utils

import androidx.annotation.Keep
import com.drake.serialize.serialize.serial
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lorrovex.hzn.bean.BannerModel
import com.lorrovex.hzn.network.ApiConfig
import com.lorrovex.hzn.network.bean.response.NoticeList

@Keep
object KvCache {
    private const val EMPTY_LIST = "[]"

    private var kvAppBanners: String by serial(EMPTY_LIST, "x_app_banner")

    private var kvHomeNotice: String by serial(EMPTY_LIST, "x_home_notice")

    /**
     * Stored under its own key, defaults to true, and is read and written directly by callers.
     */
    var KV_FACE_NEED_NONE_SHAKE: Boolean by serial(true, "x_face_need_none_shake")

    private val gson: Gson
        get() = ApiConfig.GLOBAL_GSON

    @JvmOverloads
    fun saveBanner(
        banners: List<BannerModel> = emptyList(),
    ) {
        // An empty list is written as "[]", the same as the default, so a later load gives an
        // empty list either way.
        kvAppBanners = if (banners.isEmpty()) EMPTY_LIST else gson.toJson(banners)
    }

    fun loadBanner(): List<BannerModel> {
        // Malformed or unreadable JSON yields an empty list instead of an exception.
        return runCatching {
            gson.fromJson<List<BannerModel>>(kvAppBanners, object : TypeToken<List<BannerModel>>() {}.type)
        }.getOrDefault(emptyList())
    }

    @JvmOverloads
    fun saveHomeNotice(
        notices: List<NoticeList.Notice> = emptyList(),
    ) {
        kvHomeNotice = if (notices.isEmpty()) EMPTY_LIST else gson.toJson(notices)
    }

    fun loadHomeNotice(): List<NoticeList.Notice> {
        return runCatching {
            gson.fromJson<List<NoticeList.Notice>>(kvHomeNotice, object : TypeToken<List<NoticeList.Notice>>() {}.type)
        }.getOrDefault(emptyList())
    }
}
