/*
 * Wraps the LinearLayout root of item_comprehensivequality_dynamic_boolean with typed references
 * to an ImageView, a Switch and a title TextView. Both inflate overloads build the view tree and
 * pass it to bind. bind resolves iv_cd_start, sc_cd_boolean and tv_cd_title in that order. It
 * constructs the holder only when all three are found, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemComprehensivequalityDynamicBooleanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCdStart;

  @NonNull
  public final Switch scCdBoolean;

  @NonNull
  public final TextView tvCdTitle;

  private ItemComprehensivequalityDynamicBooleanBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCdStart, @NonNull Switch scCdBoolean, @NonNull TextView tvCdTitle) {
    this.rootView = rootView;
    this.ivCdStart = ivCdStart;
    this.scCdBoolean = scCdBoolean;
    this.tvCdTitle = tvCdTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComprehensivequalityDynamicBooleanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not converted into layout parameters
    // and no attachment takes place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComprehensivequalityDynamicBooleanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done by the addView call below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comprehensivequality_dynamic_boolean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComprehensivequalityDynamicBooleanBinding bind(@NonNull View rootView) {
    // The id tracks the view being resolved so the failure path can report it. For example, if
    // sc_cd_boolean is missing, the ImageView resolves, then the lookup breaks with id set to
    // R.id.sc_cd_boolean.
    int id;
    missingId: {
      id = R.id.iv_cd_start;
      ImageView ivCdStart = ViewBindings.findChildViewById(rootView, id);
      if (ivCdStart == null) {
        break missingId;
      }

      id = R.id.sc_cd_boolean;
      // The result is assigned straight to a Switch, so the view found under this id has to be a
      // Switch.
      Switch scCdBoolean = ViewBindings.findChildViewById(rootView, id);
      if (scCdBoolean == null) {
        break missingId;
      }

      id = R.id.tv_cd_title;
      TextView tvCdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCdTitle == null) {
        break missingId;
      }

      // All three lookups succeeded to reach this line. The cast still requires the root to be a
      // LinearLayout.
      return new ItemComprehensivequalityDynamicBooleanBinding((LinearLayout) rootView, ivCdStart,
          scCdBoolean, tvCdTitle);
    }
    // The id is converted to its resource name so the exception shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
