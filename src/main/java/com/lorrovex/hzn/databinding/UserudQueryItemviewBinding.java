/*
 * Holds typed references to the three TextViews of the userud_query_itemview layout, under its
 * LinearLayout root. Both inflate overloads read that layout and pass its root to bind. bind finds
 * each required child by id and throws if one is absent, so any binding it returns carries all
 * three views.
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

public final class UserudQueryItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView queryItemCompany;

  @NonNull
  public final TextView queryItemName;

  @NonNull
  public final TextView tvDelBindRel;

  /**
   * Private, so instances come only from bind, once every lookup has succeeded.
   */
  private UserudQueryItemviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView queryItemCompany, @NonNull TextView queryItemName,
      @NonNull TextView tvDelBindRel) {
    this.rootView = rootView;
    this.queryItemCompany = queryItemCompany;
    this.queryItemName = queryItemName;
    this.tvDelBindRel = tvDelBindRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserudQueryItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserudQueryItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params and false for attaching. Attachment
    // happens in the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.userud_query_itemview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserudQueryItemviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // If query_item_company is found and query_item_name is not, the message cites query_item_name
    // and tv_del_bind_rel is never searched.
    missingId: {
      id = R.id.query_item_company;
      TextView queryItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (queryItemCompany == null) {
        break missingId;
      }

      id = R.id.query_item_name;
      TextView queryItemName = ViewBindings.findChildViewById(rootView, id);
      if (queryItemName == null) {
        break missingId;
      }

      id = R.id.tv_del_bind_rel;
      TextView tvDelBindRel = ViewBindings.findChildViewById(rootView, id);
      if (tvDelBindRel == null) {
        break missingId;
      }

      return new UserudQueryItemviewBinding((LinearLayout) rootView, queryItemCompany,
          queryItemName, tvDelBindRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
