/*
 * Binds the xinagqing_item layout, a root LinearLayout with two required TextViews, one for a name
 * and one for a value. Both inflate overloads produce the view and pass it to bind. bind finds the
 * name, then the value, by ID and keeps them in final public fields. If either is missing, bind
 * throws a NullPointerException naming that ID.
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

public final class XinagqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView xiangqingName;

  @NonNull
  public final TextView xiangqingValue;

  /**
   * Private; only bind constructs a binding, after both TextViews were found.
   */
  private XinagqingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView xiangqingName,
      @NonNull TextView xiangqingValue) {
    this.rootView = rootView;
    this.xiangqingName = xiangqingName;
    this.xiangqingValue = xiangqingValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XinagqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XinagqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout's own root for bind. The parent,
    // when present, still decides the layout params.
    View root = inflater.inflate(R.layout.xinagqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XinagqingItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error path reports the first missing view. For example, if
    // xiangqing_name is present but xiangqing_value is not, the message names xiangqing_value.
    int id;
    missingId: {
      id = R.id.xiangqing_name;
      TextView xiangqingName = ViewBindings.findChildViewById(rootView, R.id.xiangqing_name);
      if (xiangqingName == null) {
        break missingId;
      }

      id = R.id.xiangqing_value;
      TextView xiangqingValue = ViewBindings.findChildViewById(rootView, R.id.xiangqing_value);
      if (xiangqingValue == null) {
        break missingId;
      }

      // Throws ClassCastException when the root view is not a LinearLayout.
      return new XinagqingItemBinding((LinearLayout) rootView, xiangqingName, xiangqingValue);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
