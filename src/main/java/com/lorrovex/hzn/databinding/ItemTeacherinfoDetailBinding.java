/*
 * Binds the item_teacherinfo_detail layout, whose root is a ConstraintLayout rather than a
 * LinearLayout, holding three TextViews: tvTinRemark, tvTinTime and tvTinTitle. inflate creates
 * the tree and hands it to bind; bind resolves each child once and stores it in a final field, so
 * later use needs no lookups.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrovex.hzn.R;

public final class ItemTeacherinfoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTinRemark;

  @NonNull
  public final TextView tvTinTime;

  @NonNull
  public final TextView tvTinTitle;

  private ItemTeacherinfoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTinRemark, @NonNull TextView tvTinTime, @NonNull TextView tvTinTitle) {
    this.rootView = rootView;
    this.tvTinRemark = tvTinRemark;
    this.tvTinTime = tvTinTime;
    this.tvTinTitle = tvTinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherinfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherinfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters to the new root; attachToRoot stays false, and the root
    // is added only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacherinfo_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherinfoDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is remark, time, title; the first one missing decides which id appears in
    // the exception.
    missingId: {
      TextView tvTinRemark = rootView.findViewById(R.id.tv_tin_remark);
      if (tvTinRemark == null) {
        id = R.id.tv_tin_remark;
        break missingId;
      }
      TextView tvTinTime = rootView.findViewById(R.id.tv_tin_time);
      if (tvTinTime == null) {
        id = R.id.tv_tin_time;
        break missingId;
      }
      TextView tvTinTitle = rootView.findViewById(R.id.tv_tin_title);
      if (tvTinTitle == null) {
        id = R.id.tv_tin_title;
        break missingId;
      }
      // Root must be a ConstraintLayout; a root of any other type throws ClassCastException even
      // when all three children were found.
      return new ItemTeacherinfoDetailBinding((ConstraintLayout) rootView, tvTinRemark, tvTinTime,
          tvTinTitle);
    }
    // Shared failure path: id holds the first absent view, and its readable name is put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
