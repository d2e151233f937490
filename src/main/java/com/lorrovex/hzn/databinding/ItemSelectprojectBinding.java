/*
 * Finds the delete icon and the name text in the item_selectproject layout and holds them under a
 * RelativeLayout root. Inflating always leads to bind, which throws a NullPointerException naming
 * the first required id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemSelectprojectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSpDelete;

  @NonNull
  public final TextView tvSpName;

  private ItemSelectprojectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSpDelete,
      @NonNull TextView tvSpName) {
    this.rootView = rootView;
    this.ivSpDelete = ivSpDelete;
    this.tvSpName = tvSpName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches separately below, only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_selectproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectprojectBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id holding the view that could not be found.
    missingId: {
      id = R.id.iv_sp_delete;
      ImageView ivSpDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSpDelete == null) {
        break missingId;
      }

      id = R.id.tv_sp_name;
      TextView tvSpName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpName == null) {
        break missingId;
      }

      // All lookups succeeded. The root must be a RelativeLayout for this cast to succeed.
      return new ItemSelectprojectBinding((RelativeLayout) rootView, ivSpDelete, tvSpName);
    }
    // Uses the resource entry name, such as the tv_sp_name entry, so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
