/*
 * Binds the act_crc_class layout: a LinearLayout root holding an ImageView, a nested LinearLayout,
 * a RecyclerView and a FrameLayout. inflate builds the tree and delegates to bind, which either
 * returns a fully populated instance or throws naming the first absent ID.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActCrcClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCcBack;

  @NonNull
  public final LinearLayout llCcContent;

  @NonNull
  public final RecyclerView rvCcAll;

  /**
   * Uses title_bar_container, an ID that other layouts also declare. The lookup is confined to
   * this rootView, so a container with the same ID in another tree is not picked up.
   */
  @NonNull
  public final FrameLayout titleBarContainer;

  private ActCrcClassBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCcBack,
      @NonNull LinearLayout llCcContent, @NonNull RecyclerView rvCcAll,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.ivCcBack = ivCcBack;
    this.llCcContent = llCcContent;
    this.rvCcAll = rvCcAll;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCrcClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned unattached and without
    // parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCrcClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_crc_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCrcClassBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported in the exception.
    int id;
    missingId: {
      // Each ID is written to id before its lookup, so at a break id always holds the ID that came
      // back null. A missing iv_cc_back is reported before any other child is checked.
      id = R.id.iv_cc_back;
      ImageView ivCcBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCcBack == null) {
        break missingId;
      }

      id = R.id.ll_cc_content;
      LinearLayout llCcContent = ViewBindings.findChildViewById(rootView, id);
      if (llCcContent == null) {
        break missingId;
      }

      id = R.id.rv_cc_all;
      RecyclerView rvCcAll = ViewBindings.findChildViewById(rootView, id);
      if (rvCcAll == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      return new ActCrcClassBinding((LinearLayout) rootView, ivCcBack, llCcContent, rvCcAll,
          titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
