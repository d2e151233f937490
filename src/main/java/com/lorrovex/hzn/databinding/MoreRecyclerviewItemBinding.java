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

/**
 * The type More recyclerview item binding.
 */
public final class MoreRecyclerviewItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so the layout's top-level element must stay a
   * RelativeLayout or binding fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final ConstraintLayout line;

  @NonNull
  public final ImageView moreBianji;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView unreadNumber;

  private MoreRecyclerviewItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivItem,
      @NonNull ConstraintLayout line, @NonNull ImageView moreBianji,
      @NonNull RelativeLayout relative, @NonNull TextView tvItem, @NonNull TextView unreadNumber) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.line = line;
    this.moreBianji = moreBianji;
    this.relative = relative;
    this.tvItem = tvItem;
    this.unreadNumber = unreadNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 返回 MoreRecyclerviewItemBinding
   * @param inflater the inflater
   * @return the more recyclerview item binding
   */
  @NonNull
  public static MoreRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no LayoutParams to build, so layout_ attributes on the
    // layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * 返回 MoreRecyclerviewItemBinding
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the more recyclerview item binding
   */
  @NonNull
  public static MoreRecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view, because it would then return the parent
    // instead of the layout root. The parent only supplies LayoutParams here, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.more_recyclerview_item, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * 获取 MoreRecyclerviewItemBinding
   * @param rootView the root view
   * @return the more recyclerview item binding
   */
  @NonNull
  public static MoreRecyclerviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Views are checked in this order and the first absent one ends the lookup, so only that id is
    // reported even when several are missing.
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

      id = R.id.more_bianji;
      ImageView moreBianji = rootView.findViewById(id);
      if (moreBianji == null) {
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

      // Every field is non-null from here on, because any null lookup has already left the block.
      return new MoreRecyclerviewItemBinding((RelativeLayout) rootView, ivItem, line, moreBianji,
          relative, tvItem, unreadNumber);
    }
    // Turns the id left by the failed lookup into its full resource name, in the form
    // package:id/iv_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
