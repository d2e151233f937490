/*
 * Holds direct references to the views of the act_vp_search layout: a search text field, image
 * views, a container, a RecyclerView and the title bar container. inflate builds the tree from
 * that layout and passes its root to bind. bind finds the seven required children one after
 * another and hands them to the private constructor, or throws on the first absent one. The fields
 * are final, so the binding keeps the same views for its whole life.
 */
package com.lorrovex.hzn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ActVpSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVsSearch;

  @NonNull
  public final ImageView ivEmBack;

  @NonNull
  public final ImageView ivVsEmpty;

  /**
   * Declared as an ImageView. bind assigns the view at ll_vs_export to this type, so it must be an
   * image view in the layout.
   */
  @NonNull
  public final ImageView llVsExport;

  @NonNull
  public final LinearLayout llVsMore;

  /**
   * Only found here. No adapter or layout manager is set in this class, so the caller must supply
   * both before the list shows items.
   */
  @NonNull
  public final RecyclerView rvVsList;

  @NonNull
  public final FrameLayout titleBarContainer;

  private ActVpSearchBinding(@NonNull LinearLayout rootView, @NonNull EditText etVsSearch,
      @NonNull ImageView ivEmBack, @NonNull ImageView ivVsEmpty, @NonNull ImageView llVsExport,
      @NonNull LinearLayout llVsMore, @NonNull RecyclerView rvVsList,
      @NonNull FrameLayout titleBarContainer) {
    this.rootView = rootView;
    this.etVsSearch = etVsSearch;
    this.ivEmBack = ivEmBack;
    this.ivVsEmpty = ivVsEmpty;
    this.llVsExport = llVsExport;
    this.llVsMore = llVsMore;
    this.rvVsList = rvVsList;
    this.titleBarContainer = titleBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActVpSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVpSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root, which bind casts to
    // LinearLayout. A true attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.act_vp_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActVpSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks to the throw with id still set to the id just tried. With
    // et_vs_search present and iv_em_back absent, the message names iv_em_back, and the remaining
    // five ids are not searched.
    missingId: {
      id = R.id.et_vs_search;
      EditText etVsSearch = ViewBindings.findChildViewById(rootView, id);
      if (etVsSearch == null) {
        break missingId;
      }

      id = R.id.iv_em_back;
      ImageView ivEmBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEmBack == null) {
        break missingId;
      }

      id = R.id.iv_vs_empty;
      ImageView ivVsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivVsEmpty == null) {
        break missingId;
      }

      id = R.id.ll_vs_export;
      ImageView llVsExport = ViewBindings.findChildViewById(rootView, id);
      if (llVsExport == null) {
        break missingId;
      }

      id = R.id.ll_vs_more;
      LinearLayout llVsMore = ViewBindings.findChildViewById(rootView, id);
      if (llVsMore == null) {
        break missingId;
      }

      id = R.id.rv_vs_list;
      RecyclerView rvVsList = ViewBindings.findChildViewById(rootView, id);
      if (rvVsList == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      FrameLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      // Reached only when all seven children exist. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActVpSearchBinding((LinearLayout) rootView, etVsSearch, ivEmBack, ivVsEmpty,
          llVsExport, llVsMore, rvVsList, titleBarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
