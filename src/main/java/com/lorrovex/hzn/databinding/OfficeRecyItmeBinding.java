/*
 * Wraps the office_recy_itme layout, whose root must be a RelativeLayout, and holds typed
 * references to five of its descendants so callers can skip repeated findViewById calls. The
 * one-argument inflate delegates to the three-argument form, which builds the view tree and hands
 * it to bind. Callers may also call bind directly on a tree inflated elsewhere. bind resolves the
 * five ids in a fixed order and either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class OfficeRecyItmeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView unreadNumber;

  /**
   * The constructor is private, so bind is the only way in. By then bind has already checked that
   * every argument was found, which lets callers use each field without null checks.
   */
  private OfficeRecyItmeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout line, @NonNull RelativeLayout relative, @NonNull TextView tvItem,
      @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.line = line;
    this.relative = relative;
    this.tvItem = tvItem;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficeRecyItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficeRecyItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it, and
    // attaching is done separately below. With attachToParent true and a null parent, the addView
    // call fails.
    View root = inflater.inflate(R.layout.office_recy_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficeRecyItmeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = rootView.findViewById(id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.line;
      ConstraintLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = rootView.findViewById(id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = rootView.findViewById(id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.unread_number;
      TextView unreadNumber = rootView.findViewById(id);
      if (unreadNumber == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new OfficeRecyItmeBinding((RelativeLayout) rootView, ivItem, line, relative, tvItem,
          unreadNumber);
    }
    // The numeric id is turned into its resource name, so if tv_item is the first one absent, the
    // message shows its full name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
