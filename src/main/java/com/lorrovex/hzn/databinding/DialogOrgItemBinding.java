/*
 * Wraps one dialog_org_item row, a LinearLayout root holding a required TextView and CheckBox, as
 * typed fields. inflate creates the row and bind resolves both children, throwing with the missing
 * child's name if either is absent.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class DialogOrgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView danganContentlistItemName;

  @NonNull
  public final CheckBox dialogOrgItemCheck;

  private DialogOrgItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView danganContentlistItemName, @NonNull CheckBox dialogOrgItemCheck) {
    this.rootView = rootView;
    this.danganContentlistItemName = danganContentlistItemName;
    this.dialogOrgItemCheck = dialogOrgItemCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into LayoutParams
    // here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attachToParent true triggers addView below and so requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.dialog_org_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrgItemBinding bind(@NonNull View rootView) {
    int id;
    // The TextView is checked first, so when both children are absent the error names
    // dangan_contentlist_item_name.
    missingId: {
      id = R.id.dangan_contentlist_item_name;
      TextView danganContentlistItemName = ViewBindings.findChildViewById(rootView, id);
      if (danganContentlistItemName == null) {
        break missingId;
      }

      id = R.id.dialog_org_item_check;
      // A view with this id that is not a CheckBox throws ClassCastException here instead of
      // reaching the null check.
      CheckBox dialogOrgItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (dialogOrgItemCheck == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type fails this cast.
      return new DialogOrgItemBinding((LinearLayout) rootView, danganContentlistItemName,
          dialogOrgItemCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
