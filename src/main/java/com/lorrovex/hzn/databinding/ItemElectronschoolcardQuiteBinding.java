/*
 * Gives typed access to two ImageView and two TextView children of a LinearLayout-rooted layout.
 * The no-parent inflate delegates to the parent-taking form, which inflates, may attach, and calls
 * bind. bind checks each child in a fixed order and either builds the binding from all four or
 * throws.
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

public final class ItemElectronschoolcardQuiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEqModify;

  @NonNull
  public final ImageView ivEqReduce;

  @NonNull
  public final TextView tvEqEnd;

  @NonNull
  public final TextView tvEqStart;

  private ItemElectronschoolcardQuiteBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEqModify, @NonNull ImageView ivEqReduce, @NonNull TextView tvEqEnd,
      @NonNull TextView tvEqStart) {
    this.rootView = rootView;
    this.ivEqModify = ivEqModify;
    this.ivEqReduce = ivEqReduce;
    this.tvEqEnd = tvEqEnd;
    this.tvEqStart = tvEqStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardQuiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardQuiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still letting parent shape
    // its layout params. The explicit addView below does the attaching, and it fails if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_electronschoolcard_quite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardQuiteBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in the order iv_eq_modify, iv_eq_reduce, tv_eq_end, tv_eq_start. Each
    // records its id first, so after a break id identifies the missing child. For example, a
    // missing iv_eq_reduce stops the search before either TextView is checked.
    missingId: {
      id = R.id.iv_eq_modify;
      ImageView ivEqModify = ViewBindings.findChildViewById(rootView, id);
      if (ivEqModify == null) {
        break missingId;
      }

      id = R.id.iv_eq_reduce;
      ImageView ivEqReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivEqReduce == null) {
        break missingId;
      }

      id = R.id.tv_eq_end;
      TextView tvEqEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEqEnd == null) {
        break missingId;
      }

      id = R.id.tv_eq_start;
      TextView tvEqStart = ViewBindings.findChildViewById(rootView, id);
      if (tvEqStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemElectronschoolcardQuiteBinding((LinearLayout) rootView, ivEqModify, ivEqReduce,
          tvEqEnd, tvEqStart);
    }
    // The id left by the failed lookup is converted to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
