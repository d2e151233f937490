/*
 * Holds typed references to the views of the layout_sign_dialog resource: two text views, an image
 * view and a SignatureView. The inflate overloads build the tree and pass its root to bind. bind
 * resolves each child by ID in a fixed order and either returns the binding or throws for the
 * first missing ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;
import com.lorrovex.hzn.ui.view.SignatureView;

public final class LayoutSignDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with another root type
   * fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cance;

  @NonNull
  public final TextView commit;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final SignatureView signView;

  private LayoutSignDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cance,
      @NonNull TextView commit, @NonNull ImageView delete, @NonNull SignatureView signView) {
    this.rootView = rootView;
    this.cance = cance;
    this.commit = commit;
    this.delete = delete;
    this.signView = signView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSignDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSignDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so it returns the layout root rather than
    // parent. The root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_sign_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSignDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cance, commit, delete, then sign_view. id is overwritten before each, so after a
    // break it holds the ID of the first absent view and the exception below reports it.
    missingId: {
      id = R.id.cance;
      TextView cance = ViewBindings.findChildViewById(rootView, id);
      if (cance == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.sign_view;
      SignatureView signView = ViewBindings.findChildViewById(rootView, id);
      if (signView == null) {
        break missingId;
      }

      return new LayoutSignDialogBinding((LinearLayout) rootView, cance, commit, delete, signView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
