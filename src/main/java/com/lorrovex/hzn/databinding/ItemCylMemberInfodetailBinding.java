/*
 * Binds the item_cyl_member_infodetail layout, exposing three text views and an inner LinearLayout
 * under a LinearLayout root. inflate delegates to bind, which either finds all four children or
 * throws naming the first missing id, so the fields are never null after construction.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemCylMemberInfodetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAsDelete;

  @NonNull
  public final TextView tvAsEdit;

  /**
   * Typed as LinearLayout to match the lookup in bind; a view of another type under this id would
   * fail there with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvCmiContent;

  @NonNull
  public final TextView tvCmiIndex;

  private ItemCylMemberInfodetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAsDelete, @NonNull TextView tvAsEdit,
      @NonNull LinearLayout tvCmiContent, @NonNull TextView tvCmiIndex) {
    this.rootView = rootView;
    this.tvAsDelete = tvAsDelete;
    this.tvAsEdit = tvAsEdit;
    this.tvCmiContent = tvCmiContent;
    this.tvCmiIndex = tvCmiIndex;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCylMemberInfodetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCylMemberInfodetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; it is added to the parent below when
    // requested.
    View root = inflater.inflate(R.layout.item_cyl_member_infodetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCylMemberInfodetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups go delete, edit, content, index; a break leaves id on the first one not found.
    missingId: {
      id = R.id.tv_as_delete;
      TextView tvAsDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvAsDelete == null) {
        break missingId;
      }

      id = R.id.tv_as_edit;
      TextView tvAsEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAsEdit == null) {
        break missingId;
      }

      id = R.id.tv_cmi_content;
      LinearLayout tvCmiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiContent == null) {
        break missingId;
      }

      id = R.id.tv_cmi_index;
      TextView tvCmiIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvCmiIndex == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout.
      return new ItemCylMemberInfodetailBinding((LinearLayout) rootView, tvAsDelete, tvAsEdit,
          tvCmiContent, tvCmiIndex);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
