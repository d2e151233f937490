/*
 * Binds the mryl_stuxiangqing_item layout: a LinearLayout root with one ImageView and two
 * TextViews, all required. inflate produces the tree and passes it to bind. bind resolves the
 * three ids in turn and returns a binding only if each is present. A missing id ends in an
 * exception that names it.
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

public final class MrylStuxiangqingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mrylStuxiangqingItemImage;

  @NonNull
  public final TextView mrylStuxiangqingItemTitle;

  @NonNull
  public final TextView mrylStuxiangqingItemType;

  /**
   * The constructor is private, so each instance comes from bind after all three children were
   * confirmed non-null.
   */
  private MrylStuxiangqingItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mrylStuxiangqingItemImage, @NonNull TextView mrylStuxiangqingItemTitle,
      @NonNull TextView mrylStuxiangqingItemType) {
    this.rootView = rootView;
    this.mrylStuxiangqingItemImage = mrylStuxiangqingItemImage;
    this.mrylStuxiangqingItemTitle = mrylStuxiangqingItemTitle;
    this.mrylStuxiangqingItemType = mrylStuxiangqingItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MrylStuxiangqingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's XML layout params are not turned into LayoutParams until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MrylStuxiangqingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing over parent without attaching lets the inflater generate matching layout params.
    // Attachment happens below only on request and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.mryl_stuxiangqing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MrylStuxiangqingItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    missingId: {
      // The first failing check decides the message. If the image and type views were both absent,
      // the image id is reported.
      id = R.id.mryl_stuxiangqing_item_image;
      ImageView mrylStuxiangqingItemImage = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingItemImage == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_item_title;
      TextView mrylStuxiangqingItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingItemTitle == null) {
        break missingId;
      }

      id = R.id.mryl_stuxiangqing_item_type;
      TextView mrylStuxiangqingItemType = ViewBindings.findChildViewById(rootView, id);
      if (mrylStuxiangqingItemType == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top view is a LinearLayout; any other type
      // throws ClassCastException here.
      return new MrylStuxiangqingItemBinding((LinearLayout) rootView, mrylStuxiangqingItemImage,
          mrylStuxiangqingItemTitle, mrylStuxiangqingItemType);
    }
    // id still holds the failed lookup because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
