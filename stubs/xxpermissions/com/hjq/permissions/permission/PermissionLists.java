// Stand-in for XXPermissions 26.x (com.hjq.permissions): the permissions the app asks for, each mapped to what the running API level grants.
package com.hjq.permissions.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {

  private PermissionLists() {
  }

  /** A runtime permission; [minSdk] is the first API level that has it, older levels check [fallback] (null: granted). */
  static final class RuntimePermission implements IPermission {
    private final String name;
    private final int minSdk;
    private final String fallback;

    RuntimePermission(String name, int minSdk, String fallback) {
      this.name = name;
      this.minSdk = minSdk;
      this.fallback = fallback;
    }

    @Override
    public String getPermissionName() {
      return name;
    }

    /** The name to request on this device (null: nothing to request). */
    public String getRequestName() {
      return Build.VERSION.SDK_INT >= minSdk ? name : fallback;
    }

    @Override
    public boolean isGrantedPermission(Context context) {
      String request = getRequestName();
      return request == null || context.checkSelfPermission(request) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isSpecialPermission() {
      return false;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
    }

    @Override
    public int hashCode() {
      return name.hashCode();
    }

    @Override
    public String toString() {
      return name;
    }
  }

  /** All-files access (API 30+), granted in a settings page; older levels use the storage permissions. */
  static final class ManageExternalStoragePermission implements IPermission {
    @Override
    public String getPermissionName() {
      return "android.permission.MANAGE_EXTERNAL_STORAGE";
    }

    @Override
    public boolean isGrantedPermission(Context context) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) return Environment.isExternalStorageManager();
      return context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
          && context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean isSpecialPermission() {
      return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    @Override
    public boolean equals(Object o) {
      return o instanceof IPermission && getPermissionName().equals(((IPermission) o).getPermissionName());
    }

    @Override
    public int hashCode() {
      return getPermissionName().hashCode();
    }

    @Override
    public String toString() {
      return getPermissionName();
    }
  }

  /**
   * The stub defines only these nine permissions; the PermissionLists in XXPermissions has getters
   * for many more, such as the notification and overlay permissions.
   */
  private static final IPermission CAMERA = new RuntimePermission(Manifest.permission.CAMERA, 1, null);
  private static final IPermission RECORD_AUDIO = new RuntimePermission(Manifest.permission.RECORD_AUDIO, 1, null);
  private static final IPermission ACCESS_FINE_LOCATION = new RuntimePermission(Manifest.permission.ACCESS_FINE_LOCATION, 1, null);
  private static final IPermission READ_EXTERNAL_STORAGE = new RuntimePermission(Manifest.permission.READ_EXTERNAL_STORAGE, 1, null);
  private static final IPermission WRITE_EXTERNAL_STORAGE = new RuntimePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, null);
  private static final IPermission READ_MEDIA_IMAGES =
      new RuntimePermission("android.permission.READ_MEDIA_IMAGES", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
  private static final IPermission READ_MEDIA_VIDEO =
      new RuntimePermission("android.permission.READ_MEDIA_VIDEO", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
  private static final IPermission READ_MEDIA_AUDIO =
      new RuntimePermission("android.permission.READ_MEDIA_AUDIO", 33, Manifest.permission.READ_EXTERNAL_STORAGE);
  private static final IPermission MANAGE_EXTERNAL_STORAGE = new ManageExternalStoragePermission();

  public static IPermission getCameraPermission() {
    return CAMERA;
  }

  public static IPermission getRecordAudioPermission() {
    return RECORD_AUDIO;
  }

  public static IPermission getAccessFineLocationPermission() {
    return ACCESS_FINE_LOCATION;
  }

  public static IPermission getReadExternalStoragePermission() {
    return READ_EXTERNAL_STORAGE;
  }

  public static IPermission getWriteExternalStoragePermission() {
    return WRITE_EXTERNAL_STORAGE;
  }

  public static IPermission getReadMediaImagesPermission() {
    return READ_MEDIA_IMAGES;
  }

  public static IPermission getReadMediaVideoPermission() {
    return READ_MEDIA_VIDEO;
  }

  public static IPermission getReadMediaAudioPermission() {
    return READ_MEDIA_AUDIO;
  }

  public static IPermission getManageExternalStoragePermission() {
    return MANAGE_EXTERNAL_STORAGE;
  }
}
