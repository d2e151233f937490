/*
 * Holds one inflated jx_tongji_item view tree, giving typed access to three TextViews and a
 * CircleImageView. inflate creates the tree and calls bind. bind alone checks that all four views
 * exist and is the only caller of the private constructor, so every field of a returned binding is
 * non-null.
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
import com.lorrovex.hzn.views.CircleImageView;

public final class JxTongjiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView jxTongjiItemDate;

  @NonNull
  public final CircleImageView jxTongjiItemImage;

  @NonNull
  public final TextView jxTongjiItemName;

  @NonNull
  public final TextView jxTongjiItemType;

  private JxTongjiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView jxTongjiItemDate,
      @NonNull CircleImageView jxTongjiItemImage, @NonNull TextView jxTongjiItemName,
      @NonNull TextView jxTongjiItemType) {
    this.rootView = rootView;
    this.jxTongjiItemDate = jxTongjiItemDate;
    this.jxTongjiItemImage = jxTongjiItemImage;
    this.jxTongjiItemName = jxTongjiItemName;
    this.jxTongjiItemType = jxTongjiItemType;
  }

  /**
   * Returns the same LinearLayout on every call, narrowing the View return type of
   * ViewBinding.getRoot so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JxTongjiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JxTongjiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout parameters suited to that parent
    // while staying detached. If attachToParent is true, the root is then added, and a null parent
    // at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.jx_tongji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JxTongjiItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.jx_tongji_item_date;
      TextView jxTongjiItemDate = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiItemDate == null) {
        break missingId;
      }

      id = R.id.jx_tongji_item_image;
      // The generic lookup result is cast to CircleImageView here, so the null check below only
      // covers an absent id; a view of another class throws ClassCastException.
      CircleImageView jxTongjiItemImage = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiItemImage == null) {
        break missingId;
      }

      id = R.id.jx_tongji_item_name;
      TextView jxTongjiItemName = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiItemName == null) {
        break missingId;
      }

      id = R.id.jx_tongji_item_type;
      TextView jxTongjiItemType = ViewBindings.findChildViewById(rootView, id);
      if (jxTongjiItemType == null) {
        break missingId;
      }

      // Runs once all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new JxTongjiItemBinding((LinearLayout) rootView, jxTongjiItemDate, jxTongjiItemImage,
          jxTongjiItemName, jxTongjiItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
