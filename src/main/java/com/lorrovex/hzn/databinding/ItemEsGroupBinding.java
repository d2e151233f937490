/*
 * Gives typed access to the item_es_group layout: a RecyclerView and a title TextView under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind requires rv_eg_list
 * and then tv_eg_title. A missing view raises a NullPointerException naming its id. The binding
 * only holds the references; it does not configure the RecyclerView, so the caller must set its
 * adapter and layout.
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

public final class ItemEsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as found; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rvEgList;

  @NonNull
  public final TextView tvEgTitle;

  private ItemEsGroupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvEgList,
      @NonNull TextView tvEgTitle) {
    this.rootView = rootView;
    this.rvEgList = rvEgList;
    this.tvEgTitle = tvEgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives correct layout params and leaves attaching to the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_es_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEsGroupBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so the error names whichever of the two views was absent
    // first.
    missingId: {
      id = R.id.rv_eg_list;
      RecyclerView rvEgList = ViewBindings.findChildViewById(rootView, id);
      if (rvEgList == null) {
        break missingId;
      }

      id = R.id.tv_eg_title;
      TextView tvEgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEgTitle == null) {
        break missingId;
      }

      return new ItemEsGroupBinding((LinearLayout) rootView, rvEgList, tvEgTitle);
    }
    // The full resource name is used in the message instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
