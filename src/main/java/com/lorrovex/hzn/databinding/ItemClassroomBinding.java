/*
 * Wraps the LinearLayout root of item_classroom and exposes its eight required descendants as
 * final fields: two ImageViews followed by six TextViews. The inflate overloads build the view
 * tree and delegate to bind. bind resolves each view by id in declaration order and calls the
 * private constructor only after all eight are found. On the first absent id it leaves the
 * labelled block and throws a NullPointerException carrying that id's resource name, so no partly
 * resolved binding ever escapes.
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

public final class ItemClassroomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCDelete;

  @NonNull
  public final ImageView ivCModify;

  @NonNull
  public final TextView tvCAddress;

  @NonNull
  public final TextView tvCAlias;

  @NonNull
  public final TextView tvCBuild;

  @NonNull
  public final TextView tvCName;

  @NonNull
  public final TextView tvCStatus;

  @NonNull
  public final TextView tvClNum;

  private ItemClassroomBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCDelete,
      @NonNull ImageView ivCModify, @NonNull TextView tvCAddress, @NonNull TextView tvCAlias,
      @NonNull TextView tvCBuild, @NonNull TextView tvCName, @NonNull TextView tvCStatus,
      @NonNull TextView tvClNum) {
    this.rootView = rootView;
    this.ivCDelete = ivCDelete;
    this.ivCModify = ivCModify;
    this.tvCAddress = tvCAddress;
    this.tvCAlias = tvCAlias;
    this.tvCBuild = tvCBuild;
    this.tvCName = tvCName;
    this.tvCStatus = tvCStatus;
    this.tvClNum = tvClNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload forwards a null parent with no attachment, so the returned root stands alone
    // and its layout parameters from the file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null or the addView call fails.
    View root = inflater.inflate(R.layout.item_classroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassroomBinding bind(@NonNull View rootView) {
    // The id holds the resource being looked up at each step, so the code after the block reports
    // the view that was missing. For example, a layout lacking tv_c_alias passes the first three
    // checks and reports R.id.tv_c_alias.
    int id;
    missingId: {
      id = R.id.iv_c_delete;
      // The search runs over the root's children and their subtrees; a match on the root itself is
      // not returned.
      ImageView ivCDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivCDelete == null) {
        break missingId;
      }

      id = R.id.iv_c_modify;
      ImageView ivCModify = ViewBindings.findChildViewById(rootView, id);
      if (ivCModify == null) {
        break missingId;
      }

      id = R.id.tv_c_address;
      TextView tvCAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCAddress == null) {
        break missingId;
      }

      id = R.id.tv_c_alias;
      TextView tvCAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvCAlias == null) {
        break missingId;
      }

      id = R.id.tv_c_build;
      TextView tvCBuild = ViewBindings.findChildViewById(rootView, id);
      if (tvCBuild == null) {
        break missingId;
      }

      id = R.id.tv_c_name;
      TextView tvCName = ViewBindings.findChildViewById(rootView, id);
      if (tvCName == null) {
        break missingId;
      }

      id = R.id.tv_c_status;
      TextView tvCStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCStatus == null) {
        break missingId;
      }

      id = R.id.tv_cl_num;
      TextView tvClNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClNum == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned non-null. The root must also be a
      // LinearLayout for the cast to succeed.
      return new ItemClassroomBinding((LinearLayout) rootView, ivCDelete, ivCModify, tvCAddress,
          tvCAlias, tvCBuild, tvCName, tvCStatus, tvClNum);
    }
    // The numeric id is turned back into its resource name so the exception names the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
