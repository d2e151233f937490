/*
 * Holds the LinearLayout root of item_comprehensivequality_dynamic_edit along with an EditText, an
 * ImageView and a title TextView. The inflate overloads create the view tree and delegate to bind.
 * bind resolves et_cd_content, iv_cd_start and tv_cd_title in that order. It returns a holder only
 * when every lookup succeeds, and otherwise throws a NullPointerException naming the first absent
 * id.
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

public final class ItemComprehensivequalityDynamicEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCdContent;

  @NonNull
  public final ImageView ivCdStart;

  @NonNull
  public final TextView tvCdTitle;

  private ItemComprehensivequalityDynamicEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCdContent, @NonNull ImageView ivCdStart, @NonNull TextView tvCdTitle) {
    this.rootView = rootView;
    this.etCdContent = etCdContent;
    this.ivCdStart = ivCdStart;
    this.tvCdTitle = tvCdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensivequalityDynamicEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the layout's root parameters are not
    // applied and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensivequalityDynamicEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView performs the attachment only when requested.
    // That path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comprehensivequality_dynamic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensivequalityDynamicEditBinding bind(@NonNull View rootView) {
    // The id holds the resource under lookup at each step. If et_cd_content is missing, the very
    // first check breaks and the exception names R.id.et_cd_content without the other two being
    // searched.
    int id;
    missingId: {
      id = R.id.et_cd_content;
      // The result is assigned straight to an EditText, so the view found under this id must be an
      // EditText.
      EditText etCdContent = ViewBindings.findChildViewById(rootView, id);
      if (etCdContent == null) {
        break missingId;
      }

      id = R.id.iv_cd_start;
      ImageView ivCdStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCdStart == null) {
        break missingId;
      }

      id = R.id.tv_cd_title;
      TextView tvCdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemComprehensivequalityDynamicEditBinding((LinearLayout) rootView, etCdContent,
          ivCdStart, tvCdTitle);
    }
    // The numeric id is turned into its package-qualified name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
