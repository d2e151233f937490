/*
 * Exposes one ImageView and two TextView children of a LinearLayout-rooted layout. Both inflate
 * paths produce the view and pass it to bind. bind is also usable on its own for a view inflated
 * elsewhere. Construction happens only inside bind, and only after every child is found.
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

public final class ItemElectronschoolcardLocateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivElLocate;

  @NonNull
  public final TextView tvEcLocate;

  @NonNull
  public final TextView tvEcTime;

  private ItemElectronschoolcardLocateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivElLocate, @NonNull TextView tvEcLocate, @NonNull TextView tvEcTime) {
    this.rootView = rootView;
    this.ivElLocate = ivElLocate;
    this.tvEcLocate = tvEcLocate;
    this.tvEcTime = tvEcTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElectronschoolcardLocateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElectronschoolcardLocateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens here when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_electronschoolcard_locate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElectronschoolcardLocateBinding bind(@NonNull View rootView) {
    int id;
    // The ImageView is looked up first, then the two TextViews. The first failed lookup breaks out
    // with id set to that child's id, and the remaining children are skipped.
    missingId: {
      id = R.id.iv_el_locate;
      ImageView ivElLocate = ViewBindings.findChildViewById(rootView, id);
      if (ivElLocate == null) {
        break missingId;
      }

      id = R.id.tv_ec_locate;
      TextView tvEcLocate = ViewBindings.findChildViewById(rootView, id);
      if (tvEcLocate == null) {
        break missingId;
      }

      id = R.id.tv_ec_time;
      TextView tvEcTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEcTime == null) {
        break missingId;
      }

      // Children are handed over in field order, and the root must be a LinearLayout or the cast
      // throws.
      return new ItemElectronschoolcardLocateBinding((LinearLayout) rootView, ivElLocate, tvEcLocate,
          tvEcTime);
    }
    // The exception message is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
