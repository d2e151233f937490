/*
 * Pairs the RecyclerView and TextView of the dialog_select_org layout with its LinearLayout root
 * in one object. Both inflate methods inflate the layout and pass the root to bind, and bind also
 * wraps a root inflated elsewhere. bind builds the object only after both views are found, so
 * neither field is ever null. If one is missing, bind throws a NullPointerException naming that
 * resource.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogSelectOrgBinding implements ViewBinding {
  /**
   * Root passed to bind, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSoOrgs;

  @NonNull
  public final TextView tvSoTitle;

  /**
   * Private, so instances come only from bind after both null checks pass.
   */
  private DialogSelectOrgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSoOrgs,
      @NonNull TextView tvSoTitle) {
    this.rootView = rootView;
    this.rvSoOrgs = rvSoOrgs;
    this.tvSoTitle = tvSoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectOrgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static DialogSelectOrgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; the addView below
    // attaches it when asked.
    View root = inflater.inflate(R.layout.dialog_select_org, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectOrgBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it identifies the missing view.
    int id;
    // rv_so_orgs is checked first, so if both views are absent the exception names rv_so_orgs.
    missingId: {
      id = R.id.rv_so_orgs;
      RecyclerView rvSoOrgs = ViewBindings.findChildViewById(rootView, id);
      if (rvSoOrgs == null) {
        break missingId;
      }

      id = R.id.tv_so_title;
      TextView tvSoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSoTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogSelectOrgBinding((LinearLayout) rootView, rvSoOrgs, tvSoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
