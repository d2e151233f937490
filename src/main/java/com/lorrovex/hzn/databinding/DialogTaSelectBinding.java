/*
 * Wraps the dialog_ta_select layout: inflate builds the view tree and hands it to bind, which
 * looks up a content LinearLayout and a title TextView by id and stores them with the LinearLayout
 * root in an immutable holder. Instances come only from bind, so every field is non-null once an
 * object exists.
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

public final class DialogTaSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTsContent;

  @NonNull
  public final TextView tvTsTitle;

  private DialogTaSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTsContent,
      @NonNull TextView tvTsTitle) {
    this.rootView = rootView;
    this.llTsContent = llTsContent;
    this.tvTsTitle = tvTsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a non-null parent only supplies LayoutParams for
    // the root, and attaching is done by addView below. With attachToParent true and parent null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_ta_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaSelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.ll_ts_content;
      LinearLayout llTsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTsContent == null) {
        break missingId;
      }

      id = R.id.tv_ts_title;
      TextView tvTsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTsTitle == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new DialogTaSelectBinding((LinearLayout) rootView, llTsContent, tvTsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
