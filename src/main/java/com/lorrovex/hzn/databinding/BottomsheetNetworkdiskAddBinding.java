/*
 * Binds the bottomsheet_networkdisk_add layout: two LinearLayout rows and one view stored under
 * its base View type. inflate creates the tree and passes it to bind. bind looks up the three
 * children in order and throws NullPointerException naming the first one it cannot find. The
 * result holds non-null final references for the binding's whole life.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class BottomsheetNetworkdiskAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNaAddFolder;

  @NonNull
  public final LinearLayout llNaUpload;

  /**
   * Typed only as View, so any element with this ID passes the lookup; callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vNaMi;

  private BottomsheetNetworkdiskAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNaAddFolder, @NonNull LinearLayout llNaUpload, @NonNull View vNaMi) {
    this.rootView = rootView;
    this.llNaAddFolder = llNaAddFolder;
    this.llNaUpload = llNaUpload;
    this.vNaMi = vNaMi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetNetworkdiskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetNetworkdiskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the attach explicit below, so it cannot happen twice; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.bottomsheet_networkdisk_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetNetworkdiskAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup matches the camel-cased ID ll_na_addFolder exactly as declared.
      id = R.id.ll_na_addFolder;
      LinearLayout llNaAddFolder = ViewBindings.findChildViewById(rootView, id);
      if (llNaAddFolder == null) {
        break missingId;
      }

      id = R.id.ll_na_upload;
      LinearLayout llNaUpload = ViewBindings.findChildViewById(rootView, id);
      if (llNaUpload == null) {
        break missingId;
      }

      id = R.id.v_na_mi;
      View vNaMi = ViewBindings.findChildViewById(rootView, id);
      if (vNaMi == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout for this
      // cast.
      return new BottomsheetNetworkdiskAddBinding((LinearLayout) rootView, llNaAddFolder,
          llNaUpload, vNaMi);
    }
    // For example, if both rows are found but v_na_mi is not, the message names v_na_mi's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
