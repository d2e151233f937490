// Stand-in for XXPermissions 26.x (com.hjq.permissions): one Android permission, runtime or special.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {

  /** The android.permission.* name. */
  String getPermissionName();

  /** Whether the permission is granted to the app. */
  boolean isGrantedPermission(Context context);

  /** Whether it is a special permission granted in a settings page rather than by a dialog. */
  boolean isSpecialPermission();
}
