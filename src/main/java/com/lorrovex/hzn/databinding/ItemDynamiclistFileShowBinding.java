/*
 * Inflates or wraps the item_dynamiclist_file_show layout and exposes its LinearLayout root, one
 * RecyclerView and one TextView as final fields. Both inflate overloads end in bind, which looks
 * up each child by id and builds the binding only when every lookup succeeds, so a caller gets
 * either fully set fields or an exception.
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

import com.lorrovex.hzn.R;

public final class ItemDynamiclistFileShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDFileList;

  @NonNull
  public final TextView tvDTitle;

  private ItemDynamiclistFileShowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDFileList, @NonNull TextView tvDTitle) {
    this.rootView = rootView;
    this.rvDFileList = rvDFileList;
    this.tvDTitle = tvDTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamiclistFileShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamiclistFileShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent only supplies layout parameters; attaching
    // happens through addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_dynamiclist_file_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamiclistFileShowBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and the first null leaves the block, so with both views missing
    // the error names rv_d_fileList, not tv_d_title.
    missingId: {
      id = R.id.rv_d_fileList;
      RecyclerView rvDFileList = (RecyclerView) rootView.findViewById(id);
      if (rvDFileList == null) {
        break missingId;
      }

      id = R.id.tv_d_title;
      TextView tvDTitle = (TextView) rootView.findViewById(id);
      if (tvDTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
      return new ItemDynamiclistFileShowBinding((LinearLayout) rootView, rvDFileList, tvDTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
