/*
 * Binds an item layout whose LinearLayout root holds an add ImageView, a file-list RecyclerView
 * and a title TextView. inflate builds the tree and, when asked, attaches the root to the given
 * parent before bind runs. bind looks up the three children in a fixed order and either returns a
 * binding with all fields set or throws for the first missing one. The RecyclerView is exposed as
 * found; no adapter or layout manager is set here.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class ItemDynamiclistFileEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDAdd;

  @NonNull
  public final RecyclerView rvDFileList;

  @NonNull
  public final TextView tvDTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ItemDynamiclistFileEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDAdd,
      @NonNull RecyclerView rvDFileList, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.ivDAdd = ivDAdd;
    this.rvDFileList = rvDFileList;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistFileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistFileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving parent lets the inflater create params for that container
    // without adding the view, so the addView below attaches it once.
    View root = inflater.inflate(R.layout.item_dynamiclist_file_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistFileEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the exception can name the missing one.
    int id;
    // Order is iv_d_add, rv_d_fileList, then tv_d_title. If, say, only the RecyclerView is
    // missing, the title is never searched and the exception names rv_d_fileList.
    missingId: {
      id = R.id.iv_d_add;
      ImageView ivDAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivDAdd == null) {
        break missingId;
      }

      id = R.id.rv_d_fileList;
      RecyclerView rvDFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvDFileList == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw a ClassCastException.
      return new ItemDynamiclistFileEditBinding((LinearLayout) rootView, ivDAdd, rvDFileList,
          tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
