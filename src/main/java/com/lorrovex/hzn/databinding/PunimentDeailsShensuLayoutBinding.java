/*
 * Binds the puniment_deails_shensu_layout layout to a TextView and a RecyclerView held under a
 * LinearLayout root. Both inflate overloads hand the new tree to bind, which looks up the two ids
 * in order. It then either returns the binding or throws a NullPointerException naming the id it
 * could not find.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class PunimentDeailsShensuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView punimentDeailsChatMemo;

  @NonNull
  public final RecyclerView punimentDeailsChatRecy;

  /**
   * Private, so instances come only from bind, where both views have already been checked for
   * null.
   */
  private PunimentDeailsShensuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView punimentDeailsChatMemo, @NonNull RecyclerView punimentDeailsChatRecy) {
    this.rootView = rootView;
    this.punimentDeailsChatMemo = punimentDeailsChatMemo;
    this.punimentDeailsChatRecy = punimentDeailsChatRecy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PunimentDeailsShensuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PunimentDeailsShensuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because it would then return the parent; adding the view
    // by hand keeps the returned root and the bound root the same view.
    View root = inflater.inflate(R.layout.puniment_deails_shensu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PunimentDeailsShensuLayoutBinding bind(@NonNull View rootView) {
    // Set to R.id.puniment_deails_chat_memo first and then to R.id.puniment_deails_chat_recy, so
    // after a break it identifies the lookup that failed.
    int id;
    missingId: {
      id = R.id.puniment_deails_chat_memo;
      TextView punimentDeailsChatMemo = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsChatMemo == null) {
        break missingId;
      }

      id = R.id.puniment_deails_chat_recy;
      RecyclerView punimentDeailsChatRecy = ViewBindings.findChildViewById(rootView, id);
      if (punimentDeailsChatRecy == null) {
        break missingId;
      }

      return new PunimentDeailsShensuLayoutBinding((LinearLayout) rootView, punimentDeailsChatMemo,
          punimentDeailsChatRecy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
