// Stand-in for XXPermissions 26.x (com.hjq.permissions): the headless fragment that asks for the permissions and reports the result.
package com.hjq.permissions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.hjq.permissions.permission.base.IPermission;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PermissionFragment extends Fragment {

  static final String TAG = "XXPermissions.PermissionFragment";
  private static final int REQUEST_RUNTIME = 1025;
  private static final int REQUEST_SPECIAL = 1026;

  private List<IPermission> permissions = new ArrayList<>();
  private OnPermissionCallback callback;
  private boolean requested;

  void setRequest(List<IPermission> permissions, OnPermissionCallback callback) {
    this.permissions = permissions;
    this.callback = callback;
  }

  @Override
  public void onResume() {
    super.onResume();
    if (requested) return;
    requested = true;
    if (callback == null) {
      finish();
      return;
    }
    requestSpecialOrRuntime();
  }

  /** Special permissions first (one settings page each), then the runtime ones in one dialog. */
  @SuppressWarnings("deprecation")
  private void requestSpecialOrRuntime() {
    for (IPermission p : permissions) {
      if (p.isSpecialPermission() && !p.isGrantedPermission(requireContext())) {
        // Every special permission opens the all-files access settings page in this stub, whereas
        // XXPermissions opens the settings page that belongs to each special permission, such as
        // the overlay or install-packages page.
        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
            Uri.parse("package:" + requireContext().getPackageName()));
        try {
          startActivityForResult(intent, REQUEST_SPECIAL);
          return;
        } catch (RuntimeException e) {
          break;
        }
      }
    }
    Set<String> names = new LinkedHashSet<>();
    for (IPermission p : permissions) {
      if (!p.isSpecialPermission() && !p.isGrantedPermission(requireContext())) names.add(XXPermissions.requestName(p));
    }
    if (names.isEmpty()) {
      deliver();
      return;
    }
    requestPermissions(names.toArray(new String[0]), REQUEST_RUNTIME);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode != REQUEST_SPECIAL) return;
    Set<String> names = new LinkedHashSet<>();
    for (IPermission p : permissions) {
      if (!p.isSpecialPermission() && !p.isGrantedPermission(requireContext())) names.add(XXPermissions.requestName(p));
    }
    if (names.isEmpty()) deliver();
    else requestPermissions(names.toArray(new String[0]), REQUEST_RUNTIME);
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, names, grantResults);
    if (requestCode == REQUEST_RUNTIME) deliver();
  }

  private void deliver() {
    List<IPermission> granted = new ArrayList<>();
    List<IPermission> denied = new ArrayList<>();
    for (IPermission p : permissions) {
      if (p.isGrantedPermission(requireContext())) granted.add(p);
      else denied.add(p);
    }
    OnPermissionCallback call = callback;
    callback = null;
    finish();
    if (call != null) call.onResult(granted, denied);
  }

  private void finish() {
    if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState != null) {
      // Recreated after the process was killed: the request and its callback are gone.
      requested = true;
      finish();
    }
  }
}
