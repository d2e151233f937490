/*
 * Gives typed access to the two views of the jx_checkstu layout: an image view and a text view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind builds the binding
 * only when both ids are found and the root is a LinearLayout.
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

public final class JxCheckstuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * jxCheckstuDelete is the ImageView and jxCheckstuName is the TextView. Both are non-null in any
   * binding, since bind rejects a tree missing either.
   */
  @NonNull
  public final ImageView jxCheckstuDelete;

  @NonNull
  public final TextView jxCheckstuName;

  private JxCheckstuBinding(@NonNull LinearLayout rootView, @NonNull ImageView jxCheckstuDelete,
      @NonNull TextView jxCheckstuName) {
    this.rootView = rootView;
    this.jxCheckstuDelete = jxCheckstuDelete;
    this.jxCheckstuName = jxCheckstuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxCheckstuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxCheckstuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned. When attachToParent is true,
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.jx_checkstu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the delete view before the name view. If both are missing, only jx_checkstu_delete is
   * named in the exception.
   */
  @NonNull
  public static JxCheckstuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.jx_checkstu_delete;
      ImageView jxCheckstuDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (jxCheckstuDelete == null) {
        break missingId;
      }

      id = R.id.jx_checkstu_name;
      TextView jxCheckstuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (jxCheckstuName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. A root that is not a LinearLayout fails this
      // cast.
      return new JxCheckstuBinding((LinearLayout) rootView, jxCheckstuDelete, jxCheckstuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
