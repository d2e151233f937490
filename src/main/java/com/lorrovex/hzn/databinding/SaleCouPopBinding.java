/*
 * Binds the sale_cou_pop layout, a LinearLayout root with a single required TextView, couBack, for
 * callers that inflate it here or pass in an existing root. bind throws a NullPointerException
 * naming R.id.cou_back when that child is missing, so a constructed binding always holds it.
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

public final class SaleCouPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couBack;

  private SaleCouPopBinding(@NonNull LinearLayout rootView, @NonNull TextView couBack) {
    this.rootView = rootView;
    this.couBack = couBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCouPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCouPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the layout root.
    // Attachment follows only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sale_cou_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCouPopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.cou_back;
      TextView couBack = ViewBindings.findChildViewById(rootView, id);
      if (couBack == null) {
        break missingId;
      }

      // The cast is unchecked: a root other than a LinearLayout throws ClassCastException here.
      return new SaleCouPopBinding((LinearLayout) rootView, couBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
