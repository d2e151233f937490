// Stand-in for XXPermissions 26.x (com.hjq.permissions): checks and requests permissions through a headless fragment (runtime dialog, or the settings page for special ones).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import com.hjq.permissions.permission.PermissionLists;
import com.hjq.permissions.permission.base.IPermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

  private final Context context;
  private final Fragment fragment;
  private final List<IPermission> permissions = new ArrayList<>();

  private XXPermissions(Context context, Fragment fragment) {
    this.context = context;
    this.fragment = fragment;
  }

  public static XXPermissions with(Context context) {
    return new XXPermissions(context, null);
  }

  public static XXPermissions with(Fragment fragment) {
    return new XXPermissions(fragment.requireContext(), fragment);
  }

  public XXPermissions permission(IPermission permission) {
    if (permission != null && !permissions.contains(permission)) permissions.add(permission);
    return this;
  }

  public XXPermissions permissions(IPermission[] permissions) {
    return permissions(Arrays.asList(permissions));
  }

  public XXPermissions permissions(List<IPermission> permissions) {
    for (IPermission p : permissions) permission(p);
    return this;
  }

  /** Asks for the permissions not granted yet and reports which were granted and which denied. */
  public void request(OnPermissionCallback callback) {
    // No check is made here that the permissions are declared in the manifest; XXPermissions runs
    // that check when the app is debuggable and throws when one is missing.
    List<IPermission> denied = getDenied(context, permissions);
    if (denied.isEmpty()) {
      callback.onResult(new ArrayList<>(permissions), new ArrayList<>());
      return;
    }
    FragmentManager manager;
    if (fragment != null) {
      manager = fragment.getChildFragmentManager();
    } else {
      Activity activity = findActivity(context);
      if (!(activity instanceof FragmentActivity)) {
        throw new IllegalArgumentException("XXPermissions needs a FragmentActivity or a Fragment to request permissions");
      }
      manager = ((FragmentActivity) activity).getSupportFragmentManager();
    }
    PermissionFragment requester = new PermissionFragment();
    requester.setRequest(new ArrayList<>(permissions), callback);
    manager.beginTransaction().add(requester, PermissionFragment.TAG + System.identityHashCode(requester)).commitAllowingStateLoss();
  }

  static List<IPermission> getDenied(Context context, List<IPermission> permissions) {
    List<IPermission> denied = new ArrayList<>();
    for (IPermission p : permissions) {
      if (!p.isGrantedPermission(context)) denied.add(p);
    }
    return denied;
  }

  @Nullable
  static Activity findActivity(Context context) {
    Context c = context;
    while (c != null) {
      if (c instanceof Activity) return (Activity) c;
      if (!(c instanceof ContextWrapper)) return null;
      c = ((ContextWrapper) c).getBaseContext();
    }
    return null;
  }

  public static boolean isGrantedPermission(Context context, IPermission permission) {
    return permission.isGrantedPermission(context);
  }

  public static boolean isGrantedPermissions(Context context, IPermission[] permissions) {
    return isGrantedPermissions(context, Arrays.asList(permissions));
  }

  public static boolean isGrantedPermissions(Context context, List<IPermission> permissions) {
    return getDenied(context, permissions).isEmpty();
  }

  /** Whether any of the denied runtime permissions was denied with "don't ask again". */
  public static boolean isDoNotAskAgainPermissions(@NonNull Activity activity, @NonNull List<IPermission> permissions) {
    for (IPermission p : permissions) {
      if (p.isSpecialPermission() || p.isGrantedPermission(activity)) continue;
      String request = requestName(p);
      if (request != null && !activity.shouldShowRequestPermissionRationale(request)) return true;
    }
    return false;
  }

  /** Opens the settings page where the user can grant [permissions]. */
  public static void startPermissionActivity(@NonNull Context context, @NonNull List<IPermission> permissions) {
    // This stub chooses between only two pages, all-files access or the app details page, whereas
    // XXPermissions opens the settings page that matches the denied permissions.
    Intent intent = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && permissions.contains(PermissionLists.getManageExternalStoragePermission())) {
      intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + context.getPackageName()));
    }
    if (intent == null) {
      intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
    }
    if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    context.startActivity(intent);
  }

  /** The platform name to request for [permission] on this device. */
  static String requestName(IPermission permission) {
    String name = permission.getPermissionName();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && name.startsWith("android.permission.READ_MEDIA_")) {
      return android.Manifest.permission.READ_EXTERNAL_STORAGE;
    }
    return name;
  }
}
