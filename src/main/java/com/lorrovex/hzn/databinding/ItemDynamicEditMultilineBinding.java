/*
 * Binds the item_dynamic_edit_multiline layout, with a multi-line EditText, an image and a title
 * under a LinearLayout root. Both inflate overloads produce the view tree and route it through
 * bind. bind collects the three children by ID into final fields. A missing child stops it with an
 * exception that names the child.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamicEditMultilineBinding implements ViewBinding {
  /**
   * Handed out by getRoot; a layout root of another type fails with ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDMultiText;

  @NonNull
  public final ImageView ivDStar;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamicEditMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDMultiText, @NonNull ImageView ivDStar, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.etDMultiText = etDMultiText;
    this.ivDStar = ivDStar;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicEditMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the item's own layout attributes receive no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicEditMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; attaching, when asked for, is
    // done by addView below.
    View root = inflater.inflate(R.layout.item_dynamic_edit_multiline, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicEditMultilineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the ID just tried, so the error names the first absent child in the order
    // et_d_multiText, iv_d_star, tv_d_title.
    missingId: {
      // The mixed-case ID name maps to the camel-case field etDMultiText.
      id = R.id.et_d_multiText;
      EditText etDMultiText = ViewBindings.findChildViewById(rootView, id);
      if (etDMultiText == null) {
        break missingId;
      }

      id = R.id.iv_d_star;
      ImageView ivDStar = ViewBindings.findChildViewById(rootView, id);
      if (ivDStar == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      return new ItemDynamicEditMultilineBinding((LinearLayout) rootView, etDMultiText, ivDStar,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the failing int ID into its name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
