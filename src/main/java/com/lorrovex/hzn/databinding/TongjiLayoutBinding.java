/*
 * Builds a typed holder for the tongji_layout view tree. inflate creates the views and passes the
 * root to bind, which looks up the ImageViews classtongji and usertongji by id and keeps them with
 * the LinearLayout root in final fields. bind can also be called directly on a root that was
 * inflated elsewhere.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TongjiLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView classtongji;

  @NonNull
  public final ImageView usertongji;

  private TongjiLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView classtongji,
      @NonNull ImageView usertongji) {
    this.rootView = rootView;
    this.classtongji = classtongji;
    this.usertongji = usertongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TongjiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TongjiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout params. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.tongji_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TongjiLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The lookups run classtongji first, then usertongji, and the break leaves id on the first one
    // not found. If both are missing, the message names classtongji.
    missingId: {
      id = R.id.classtongji;
      ImageView classtongji = ViewBindings.findChildViewById(rootView, id);
      if (classtongji == null) {
        break missingId;
      }

      id = R.id.usertongji;
      ImageView usertongji = ViewBindings.findChildViewById(rootView, id);
      if (usertongji == null) {
        break missingId;
      }

      // If the view given to bind is not a LinearLayout, this cast throws a ClassCastException
      // instead of returning a binding.
      return new TongjiLayoutBinding((LinearLayout) rootView, classtongji, usertongji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
