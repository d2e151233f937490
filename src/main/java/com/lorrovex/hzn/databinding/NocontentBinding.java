/*
 * Binds the nocontent layout, a LinearLayout root holding a TextView and a nested LinearLayout,
 * both required. inflate builds the layout, and bind checks the two ids in order, returning a
 * binding or throwing on the first one absent.
 */
package com.lorrovex.hzn.databinding;

import android.annotation.SuppressLint;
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

public final class NocontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nocontentText;

  @NonNull
  public final LinearLayout nocotent;

  /**
   * Private; bind calls it only once both children are found, so neither field is ever null.
   */
  private NocontentBinding(@NonNull LinearLayout rootView, @NonNull TextView nocontentText,
      @NonNull LinearLayout nocotent) {
    this.rootView = rootView;
    this.nocontentText = nocontentText;
    this.nocotent = nocotent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NocontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NocontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; with attachToParent true, parent must
    // not be null because addView is called on it.
    View root = inflater.inflate(R.layout.nocontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("NonConstantResourceId")
  @NonNull
  public static NocontentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.nocontent_text;
      TextView nocontentText = ViewBindings.findChildViewById(rootView, id);
      if (nocontentText == null) {
        break missingId;
      }

      // nocontent_text is checked first, so if both ids were absent the error would name
      // nocontent_text.
      id = R.id.nocotent;
      LinearLayout nocotent = ViewBindings.findChildViewById(rootView, id);
      if (nocotent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here instead of on the
      // missing-view path.
      return new NocontentBinding((LinearLayout) rootView, nocontentText, nocotent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
