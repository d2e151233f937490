/*
 * Permission callback where only onGranted must be implemented; by default a denial shows the
 * toast unless isAll is true.
 */
package com.lorrovex.hzn.utils;

import com.drake.tooltip.ToastKt;

import java.util.List;

@FunctionalInterface
public interface PermissionCall {
    void onGranted();

    default void onDenied(Boolean isAll, String deniedPermissionsToast, List<PermissionHelper.Permissions> deniedPermissions) {
        if (!isAll) ToastKt.toast(deniedPermissionsToast);
    }
}
