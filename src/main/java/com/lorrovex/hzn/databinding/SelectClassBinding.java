/*
 * Binds the select_class layout, a RelativeLayout root with one required TextView. Both inflate
 * overloads delegate to bind. bind throws with the view's resource name if that TextView cannot be
 * found under the root.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

/**
 * The root type here is RelativeLayout, so getRoot is declared to return that type.
 */
public final class SelectClassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScTitle;

  private SelectClassBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvScTitle) {
    this.rootView = rootView;
    this.tvScTitle = tvScTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so callers pair attachToParent with
   * a real parent.
   */
  @NonNull
  public static SelectClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs no labelled block because only the tv_sc_title lookup can fail.
   */
  @NonNull
  public static SelectClassBinding bind(@NonNull View rootView) {
    TextView tvScTitle = ViewBindings.findChildViewById(rootView, R.id.tv_sc_title);
    if (tvScTitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_sc_title);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a RelativeLayout.
    return new SelectClassBinding((RelativeLayout) rootView, tvScTitle);
  }
}
