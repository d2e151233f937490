/*
 * Binds the support_base_itme layout, a LinearLayout root with two required TextViews. bind checks
 * base_item_name then base_item_value and returns a binding holding both plus the root, or throws
 * naming whichever is missing first.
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

public final class SupportBaseItmeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseItemName;

  @NonNull
  public final TextView baseItemValue;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private SupportBaseItmeBinding(@NonNull LinearLayout rootView, @NonNull TextView baseItemName,
      @NonNull TextView baseItemValue) {
    this.rootView = rootView;
    this.baseItemName = baseItemName;
    this.baseItemValue = baseItemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportBaseItmeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container LayoutParams are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportBaseItmeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root; attachment follows only when asked,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.support_base_itme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportBaseItmeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.base_item_name;
      TextView baseItemName = ViewBindings.findChildViewById(rootView, id);
      if (baseItemName == null) {
        break missingId;
      }

      id = R.id.base_item_value;
      TextView baseItemValue = ViewBindings.findChildViewById(rootView, id);
      if (baseItemValue == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the same view instance becomes what getRoot
      // returns.
      return new SupportBaseItmeBinding((LinearLayout) rootView, baseItemName, baseItemValue);
    }
    // Reached only after a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
