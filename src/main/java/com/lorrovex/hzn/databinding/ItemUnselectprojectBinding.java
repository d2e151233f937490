/*
 * Binds the item_unselectproject row: a RelativeLayout root holding one required name text view.
 * The inflate overloads create the row and pass it to bind, which confirms that view exists before
 * returning a holder. If the view is missing, bind throws a NullPointerException naming it.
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

public final class ItemUnselectprojectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvUspName;

  private ItemUnselectprojectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvUspName) {
    this.rootView = rootView;
    this.tvUspName = tvUspName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnselectprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params; the caller adds getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnselectprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the row itself, while still
    // letting a given parent supply layout params.
    View root = inflater.inflate(R.layout.item_unselectproject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnselectprojectBinding bind(@NonNull View rootView) {
    int id;
    // id is set before the lookup so the failure path below can report which view was absent.
    missingId: {
      id = R.id.tv_usp_name;
      TextView tvUspName = ViewBindings.findChildViewById(rootView, id);
      if (tvUspName == null) {
        break missingId;
      }

      // Unlike the LinearLayout rows, this layout's root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ItemUnselectprojectBinding((RelativeLayout) rootView, tvUspName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
