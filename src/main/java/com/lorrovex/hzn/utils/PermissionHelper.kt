/*
 * Requests runtime permissions through XXPermissions for an activity or a fragment and reports the
 * outcome to a PermissionCall. The single-permission overloads wrap the value in an array. The
 * array overloads expand the generic STORAGE entry according to the SDK level and skip the dialog
 * when everything is already granted; otherwise they request the permissions and route the result
 * to granted or denied. On denial, a message is built from the enum's display names, and
 * permanently refused permissions also send the user to the settings page.
 */
package com.lorrovex.hzn.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment

import com.drake.tooltip.toast
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission

object PermissionHelper {

    /**
     * 申请权限
     */
    @JvmStatic
    fun request(activity: Activity, permission: Permissions, call: PermissionCall) {
        request(activity, arrayOf(permission), call)
    }


    /**
     * 申请权限 Fragment
     */
    @JvmStatic
    fun request(fragment: Fragment, permission: Permissions, call: PermissionCall) {
        request(fragment, arrayOf(permission), call)
    }

    /**
     * 申请权限组
     */
    @JvmStatic
    fun request(activity: Activity, permission: Array<Permissions>, call: PermissionCall) {
        // When everything is already granted, onGranted runs synchronously and no request is made.
        if (XXPermissions.isGrantedPermissions(activity, getToPermissionStrings(permission))) {
            call.onGranted()
            return
        }
        XXPermissions.with(activity).permissions(getToPermissionStrings(permission))
            .request { _, deniedList ->
                if (deniedList.isEmpty()) {
                    // An empty denied list means every requested permission was granted.
                    onGranted(true, call)
                } else {
                    onDenied(
                        XXPermissions.isDoNotAskAgainPermissions(
                            activity,
                            deniedList
                        ),
                        deniedList,
                        activity,
                        call
                    )
                }
            }
    }

    /**
     * 申请权限组
     */
    @JvmStatic
    fun request(fragment: Fragment, permission: Array<Permissions>, call: PermissionCall) {
        if (XXPermissions.isGrantedPermissions(
                fragment.requireContext(),
                getToPermissionStrings(permission)
            )
        ) {
            call.onGranted()
            return
        }

        XXPermissions.with(fragment).permissions(getToPermissionStrings(permission))
            .request { _, deniedList ->
                if (deniedList.isEmpty()) {
                    onGranted(true, call)
                } else {
                    // requireActivity and requireContext throw if the fragment is detached, so the
                    // fragment must still be attached when the result arrives.
                    onDenied(
                        XXPermissions.isDoNotAskAgainPermissions(
                            fragment.requireActivity(),
                            deniedList
                        ),
                        deniedList,
                        fragment.requireContext(),
                        call
                    )
                }
            }
    }

    private fun onGranted(all: Boolean, call: PermissionCall) {
        if (all) {
            call.onGranted()
        }
    }

    private fun onDenied(
        never: Boolean,
        permissions: List<IPermission>,
        context: Context,
        call: PermissionCall
    ) {
        // never is true when a denied permission is marked do-not-ask-again; the user gets a toast
        // and, 1000 ms later on the main thread, is taken to the permission settings page.
        if (never) {
            (getToPermissions(permissions).joinToString(", ") { it.permissionName } + "被永久拒绝授权，请手动授予!").toast()
            Handler(Looper.getMainLooper()).postDelayed({
                XXPermissions.startPermissionActivity(context, permissions)
            }, 1000L)
        }
        // This runs in both cases, so callers receive the never flag along with the message and
        // the denied enum values.
        call.onDenied(
            never,
            getToPermissions(permissions).joinToString(",") { it.permissionName } + "被拒绝授权，功能暂不可用",
            getToPermissions(permissions)
        )
    }


    /**
     * 依据[Build.VERSION.SDK_INT] 过滤权限
     */
    private fun getFilterTargetSdk(permission: Array<Permissions>): MutableList<Permissions> {
        // Works on a mutable copy, so the caller's array is left unchanged. Example: [CAMERA,
        // STORAGE] becomes [CAMERA, READ_MEDIA_IMAGES, READ_MEDIA_VIDEO, READ_MEDIA_AUDIO] on API
        // 33 or above, and [CAMERA, MANAGE_EXTERNAL_STORAGE] below it. remove drops only the first
        // STORAGE.
        val find = permission.toMutableList()
        if (find.contains(Permissions.STORAGE)) {
            find.remove(Permissions.STORAGE)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                find.add(Permissions.READ_MEDIA_IMAGES)
                find.add(Permissions.READ_MEDIA_VIDEO)
                find.add(Permissions.READ_MEDIA_AUDIO)
            } else {
                find.add(Permissions.MANAGE_EXTERNAL_STORAGE)
            }
        }
        return find
    }

    private fun getToPermissionStrings(permission: Array<Permissions>): List<IPermission> =
        getFilterTargetSdk(permission).map { it.permission }

    private fun getToPermissions(permissions: List<IPermission>): List<Permissions> {
        // Maps library permissions back to enum entries; find takes the first entry in declaration
        // order whose permission is equal, and permissions with no matching entry are left out of
        // both the message and the list.
        return permissions.mapNotNull { iPermission ->
            Permissions.entries.find { x ->
                x.permission == iPermission
            }
        }
    }


    /**
     * 支持的权限
     */
    enum class Permissions(val permissionName: String, val permission: IPermission) {

        CAMERA("相机", PermissionLists.getCameraPermission()),

        /**
         * Never requested as itself, because getFilterTargetSdk replaces it before every request.
         */
        STORAGE("存储", PermissionLists.getManageExternalStoragePermission()),

        RECORD_AUDIO("录音", PermissionLists.getRecordAudioPermission()),

        ACCESS_FINE_LOCATION("定位", PermissionLists.getAccessFineLocationPermission()),

        MANAGE_EXTERNAL_STORAGE("存储", PermissionLists.getManageExternalStoragePermission()),

        READ_MEDIA_IMAGES("图片", PermissionLists.getReadMediaImagesPermission()),

        READ_MEDIA_VIDEO("视频", PermissionLists.getReadMediaVideoPermission()),

        READ_MEDIA_AUDIO("音频", PermissionLists.getReadMediaAudioPermission()),

        STORAGE_READ("读取存储", PermissionLists.getReadExternalStoragePermission()),

        STORAGE_WRITE("写入存储", PermissionLists.getWriteExternalStoragePermission())
    }

}
