/*
 * Binds the work_xiangqing_item layout, a root LinearLayout holding a single required ImageView.
 * The inflate methods create the view and call bind, which resolves the image by ID and throws a
 * NullPointerException naming it if it is absent.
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

public final class WorkXiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView workXiangqingItemImage;

  /**
   * Private; bind is the only caller, so the image field is never null.
   */
  private WorkXiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView workXiangqingItemImage) {
    this.rootView = rootView;
    this.workXiangqingItemImage = workXiangqingItemImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkXiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkXiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns this layout's root; attaching, when asked for, is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.work_xiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkXiangqingItemBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.work_xiangqing_item_image when the error path
    // runs.
    int id;
    missingId: {
      id = R.id.work_xiangqing_item_image;
      ImageView workXiangqingItemImage = ViewBindings.findChildViewById(rootView,
          R.id.work_xiangqing_item_image);
      if (workXiangqingItemImage == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new WorkXiangqingItemBinding((LinearLayout) rootView, workXiangqingItemImage);
    }
    // Builds the error message from the resource name of the missing image ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
