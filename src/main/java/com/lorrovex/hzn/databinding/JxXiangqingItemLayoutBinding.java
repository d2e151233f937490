/*
 * Holds one inflated jx_xiangqing_item_layout view tree and exposes its two TextViews as final
 * fields. inflate builds the tree and calls bind, which finds both views by id. bind throws for
 * whichever view is absent first; otherwise it builds the binding through the private constructor.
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

public final class JxXiangqingItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxXiangqingItemName;

  @NonNull
  public final TextView jxXiangqingItemValue;

  private JxXiangqingItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView jxXiangqingItemName, @NonNull TextView jxXiangqingItemValue) {
    this.rootView = rootView;
    this.jxXiangqingItemName = jxXiangqingItemName;
    this.jxXiangqingItemValue = jxXiangqingItemValue;
  }

  /**
   * Returns the root held since bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxXiangqingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxXiangqingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.jx_xiangqing_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxXiangqingItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // When both views are absent, the message names jx_xiangqing_item_name, because the first
    // failure breaks out before the second id is tried.
    missingId: {
      id = R.id.jx_xiangqing_item_name;
      TextView jxXiangqingItemName = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingItemName == null) {
        break missingId;
      }

      id = R.id.jx_xiangqing_item_value;
      TextView jxXiangqingItemValue = ViewBindings.findChildViewById(rootView, id);
      if (jxXiangqingItemValue == null) {
        break missingId;
      }

      return new JxXiangqingItemLayoutBinding((LinearLayout) rootView, jxXiangqingItemName,
          jxXiangqingItemValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
