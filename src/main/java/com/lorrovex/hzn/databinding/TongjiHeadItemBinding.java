/*
 * Binds the tongji_head_item layout to typed fields: a LinearLayout root with three count
 * TextViews, a head_moth label, two ImageViews and a loading_line LinearLayout. inflate turns the
 * layout into a view tree and passes its root to bind. bind looks up the seven children by ID in a
 * fixed order and builds the holder only when every one is present. A missing child stops the
 * lookups at that point and raises a NullPointerException naming its ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrovex.hzn.R;

public final class TongjiHeadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final ImageView headImageLoading;

  @NonNull
  public final TextView headMoth;

  @NonNull
  public final ImageView jiantou;

  /**
   * A LinearLayout found below the root, separate from rootView; the view carrying this ID must be
   * a LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout loadingLine;

  @NonNull
  public final TextView lookCount;

  @NonNull
  public final TextView zhanCount;

  private TongjiHeadItemBinding(@NonNull LinearLayout rootView, @NonNull TextView commentCount,
      @NonNull ImageView headImageLoading, @NonNull TextView headMoth, @NonNull ImageView jiantou,
      @NonNull LinearLayout loadingLine, @NonNull TextView lookCount, @NonNull TextView zhanCount) {
    this.rootView = rootView;
    this.commentCount = commentCount;
    this.headImageLoading = headImageLoading;
    this.headMoth = headMoth;
    this.jiantou = jiantou;
    this.loadingLine = loadingLine;
    this.lookCount = lookCount;
    this.zhanCount = zhanCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TongjiHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TongjiHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root. Attaching, if wanted, is done below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tongji_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TongjiHeadItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run comment_count, head_image_loading, head_moth, jiantou, loading_line, look_count,
    // zhan_count. Any null breaks out here with id left at that entry.
    missingId: {
      id = R.id.comment_count;
      TextView commentCount = ViewBindings.findChildViewById(rootView, id);
      if (commentCount == null) {
        break missingId;
      }

      id = R.id.head_image_loading;
      ImageView headImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (headImageLoading == null) {
        break missingId;
      }

      id = R.id.head_moth;
      TextView headMoth = ViewBindings.findChildViewById(rootView, id);
      if (headMoth == null) {
        break missingId;
      }

      id = R.id.jiantou;
      ImageView jiantou = ViewBindings.findChildViewById(rootView, id);
      if (jiantou == null) {
        break missingId;
      }

      id = R.id.loading_line;
      LinearLayout loadingLine = ViewBindings.findChildViewById(rootView, id);
      if (loadingLine == null) {
        break missingId;
      }

      id = R.id.look_count;
      TextView lookCount = ViewBindings.findChildViewById(rootView, id);
      if (lookCount == null) {
        break missingId;
      }

      id = R.id.zhan_count;
      TextView zhanCount = ViewBindings.findChildViewById(rootView, id);
      if (zhanCount == null) {
        break missingId;
      }

      return new TongjiHeadItemBinding((LinearLayout) rootView, commentCount, headImageLoading,
          headMoth, jiantou, loadingLine, lookCount, zhanCount);
    }
    // Example: if only zhan_count is missing, the first six lookups succeed, id ends at
    // R.id.zhan_count, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
